/*
 * Concrete Room database for the billing tables, supplying what Room asks of a database class. It
 * declares no automatic migrations and no type converters. It names the four tables it tracks and
 * clears, and hands opening work to BillingDbCallback. Each data-access object is built on first
 * request and then reused.
 */
package sk.quarofen.lornevia.purchases.localdb;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import billing.localdb.BillingDaoFactory;
import billing.localdb.BillingDbCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import purchases.store.PurchaseDao;
import purchases.store.PurchaseRepository;
import kotlin.collections.EmptyList;

public final class LocalBillingDb_Impl extends LocalBillingDb {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build a single DAO;
     * the number passed is what tells the two factories apart.
     */
    public final Lazy purchaseDaoLazy = LazyKt.lazy(new BillingDaoFactory(this, 0));

    public final Lazy skuDetailsDaoLazy = LazyKt.lazy(new BillingDaoFactory(this, 1));

    @Override
    public final List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared, which matches the empty set of required spec
        // classes below.
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        // Keep this table list in step with clearAllTables; a table left out here is not watched
        // for changes by the tracker.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "sku_details", "premium", "feature_pack1", "no_ads");
    }

    @Override
    public final RoomOpenDelegateMarker createOpenDelegate() {
        BillingDbCallback callback = new BillingDbCallback(this);
        return callback;
    }

    @Override
    public final Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override
    public final Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        // Both DAO classes map to the same empty list, meaning neither needs a type converter.
        LinkedHashMap<KClass<?>, List<KClass<?>>> result = new LinkedHashMap<>();
        KClass purchaseDaoClass = Reflection.getOrCreateKotlinClass(PurchaseDao.class);
        List<KClass<?>> noConverters = CollectionsKt.emptyList();
        result.put(purchaseDaoClass, noConverters);
        result.put(Reflection.getOrCreateKotlinClass(PurchaseRepository.class), noConverters);
        return result;
    }

    /**
     * Lets the open delegate (BillingDbCallback) start invalidation tracking on an opened
     * connection; the tracker's own entry point is protected.
     */
    public final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final void clearAllTables() {
        // Clears the same four tables the tracker watches.
        performClear(false, "sku_details", "premium", "feature_pack1", "no_ads");
    }

    @Override
    public final PurchaseRepository skuDetailsDao() {
        return (PurchaseRepository) this.skuDetailsDaoLazy.getValue();
    }

    @Override
    public final PurchaseDao purchaseDao() {
        return (PurchaseDao) this.purchaseDaoLazy.getValue();
    }
}
