package app.purchase2;

import androidx.lifecycle.d1_2;
import app.ads.DelegatingFlow;
import app.billing2.BillingRepository;
import app.settings3.PreferenceStores;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import helpers2.w_2;
import ng.r_2;
import purchases.store.PurchaseDao;
import purchases.store.PurchaseQueryCallback;
import app.flow.j0_2;
import app.flow.s0_2;

/**
 * Builds the purchase state flows from SKU details and the entitlement tables; every derived flow
 * is wired once, in the constructor.
 */
public final class PurchaseRepository {
    public final Flow feedbackFlow;
    public final j0_2 premiumFlow;
    public final r_2 scope;
    public final Flow statusFlow;
    public final Flow labelFlow;
    public final Flow trialFlow;
    public final FilteredPurchaseFlow premiumMergedFlow;
    public final j0_2 noAdsFlow;
    public final purchases.store.PurchaseRepository productDetailsDao;
    public final j0_2 lifetimeFlow;
    public final Flow purchaseFlow;

    public PurchaseRepository(
            final purchases.store.PurchaseRepository productDetailsDao2,
            final PurchaseDao pursurchDao,
            final PreferenceStores appConfigurationRepository,
            final r_2 scope) {
        Intrinsics.checkNotNullParameter(productDetailsDao2, "productDetailsDao");
        Intrinsics.checkNotNullParameter(pursurchDao, "entitlementsDao");
        Intrinsics.checkNotNullParameter(appConfigurationRepository, "appConfigurationRepository");
        productDetailsDao = productDetailsDao2;
        this.scope = scope;
        lifetimeFlow = productDetailsDao2.querySkuDetails(BillingRepository.PREMIUM_SKU.sku);
        noAdsFlow = productDetailsDao2.querySkuDetails(BillingRepository.NO_ADS_SKU.sku);
        premiumFlow = productDetailsDao2.querySkuDetails(BillingRepository.FEATURE_PACK1_SKU.sku);

        // Each entitlement query names one table and uses callback index 0, 1 or 2; the
        // FilteredPurchaseFlow mode below uses the same number.
        j0_2 purchasePremiumFlow = w_2.i(pursurchDao.database, new String[]{"premium"},
                new PurchaseQueryCallback(pursurchDao, 0));
        final DelegatingFlow delegatingPremium = new DelegatingFlow(purchasePremiumFlow, 4);
        premiumMergedFlow=new FilteredPurchaseFlow(delegatingPremium, 0);
        j0_2 purchaseFeatureFlow = w_2.i(pursurchDao.database, new String[]{"feature_pack1"},
                new PurchaseQueryCallback(pursurchDao, 1));
        final DelegatingFlow delegatingSold = new DelegatingFlow(purchaseFeatureFlow, 4);
        final FilteredPurchaseFlow soldMergedFlow = new FilteredPurchaseFlow(delegatingSold, 1);



        j0_2 purchaseNoAdsFlow = w_2.i(pursurchDao.database, new String[]{"no_ads"},
                new PurchaseQueryCallback(pursurchDao, 2));
        final DelegatingFlow delegatingRemoved = new DelegatingFlow(purchaseNoAdsFlow, 4);
        final FilteredPurchaseFlow noAdsMergedFlow = new FilteredPurchaseFlow(delegatingRemoved, 2);

        // Built with a null continuation as a template; each call works on a fresh copy, so no
        // state is kept between emissions.
        PurchaseStateMerger purchStateMerger = new PurchaseStateMerger(3,null,0);
        j0_2 purchaseStateFlow = new j0_2(premiumMergedFlow, soldMergedFlow, purchStateMerger,0);
        // PURCHASED when premium or feature_pack1 is purchased.
        purchaseFlow=s0_2.j(purchaseStateFlow);
        Flow trialFeedbackFlow = (Flow) ((d1_2) appConfigurationRepository.featurePackTrialStore.mutableFlow).G;
        TrialExpiryCheck trialExpiredCheck=new TrialExpiryCheck(3,null);
        // The clock is read only when the check is invoked, and nothing in the check re-runs it
        // when the day passes. TRIAL can therefore outlast the one-day mark until an input
        // changes.
        j0_2 trialZip = new j0_2(purchaseFlow, trialFeedbackFlow, trialExpiredCheck,0);
        trialFlow=s0_2.j(trialZip);
        labelFlow=s0_2.j(new DelegatingFlow(trialFlow, 6));

        PurchaseStateMerger purchStateMerger2=new PurchaseStateMerger(3,null,1);


        // PURCHASED when premium or no_ads is purchased.
        j0_2 mostPurchaseFlow = new j0_2(premiumMergedFlow, noAdsMergedFlow, purchStateMerger2,0);
        feedbackFlow=s0_2.j(mostPurchaseFlow);
        PurchaseBadgeLabel purchaseBadgeLabel = new PurchaseBadgeLabel(4,null);
        // Flow order fixes the badge arguments: premium, then no_ads, then feature_pack1 in the
        // lifetime slot.
        Flow combined=s0_2.h(premiumMergedFlow,noAdsMergedFlow,soldMergedFlow, purchaseBadgeLabel);
        statusFlow=s0_2.j(combined);
    }
}
