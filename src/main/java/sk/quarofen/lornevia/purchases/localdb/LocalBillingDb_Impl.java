package sk.quarofen.lornevia.purchases.localdb;

import androidx.room.InvalidationTracker;

import billing.localdb.BillingDaoFactory;
import billing.localdb.BillingDbCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import purchases.store.PurchaseDao;
import purchases.store.PurchaseRepository;

public final class LocalBillingDb_Impl extends LocalBillingDb {

    /**
     * Each DAO is built on first access and reused afterwards. Kotlin's default lazy is
     * synchronized, so concurrent first calls get one instance.
     */
    public final Lazy purchaseDaoLazy = LazyKt.lazy(new BillingDaoFactory(this, 0));

    public final Lazy skuDetailsDaoLazy = LazyKt.lazy(new BillingDaoFactory(this, 1));

    /**
     * Always returns a new empty list, whatever specs are passed in.
     */
    @Override
    public final List d(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker e() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        // Only these four tables are tracked for invalidation. A table missing from this list does
        // not notify observers when it changes.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "sku_details", "premium", "feature_pack1", "no_ads");
    }

    @Override
    public final u3.g_2 f() {
        BillingDbCallback callback = new BillingDbCallback(this);
        return callback;
    }

    /**
     * Always returns a new, empty set.
     */
    @Override
    public final Set k() {
        return new LinkedHashSet();
    }

    /**
     * Maps each DAO class to its list of converters; both DAOs have an empty list.
     */
    @Override
    public final LinkedHashMap l() {
        LinkedHashMap result = new LinkedHashMap();
        KClass purchaseDaoClass = Reflection.getOrCreateKotlinClass(PurchaseDao.class);
        EmptyList noConverters = EmptyList.INSTANCE;
        result.put(purchaseDaoClass, noConverters);
        result.put(Reflection.getOrCreateKotlinClass(PurchaseRepository.class), noConverters);
        return result;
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
