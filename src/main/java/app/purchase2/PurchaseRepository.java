/*
 * Builds the app's purchase state streams from two DAOs and a preference store, all wired in the
 * constructor and exposed as fields. Three product-details queries become lifetimeFlow, noAdsFlow
 * and premiumFlow. Three entitlement tables become per-table filtered streams, which are then
 * merged two or three at a time. purchaseFlow, trialFlow, labelFlow, feedbackFlow and statusFlow
 * all end in distinctUntilChanged, so subscribers get a value only when it differs from the
 * previous one. Nothing is collected here: the flows are cold and run only when a caller collects
 * them.
 */
package app.purchase2;

import androidx.room.coroutines.FlowUtil;
import app.ads.DelegatingFlow;
import app.settings3.PreferenceStores;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import purchases.store.PurchaseDao;
import purchases.store.PurchaseQueryCallback;
import sk.quarofen.lornevia.purchases.billing.BillingRepository;

public final class PurchaseRepository {
    public final Flow feedbackFlow;
    public final Flow premiumFlow;
    public final CoroutineScope scope;
    public final Flow statusFlow;
    public final Flow labelFlow;
    public final Flow trialFlow;
    public final FilteredPurchaseFlow premiumMergedFlow;
    public final Flow noAdsFlow;
    public final purchases.store.PurchaseRepository productDetailsDao;
    public final Flow lifetimeFlow;
    public final Flow purchaseFlow;

    public PurchaseRepository(
            final purchases.store.PurchaseRepository productDetailsDao2,
            final PurchaseDao pursurchDao,
            final PreferenceStores appConfigurationRepository,
            final CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(productDetailsDao2, "productDetailsDao");
        Intrinsics.checkNotNullParameter(pursurchDao, "entitlementsDao");
        Intrinsics.checkNotNullParameter(appConfigurationRepository, "appConfigurationRepository");
        productDetailsDao = productDetailsDao2;
        this.scope = scope;
        lifetimeFlow = productDetailsDao2.querySkuDetails(BillingRepository.PREMIUM_PRODUCT.productId);
        noAdsFlow = productDetailsDao2.querySkuDetails(BillingRepository.NO_ADS_PRODUCT.productId);
        premiumFlow = productDetailsDao2.querySkuDetails(BillingRepository.FEATURE_PACK_PRODUCT.productId);

        // Room's createFlow re-runs the callback's query each time the named table changes; false
        // means the query does not run inside a transaction.
        Flow purchasePremiumFlow = FlowUtil.createFlow(pursurchDao.database, false, new String[]{"premium"},
                new PurchaseQueryCallback(pursurchDao, 0));
        final DelegatingFlow delegatingPremium = new DelegatingFlow(purchasePremiumFlow, 4);
        premiumMergedFlow=new FilteredPurchaseFlow(delegatingPremium, 0);
        Flow purchaseFeatureFlow = FlowUtil.createFlow(pursurchDao.database, false, new String[]{"feature_pack1"},
                new PurchaseQueryCallback(pursurchDao, 1));
        final DelegatingFlow delegatingSold = new DelegatingFlow(purchaseFeatureFlow, 4);
        final FilteredPurchaseFlow soldMergedFlow = new FilteredPurchaseFlow(delegatingSold, 1);



        Flow purchaseNoAdsFlow = FlowUtil.createFlow(pursurchDao.database, false, new String[]{"no_ads"},
                new PurchaseQueryCallback(pursurchDao, 2));
        final DelegatingFlow delegatingRemoved = new DelegatingFlow(purchaseNoAdsFlow, 4);
        final FilteredPurchaseFlow noAdsMergedFlow = new FilteredPurchaseFlow(delegatingRemoved, 2);

        // combine waits until premiumMergedFlow and soldMergedFlow have each emitted once, then
        // recomputes on every new value from either one.
        PurchaseStateMerger purchStateMerger = new PurchaseStateMerger(3,null,0);
        Flow purchaseStateFlow = FlowKt.combine(premiumMergedFlow, soldMergedFlow, purchStateMerger);
        purchaseFlow=FlowKt.distinctUntilChanged(purchaseStateFlow);
        Flow trialFeedbackFlow = appConfigurationRepository.featurePackTrialStore.flow;
        TrialExpiryCheck trialExpiredCheck=new TrialExpiryCheck(3,null);
        // The trial start read from the preference store must arrive as a non-null Number, because
        // TrialExpiryCheck reads it as epoch milliseconds.
        Flow trialZip = FlowKt.combine(purchaseFlow, trialFeedbackFlow, trialExpiredCheck);
        trialFlow=FlowKt.distinctUntilChanged(trialZip);
        // labelFlow is the trial stream passed through a DelegatingFlow with 6 and deduplicated
        // again after that step.
        labelFlow=FlowKt.distinctUntilChanged(new DelegatingFlow(trialFlow, 6));

        PurchaseStateMerger purchStateMerger2=new PurchaseStateMerger(3,null,1);


        Flow mostPurchaseFlow = FlowKt.combine(premiumMergedFlow, noAdsMergedFlow, purchStateMerger2);
        feedbackFlow=FlowKt.distinctUntilChanged(mostPurchaseFlow);
        // Argument order fixes each slot's meaning: premiumMergedFlow feeds premiumState,
        // noAdsMergedFlow feeds noAdsState and soldMergedFlow feeds lifetimeState.
        PurchaseBadgeLabel purchaseBadgeLabel = new PurchaseBadgeLabel(4,null);
        Flow combined=FlowKt.combine(premiumMergedFlow,noAdsMergedFlow,soldMergedFlow, purchaseBadgeLabel);
        statusFlow=FlowKt.distinctUntilChanged(combined);
    }
}
