/*
 * Exposes in-app purchase state to the UI by combining the billing connection state with several
 * purchase flows from the cached purchase repository into one InAppPurchasesState stream. It also
 * relays purchase-finished events from the billing repository and offers a read-only stream of
 * reward events fed through eventsFlow. The starting state is set in the constructor, before any
 * source flow emits.
 */
package app.billing4;

import app.ads.DelegatingFlow;
import app.purchase2.PurchaseRepository;
import app.purchases.InAppPurchasesState;
import app.settings.IndexedFlowCollector;
import app.settings3.PreferenceStores;

import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import sk.quarofen.lornevia.purchases.billing.BillingRepository;

import viewmodel.BaseStateViewModel;
import app.purchase2.FilteredPurchaseFlow;

public final class BillingViewModel extends BaseStateViewModel<InAppPurchasesState> {
    public RewardedAd rewardedAd;
    public final BillingRepository billingRepository;
    public final PurchaseRepository billingCacheRepository;
    public final PreferenceStores preferences;
    public final Flow premiumPurchases;
    public final Flow subscriptionPurchases;
    public final SharedFlow purchaseFinishedEvents;
    public final MutableSharedFlow eventsFlow;
    public final SharedFlow rewardEarnedEvents;

    public BillingViewModel(BillingRepository billingRepository, PurchaseRepository billingCacheRepository,
            PreferenceStores preferences) {
        // InAppPurchasesState(null, 3) is the value observers see until the combined flow from
        // createState produces one.
        super(new InAppPurchasesState(null, 3));
        Intrinsics.checkNotNullParameter(billingRepository, "billingRepository");
        Intrinsics.checkNotNullParameter(billingCacheRepository, "billingCacheRepository");
        this.billingRepository = billingRepository;
        this.billingCacheRepository = billingCacheRepository;
        this.preferences = preferences;
        // Product details flows are exposed straight from the cache repository, so every
        // subscriber sees the repository's own state. stateFlow passes them in the order of
        // InAppPurchasesStateDetails: premium, no_ads, feature_pack1.
        premiumPurchases = billingCacheRepository.noAdsFlow;
        subscriptionPurchases = billingCacheRepository.premiumFlow;
        // Emitted by the repository when a new purchase was processed.
        purchaseFinishedEvents = FlowKt.asSharedFlow(billingRepository.getProductDetailsEvents());
        // With no replay and no buffer, an emit suspends until every current subscriber has taken
        // the value. A value emitted while nobody collects is dropped.
        eventsFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // Collectors get a read-only view, so only this class can emit reward events.
        rewardEarnedEvents = FlowKt.asSharedFlow(eventsFlow);
    }

    // Combines billing and cached purchase flows into a single purchases state.
    @Override
    public final Flow<InAppPurchasesState> createState() {
        // Each call builds a new combined flow. The order of the array below fixes the index each
        // source has inside IndexedFlowCollector.
        MutableStateFlow billingState = this.billingRepository.getBillingConnectionState();
        PurchaseRepository cacheRepository = billingCacheRepository;
        Flow lifetimeFlow = cacheRepository.lifetimeFlow;
        Flow premiumMergedFlow = cacheRepository.premiumMergedFlow;
        // premiumMergedFlow and feedbackFlow go in wrapped in DelegatingFlow with modes 7 and 8.
        // The other sources are passed in as they are.
        DelegatingFlow premiumMergedConfirmed = new DelegatingFlow(premiumMergedFlow, 7);
        Flow feedbackFlow = cacheRepository.feedbackFlow;
        DelegatingFlow feedbackConfirmed = new DelegatingFlow(feedbackFlow, 8);
        Flow trialFlow = cacheRepository.trialFlow;
        Flow[] flows = {billingState, lifetimeFlow, this.premiumPurchases, subscriptionPurchases, premiumMergedConfirmed,
                feedbackConfirmed, trialFlow};
        return new IndexedFlowCollector(flows, 9);
    }
}
