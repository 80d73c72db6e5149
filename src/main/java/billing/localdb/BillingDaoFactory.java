package billing.localdb;

import kotlin.jvm.functions.Function0;

import sk.quarofen.lornevia.purchases.localdb.LocalBillingDb_Impl;

import purchases.store.PurchaseDao;
import purchases.store.PurchaseRepository;

/**
 * Factory for the two purchase data objects over one database. It is called once per instance
 * needed, and each call builds a new object.
 */
public final class BillingDaoFactory implements Function0 {
    // Selects which DAO this provider creates.
    public final int kind;
    public final LocalBillingDb_Impl database;

    public BillingDaoFactory(LocalBillingDb_Impl localBillingDb_Impl, int kind) {
        this.kind = kind;
        this.database = localBillingDb_Impl;
    }

    @Override
    public final Object invoke() {
        // 0 selects PurchaseDao (LocalBillingDb_Impl.purchaseDaoLazy); every other value yields
        // PurchaseRepository, the sku details DAO.
        switch (this.kind) {
            case 0:
                return new PurchaseDao(this.database);
            default:
                return new PurchaseRepository(this.database);
        }
    }
}
