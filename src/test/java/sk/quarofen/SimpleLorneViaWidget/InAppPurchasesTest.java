package sk.quarofen.SimpleLorneViaWidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sk.quarofen.SimpleLorneViaWidget.ConfigActivityTest.waitFor;

import android.content.Intent;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.android.billingclient.api.BillingResult;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import ads.AdState;
import app.billing2.BillingDataHolder;
import app.billing3.ProductDetailsEntity;
import app.clickaction.ConfigClickActionViewModel;
import app.config.quadrants.ConfigClickAction;
import app.date.format.ClickSlot;
import app.date.format.QuickAction;
import app.delegate.EnumPref;
import app.di.AppComponent;
import app.product.BillingStatus;
import app.product.ProductDefinition;
import app.product.PurchaseState;
import app.purchase2.PurchaseRepository;
import app.settings3.PreferenceStores;
import config.events.ConfigClickActionEvents;
import dagger.hilt.internal.GeneratedComponentManager;
import demo.DemoFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import sk.quarofen.lornevia.base.architecture.DetailActivity;
import sk.quarofen.lornevia.purchases.billing.BillingRepository;
import sk.quarofen.lornevia.purchases.ui.activity.system.InAppPurchasesActivity;
import sk.quarofen.lornevia.purchases.ui.databinding.FragmentInAppDetailBinding;
import sk.quarofen.lornevia.purchases.ui.databinding.FragmentInAppPurchasesBinding;
import sk.quarofen.lornevia.purchases.ui.features.main.system.InAppPurchasesFragment;
import timber.log.Timber;

/** In-app purchases: the purchases screen, its detail screens, buying, the demo and the feature pack trial. */
@RunWith(RobolectricTestRunner.class)
public class InAppPurchasesTest {
    final List<String> log = Collections.synchronizedList(new ArrayList<>());
    final List<ActivityController<?>> started = new ArrayList<>();
    ConfigActivity config;
    final Timber.Tree logReader = new Timber.Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            log.add(message);
        }
    };

    @Before
    public void plant() {
        Timber.Forest.plant(logReader);
    }

    /** The run ends as the app's process would: its activities and its coroutines (billing's retries) stop. */
    @After
    public void end() {
        Timber.Forest.uproot(logReader);
        for (ActivityController<?> activity : started) {
            activity.pause().stop().destroy();
        }
        CoroutineScopeKt.cancel((CoroutineScope) component().themeProvider.get(), null);
    }

    @Test
    public void theUpgradeItemListsTheProductsUnpaidAndTheFeaturePackTrialMakesReadAloudChoosable() throws Exception {
        InAppPurchasesActivity activity = openPurchases();
        BillingRepository billing = (BillingRepository) component().dbProvider.get();
        BillingDataHolder cache = (BillingDataHolder) component().adProvider.get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.activityFragmentContainer);
        InAppPurchasesFragment list = (InAppPurchasesFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        FragmentInAppPurchasesBinding screen = list.getBinding();
        // no Play here: the code shows its cannot-connect box; the feature pack's rewarded ad gets no fill
        waitFor(() -> screen.fragmentInAppPurchasesErrorBox.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.fragmentInAppPurchasesContent.getVisibility());
        waitFor(() -> log.contains("Rewarded ad pre-loaded, result=false"));

        // Play connects: the products are listed, none purchased
        playConnects(billing, screen);
        assertEquals(View.GONE, screen.fragmentInAppPurchasesErrorBox.getVisibility());
        assertEquals(activity.getString(R.string.pref_upgrade_to_premium), screen.fragmentInAppPurchasesPremiumTitleTxt.getText().toString());
        assertEquals(activity.getString(R.string.pref_upgrade_get_for, "€1.99"), screen.fragmentInAppPurchasesPurchasePremiumBtn.getText().toString());
        for (View buy : new View[] {screen.fragmentInAppPurchasesPurchasePremiumBtn, screen.fragmentInAppPurchasesNoMoreAdsBtn, screen.fragmentInAppPurchasesFeaturePack1Btn}) {
            assertEquals(View.VISIBLE, buy.getVisibility());
        }
        for (View owned : new View[] {screen.fragmentInAppPurchasesPurchasePremiumAlreadyOwnedAnimation,
                screen.fragmentInAppPurchasesNoMoreAdsAlreadyOwnedAnimation, screen.fragmentInAppPurchasesFeaturePack1AlreadyOwnedAnimation}) {
            assertEquals(View.GONE, owned.getVisibility());
        }

        // buy premium: Play isn't reachable, so the billing flow ends in the code's not-ready message
        screen.fragmentInAppPurchasesPurchasePremiumBtn.performClick();
        waitFor(() -> log.contains("BillingRepository: launchBillingFlow: BillingClient is not ready"));

        // restore purchases asks Play again, which doesn't answer here
        log.clear();
        screen.fragmentInAppPurchasesToolbar.getMenu().performIdentifierAction(R.id.menu_item_restore_purchase, 0);
        waitFor(() -> log.stream().anyMatch(line -> line.startsWith("BillingRepository: queryPurchasesAsync failed")));

        // the no-ads detail screen, and back
        NavController nav = host.getNavController();
        screen.fragmentInAppPurchasesNoAdsCardView.performClick();
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.fragment_detail_no_ads && detail(host) != null);
        assertEquals(activity.getString(R.string.pref_upgrade_no_more_ads), detail(host).fragmentInAppPurchaseDetailTitleTxt.getText().toString());
        assertEquals(View.GONE, detail(host).fragmentInAppPurchaseShowAdBtn.getVisibility());
        detail(host).fragmentInAppPurchaseDetailToolbar.getChildAt(0).performClick(); // its close icon
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.fragment_in_app_purchases && list.getView() != null);

        // the feature pack detail: buy, the demo, and the trial through the rewarded-ad button
        playConnects(billing, list.getBinding());
        list.getBinding().fragmentInAppPurchasesFeaturePack1CardView.performClick();
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.fragment_detail_feature_pack1 && detail(host) != null);
        FragmentInAppDetailBinding featurePack = detail(host);
        assertEquals(activity.getString(R.string.pref_datetime_read_aloud), featurePack.fragmentInAppPurchaseDetailTitleTxt.getText().toString());
        log.clear();
        featurePack.fragmentInAppPurchaseDetailBuyBtn.performClick();
        waitFor(() -> log.contains("BillingRepository: launchBillingFlow: BillingClient is not ready"));

        assertEquals(View.VISIBLE, featurePack.fragmentInAppPurchaseShowAdBtn.getVisibility()); // ads are on for a free user; it opens the demo (tested below)

        // before the trial, the click-action choice doesn't take read aloud (it asks for premium)
        PurchaseRepository purchases = list.getViewModel().billingCacheRepository;
        assertFalse(readAloudAvailable(purchases));
        ConfigClickActionViewModel clickActions = new ViewModelProvider(config).get(ConfigClickActionViewModel.class);
        FlowKt.launchIn(clickActions.getState(), ViewModelKt.getViewModelScope(clickActions)); // observed, as its screen does
        waitFor(() -> clickActions.currentState() != null);
        EnumPref quadrant1 = clickActions.depotRepository.widgetConfigurationRepositories[0];
        clickActions.selectClickAction(ClickSlot.QUADRANT_1, QuickAction.AC7_DATE_TIME_READ_ALOUD);
        assertTrue(((ConfigClickActionEvents) clickActions.stateFlow.getValue()).launchPremiumFeatureAskDialog);
        assertNotEquals(QuickAction.AC7_DATE_TIME_READ_ALOUD, quadrant1.getValue());

        featurePack.fragmentInAppPurchaseDetailDemoBtn.performClick();
        // no ad is filled: the code's fallback starts the trial and leaves the detail screen
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.fragment_in_app_purchases && list.getView() != null);
        waitFor(() -> readAloudAvailable(purchases));
        playConnects(billing, list.getBinding());
        assertEquals(View.VISIBLE, list.getBinding().fragmentInAppPurchasesFeaturePack1AlreadyOwnedAnimation.getVisibility());
        list.getBinding().fragmentInAppPurchasesFeaturePack1CardView.performClick();
        assertEquals(activity.getString(R.string.pref_upgrade_enjoy_trial), ShadowToast.getTextOfLatestToast());
        // the click-action choice now takes read aloud
        waitFor(() -> ((ConfigClickAction) clickActions.currentState()).isFeaturePack1Available);
        clickActions.selectClickAction(ClickSlot.QUADRANT_1, QuickAction.AC7_DATE_TIME_READ_ALOUD);
        waitFor(() -> quadrant1.getValue() == QuickAction.AC7_DATE_TIME_READ_ALOUD);

        // the purchase badge of help and about: nothing purchased (a trial is no purchase), then a
        // purchase that the test itself records
        assertEquals("", first(purchases.statusFlow));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> cache.updateNoAds(PurchaseState.PURCHASE_PURCHASED, c));
        assertEquals("[NoAds]", first(purchases.statusFlow));
    }

    @Test
    public void theFeaturePackDemoReadsTheTimeAloudForAUserWhoHasNotBoughtIt() throws Exception {
        InAppPurchasesActivity activity = openPurchases();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.activityFragmentContainer);
        InAppPurchasesFragment list = (InAppPurchasesFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        playConnects((BillingRepository) component().dbProvider.get(), list.getBinding());
        list.getBinding().fragmentInAppPurchasesFeaturePack1CardView.performClick();
        waitFor(() -> detail(host) != null);
        detail(host).fragmentInAppPurchaseShowAdBtn.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        DetailActivity demo = start(DetailActivity.class, shadowOf(activity).getNextStartedActivity());
        DemoFragment fragment = (DemoFragment) demo.getSupportFragmentManager().findFragmentById(R.id.activityDetailFragmentContainer);
        LocalDateTime now = LocalDateTime.now();
        fragment.requireView().findViewById(R.id.demoReadAloudBtn).performClick();
        ShadowTextToSpeech engine = shadowOf(fragment.textToSpeech);
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS); // the engine is ready
        ReadAloudTest.assertSpokenNow(now, "H:mm", engine.getLastSpokenText());
        // the demo stores nothing: still unpaid, no trial
        assertFalse(readAloudAvailable(list.getViewModel().billingCacheRepository));
        started.remove(0).pause().stop().destroy(); // the demo ends, and its engine with it
        assertTrue(engine.isShutdown());
    }

    @Test
    @Config(instrumentedPackages = "app.purchase2") // the trial check reads the device clock, which the run moves on
    public void theFeaturePackTrialEndsOneDayAfterItStarts() throws Exception {
        AppStart.installProviders(RuntimeEnvironment.getApplication());
        AppComponent component = component();
        PurchaseRepository purchases = (PurchaseRepository) component.consentProvider.get();
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis()); // the device's clock shows today
        assertFalse(readAloudAvailable(purchases)); // no trial before one starts
        ((PreferenceStores) component.clockProvider.get()).featurePackTrialStore.set(ShadowSystem.currentTimeMillis());
        waitFor(() -> readAloudAvailable(purchases));
        ShadowSystemClock.advanceBy(Duration.ofDays(1).minusMinutes(1));
        assertTrue(readAloudAvailable(purchases));
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        assertFalse(readAloudAvailable(purchases));
    }

    /** From the program's start, the configuration screen's "Upgrade to premium" item, with Play's last answer for a free user. */
    InAppPurchasesActivity openPurchases() throws Exception {
        AppStart.installProviders(RuntimeEnvironment.getApplication());
        AppComponent component = component();
        config = start(ConfigActivity.class, new Intent(Intent.ACTION_MAIN));
        // Play's answer for a free user, as its last connection left it: the products' details, no purchase
        BillingRepository billing = (BillingRepository) component.dbProvider.get();
        BillingDataHolder cache = (BillingDataHolder) component.adProvider.get();
        for (ProductDefinition product : new ProductDefinition[] {BillingRepository.PREMIUM_PRODUCT, BillingRepository.NO_ADS_PRODUCT, BillingRepository.FEATURE_PACK_PRODUCT}) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> cache.productDetailsDao.insert(
                    new ProductDetailsEntity(product.productId, "inapp", "€1.99", 1990000L, "EUR", product.productId, "", null), c));
        }
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> billing.processPurchaseList(Collections.emptyList(), false, c));
        waitFor(() -> config.getViewModel().adConfigurationRepository.state.getValue() == AdState.AD_STATE_READY_TO_LOAD);
        shadowOf(config).clickMenuItem(R.id.menu_item_upgrade_to_premium);
        return start(InAppPurchasesActivity.class, shadowOf(config).getNextStartedActivity());
    }

    <A extends android.app.Activity> A start(Class<A> activity, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(activity, intent).setup();
        started.add(0, controller);
        return controller.get();
    }

    static AppComponent component() {
        return (AppComponent) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /** Play answers the connection; the program's own retry, a second after each failed attempt, reaches no Play and reports the error again. */
    static void playConnects(BillingRepository billing, FragmentInAppPurchasesBinding screen) {
        waitFor(() -> {
            if (billing.getBillingConnectionState().getValue() != BillingStatus.BILLING_CONNECTED) {
                billing.onBillingSetupFinished(BillingResult.newBuilder().setResponseCode(0).build());
            }
            return screen.fragmentInAppPurchasesContent.getVisibility() == View.VISIBLE;
        });
    }

    static FragmentInAppDetailBinding detail(NavHostFragment host) {
        androidx.fragment.app.Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown instanceof app.purchase.InAppDetailBaseFragment && shown.getView() != null ? ((app.purchase.InAppDetailBaseFragment) shown).getBinding() : null;
    }

    /** What the click-action choice reads as isFeaturePack1Available: feature pack purchased or on trial. */
    static boolean readAloudAvailable(PurchaseRepository purchases) {
        return (Boolean) first(purchases.labelFlow);
    }

    static Object first(Flow flow) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(flow, c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
