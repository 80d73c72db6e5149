package billing.localdb;

import functions.Function0;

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
        // Only 0 selects PurchaseRepository. Every other value, including negative ones, yields
        // PurchaseDao.
        switch (this.kind) {
            case 0:
                return new PurchaseRepository(this.database);
            default:
                return new PurchaseDao(this.database);
        }
    }
}
