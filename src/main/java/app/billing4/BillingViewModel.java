package app.billing4;

import androidx.lifecycle.StateViewModel;

import app.ads.DelegatingFlow;
import app.billing2.BillingRepository;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import app.flow.ReadonlySharedFlow;
import app.flow.ReadonlyStateFlow;
import app.flow.SharedFlowFactory;
import app.flow.StateFlowImpl;
import app.prefs.Preferences;
import app.purchase2.BillingCacheRepository;
import app.purchase2.FilteredPurchaseFlow;
import app.purchases.InAppPurchasesState;
import app.settings.IndexedFlowCollector;

import com.google.android.gms.internal.ads.du;

import kotlin.jvm.internal.Intrinsics;

public final class BillingViewModel extends StateViewModel {
    public du interstitialAd;
    public final BillingRepository billingRepository;
    public final BillingCacheRepository billingCacheRepository;
    public final Preferences preferences;
    public final ReadonlyStateFlow premiumPurchases;
    public final ReadonlyStateFlow subscriptionPurchases;
    public final ReadonlySharedFlow premiumFlow;
    public final MutableSharedFlow eventsFlow;
    public final ReadonlySharedFlow events;

    public BillingViewModel(BillingRepository billingRepository, BillingCacheRepository billingCacheRepository,
            Preferences preferences) {
        // Initial state until stateFlow emits.
        super(new InAppPurchasesState(null, 3));
        Intrinsics.checkNotNullParameter(billingRepository, "billingRepository");
        Intrinsics.checkNotNullParameter(billingCacheRepository, "billingCacheRepository");
        this.billingRepository = billingRepository;
        this.billingCacheRepository = billingCacheRepository;
        this.preferences = preferences;
        // Purchase flows are exposed straight from the cache repository, so every subscriber sees
        // the repository's own state.
        premiumPurchases = billingCacheRepository.premiumFlow;
        subscriptionPurchases = billingCacheRepository.subscriptionFlow;
        premiumFlow = billingRepository.publicPurchaseEvents;
        eventsFlow = SharedFlowFactory.create(0, 6);
        // Subscribers get events as a read-only view of eventsFlow. Emissions must go through
        // eventsFlow.
        events = new ReadonlySharedFlow(eventsFlow);
    }

    // Combines billing and cached purchase flows into a single purchases state.
    @Override
    public final Flow stateFlow() {
        StateFlowImpl billingState = this.billingRepository.billingState;
        BillingCacheRepository cacheRepository = billingCacheRepository;
        ReadonlyStateFlow lifetimeFlow = cacheRepository.lifetimeFlow;
        FilteredPurchaseFlow premiumMergedFlow = cacheRepository.premiumMergedFlow;
        // Only the premium-merged and feedback flows are wrapped before combining. The other five
        // are passed as they are.
        DelegatingFlow premiumMergedConfirmed = new DelegatingFlow(premiumMergedFlow, 7);
        Flow feedbackFlow = cacheRepository.feedbackFlow;
        DelegatingFlow feedbackConfirmed = new DelegatingFlow(feedbackFlow, 8);
        Flow trialFlow = cacheRepository.trialFlow;
        // Seven flows go in one array, and reordering it changes the index at which
        // IndexedFlowCollector receives each flow.
        Flow[] flows = {billingState, lifetimeFlow, this.premiumPurchases, subscriptionPurchases, premiumMergedConfirmed,
                feedbackConfirmed, trialFlow};
        return new IndexedFlowCollector(flows, 9);
    }
}
