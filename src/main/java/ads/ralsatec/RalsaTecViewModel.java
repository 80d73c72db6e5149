/*
 * Holds activity-level state for ad startup, purchase feedback and analytics consent.
 * initializeAds starts the Mobile Ads SDK at most once per view model, guarded by an atomic flag.
 * It reports progress through AdConfigurationRepository's ad state: initializing when the
 * coroutine starts, then ready to load from the AdsInitializer callback, or ready at once on a
 * repeat call. The UI state stream is the purchase repository's feedback flow wrapped in a
 * DelegatingFlow. setAnalyticsConsent maps one boolean onto four Firebase consent types.
 */
package ads.ralsatec;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import adconfig.AdConfigurationRepository;
import ads.AdState;
import app.ads.DelegatingFlow;
import sk.quarofen.lornevia.purchases.billing.BillingRepository;
import com.google.android.gms.ads.MobileAds;
import app.product.PurchaseState;
import app.purchase2.PurchaseRepository;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import viewmodel.BaseStateViewModel;
import ralsatec.RalsaTecActivityState;
import timber.log.Timber;
import app.vellenix.ConfigCoroutine;

public final class RalsaTecViewModel extends BaseStateViewModel {
    public final AdConfigurationRepository adConfigurationRepository;
    public final PurchaseRepository billingCacheRepository;
    public final BillingRepository billingRepository;
    public final Context context;
    public final FirebaseAnalytics analytics;
    public final CoroutineDispatcher dispatcher;
    /**
     * Set by the first initializeAds call and never cleared, so every later call skips SDK
     * initialization.
     */
    public final AtomicBoolean initCalled;

    public RalsaTecViewModel(Context context, BillingRepository billingRepository, PurchaseRepository purchaseRepository, AdConfigurationRepository adConfigurationRepository, FirebaseAnalytics firebaseAnalytics, CoroutineDispatcher dispatcher) {
        // The state starts as an unknown purchase state until the flow from createState emits.
        super(new RalsaTecActivityState(PurchaseState.PURCHASE_UNKNOWN));
        Objects.requireNonNull(billingRepository, "billingRepository");
        Objects.requireNonNull(purchaseRepository, "billingCacheRepository");
        Objects.requireNonNull(adConfigurationRepository, "adConfigurationRepository");
        this.context = context;
        this.billingRepository = billingRepository;
        this.billingCacheRepository = purchaseRepository;
        this.adConfigurationRepository = adConfigurationRepository;
        this.analytics = firebaseAnalytics;
        this.dispatcher = dispatcher;
        this.initCalled = new AtomicBoolean(false);
    }

    public final void initializeAds(Activity activity) {
        Timber.Forest.tag("RalsaTecActivityViewModel:");
        Timber.Forest.d("Starting MobileAds.initialize...", new Object[0]);
        // getAndSet checks and sets in one atomic step, so two concurrent calls cannot both
        // launch; the first sees false and proceeds, the second sees true and returns.
        if (this.initCalled.getAndSet(true)) {
            Timber.Forest.tag("RalsaTecActivityViewModel:");
            Timber.Forest.d("MobileAds.initialize... already called", new Object[0]);
            // A repeat call reports ready straight away without waiting for the earlier
            // initialization's callback.
            this.adConfigurationRepository.setAdState(AdState.AD_STATE_READY_TO_LOAD);
            return;
        }
        // Launched in the view model scope on the injected dispatcher, so the work is cancelled
        // when the view model is cleared; the lambda holds the activity until it runs.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.dispatcher, CoroutineStart.DEFAULT, (scope, continuation) -> {
            this.adConfigurationRepository.setAdState(AdState.AD_STATE_INITIALIZING);
            // The ready state is set later by AdsInitializer.onInitializationComplete, not here.
            MobileAds.initialize(activity, new AdsInitializer(this));
            return Unit.INSTANCE;
        });
    }

    @Override
    public final Flow createState() {
        // UI state comes from the purchase repository's feedback flow rather than from a local
        // state holder.
        return new DelegatingFlow(this.billingCacheRepository.feedbackFlow, 5);
    }

    public final void setAnalyticsConsent(boolean z) {
        // true grants and false denies every consent type below; no partial consent can be set
        // through this method.
        FirebaseAnalytics.ConsentStatus consentStatus = z ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED;
        Timber.Forest.tag("RalsaTecActivityViewModel:");
        Timber.Forest.d("Firebase analytics consent mode set by API: " + consentStatus, new Object[0]);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(FirebaseAnalytics.ConsentType.AD_STORAGE, consentStatus);
        linkedHashMap.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, consentStatus);
        linkedHashMap.put(FirebaseAnalytics.ConsentType.AD_USER_DATA, consentStatus);
        linkedHashMap.put(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION, consentStatus);
        // Passes the same status for ad storage, analytics storage, ad user data and ad
        // personalization in one call.
        this.analytics.setConsent(linkedHashMap);
    }
}
