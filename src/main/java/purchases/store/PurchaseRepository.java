package purchases.store;

import kotlin.jvm.internal.Intrinsics;

import kg.ProductQueryCallable;

import helpers2.ContextUtilsKt;

import kotlinx.coroutines.flow.Flow;

import x4.RoomDatabase;

public final class PurchaseRepository {

    public final RoomDatabase database;
    /**
     * The no-argument adapter targets sku_details.
     */
    public final PurchaseInsertionAdapter skuDetailsAdapter = new PurchaseInsertionAdapter();

    public PurchaseRepository(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Returns a flow bound to the sku_details table for a single product id.
     */
    public Flow querySkuDetails(String sku) {
        Intrinsics.checkNotNullParameter(sku, "productId");
        String[] tables = {"sku_details"};
        ProductQueryCallable callable = new ProductQueryCallable(sku, 1);
        return ContextUtilsKt.observeTables(this.database, tables, callable);
    }
}
