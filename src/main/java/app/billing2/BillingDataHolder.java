package app.billing2;

import kotlin.jvm.internal.Intrinsics;

import purchases.store.PurchaseDao;
import purchases.store.PurchaseRepository;

import timing.Clock;

public final class BillingDataHolder {

    public final PurchaseRepository productDetailsDao;

    public final PurchaseDao entitlementsDao;

    public final Clock clock;

    /**
     * Both DAOs are null-checked; clock is stored without a check.
     */
    public BillingDataHolder(PurchaseRepository productDetailsDao, PurchaseDao entitlementsDao, Clock clock) {
        Intrinsics.checkNotNullParameter(productDetailsDao, "productDetailsDao");
        Intrinsics.checkNotNullParameter(entitlementsDao, "entitlementsDao");
        this.productDetailsDao = productDetailsDao;
        this.entitlementsDao = entitlementsDao;
        this.clock = clock;
    }
}
