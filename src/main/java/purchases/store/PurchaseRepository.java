/*
 * Room access to stored product details: a reactive query for one product, and a suspending insert
 * through the sku_details insertion adapter.
 */
package purchases.store;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;

import app.billing3.ProductDetailsEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import helpers2.ContextUtilsKt;

public final class PurchaseRepository {

    public final RoomDatabase database;
    /**
     * The no-argument constructor gives type 3, the sku_details insert.
     */
    public final PurchaseInsertionAdapter skuDetailsAdapter = new PurchaseInsertionAdapter();

    public PurchaseRepository(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Room's createFlow re-runs the callable whenever sku_details changes, so collectors receive
     * fresh results after each insert. A null sku fails with the name productId.
     */
    public Flow querySkuDetails(String sku) {
        Intrinsics.checkNotNullParameter(sku, "productId");
        String[] tables = {"sku_details"};
        ProductQueryCallable callable = new ProductQueryCallable(sku);
        return FlowUtil.createFlow(this.database, false, tables, callable);
    }

    /**
     * Suspending insert (continuation last) of one product's details; replaces a stored row.
     */
    public Object insert(ProductDetailsEntity entity, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            skuDetailsAdapter.insert(connection, entity);
            return Unit.INSTANCE;
        }, continuation);
    }
}
