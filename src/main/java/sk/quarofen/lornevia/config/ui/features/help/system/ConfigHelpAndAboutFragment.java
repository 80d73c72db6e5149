/*
 * Help-and-about settings screen: it binds a layout of clickable preference rows, shows or hides
 * two of them from configuration state, and turns each row's clicks into a debounced flow tied to
 * the view lifecycle. Each row's flow hands clicks to HelpActionCollector with its own variant
 * number, except the reliability alert, whose clicks go to ReliabilityTipsClick. UI state from
 * ConfigHelpAndAboutViewModel is collected through the base class hooks onViewReady and
 * onRestoreState. The binding and the view model are both resolved lazily through delegates, so
 * neither exists until first use.
 */
package sk.quarofen.lornevia.config.ui.features.help.system;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.LifecycleOwnerKt;
import sk.quarofen.lornevia.config.view.PreferenceClickView;
import sk.quarofen.lornevia.config.view.ReliabilityAlertView;

import app.clickaction2.ViewModelStoreLambda;
import app.config.colorfont.FragmentProviderLambda;
import app.res.LayoutIds;
import app.resources.StringResources;
import app.ui.about.ConfigHelpAndAboutViewModel;
import app.ui.binding.ViewProvider;
import app.util3.CommonUtils;
import app.vellenix.ConfigHelpAndAboutBinder;
import app.vellenix.ConfigHelpAndAboutFragmentBase;
import app.vellenix.HelpActionCollector;
import app.vellenix.HelpUiStateCollector;

import sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt;
import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;
import sk.quarofen.lornevia.alretia.activity.system.AlreTiaActivity;
import sk.quarofen.lornevia.config.ui.databinding.FragmentConfigHelpAndAboutBinding;

public final class ConfigHelpAndAboutFragment extends ConfigHelpAndAboutFragmentBase {
    /**
     * Property reference handed to the binding delegate's getValue; its only entry, index 0,
     * stands for the binding property.
     */
    public static final KProperty[] bindingDelegates = {new PropertyReference1Impl(ConfigHelpAndAboutFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigHelpAndAboutBinding;", 0)};
    public final String screenName;
    public final ViewModelLazy viewModel2;
    /**
     * The binding is built from the fragment's view by ConfigHelpAndAboutBinder, so getBinding()
     * needs that view to exist.
     */
    public final ViewBindingDelegate bindingProperty = FragmentViewBindingKt.viewBinding(this, ConfigHelpAndAboutBinder.INSTANCE);

    public ConfigHelpAndAboutFragment() {
        super(LayoutIds.fragment_config_help_and_about, StringResources.pref_074);
        // One lazily computed value is shared by the store, factory and extras producers below, so
        // all three resolve it only once. NONE mode skips locking, so it must first be read from a
        // single thread.
        Lazy rememberedValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewProvider(20, new ViewProvider(19, this)));
        // ViewModelLazy creates or fetches the view model on the first getValue() call, using the
        // producers for the store, the factory and the creation extras in that order.
        this.viewModel2 = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ConfigHelpAndAboutViewModel.class), new ViewModelStoreLambda(rememberedValue, 2), new FragmentProviderLambda(22, this, rememberedValue), new ViewModelStoreLambda(rememberedValue, 3));
        this.screenName = "HelpAndAbout";
    }

    @Override
    public final String getAnalyticsScreenName() {
        return this.screenName;
    }

    @Override
    public final void onViewReady() {
        // Collector variant 0 receives each uiState emission, and the base class helper chooses
        // the scope in which it is collected.
        collectFlowInScope(new HelpUiStateCollector(this, null, 0), getViewModel().uiState);
    }

    @Override
    public final void onRestoreState(Bundle bundle) {
        // The same collector class is used here as variant 1, handed to the base class helper
        // together with the view model instead of a single flow.
        collectStateInScope(getViewModel(), new HelpUiStateCollector(this, null, 1));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden alert also takes no layout space.
        getBinding().reliabilityAlert.setVisibility(getWidgetConfigViewModel().shouldShowBatteryTips() ? 0 : 8);
        // The legacy clock row appears only while the product setup repository reports isActive.
        getBinding().legacyClockPreference.setVisibility(getProductSetupConfigRepository().isActive ? 0 : 8);
        // Clicks of each view are rate-limited and collected within the view lifecycle
        ReliabilityAlertView reliabilityAlertView = getBinding().reliabilityAlert;
        LifecycleOwner reliabilityOwner = getViewLifecycleOwner();
        Lifecycle.State state = Lifecycle.State.DESTROYED;
        // The click flow is debounced by 250 ms, so a burst of taps yields one event, emitted 250
        // ms after the last tap. flowWithLifecycle collects only while the view lifecycle is at
        // least STARTED and restarts after a stop. launchIn ties the job to the view lifecycle's
        // scope, which ends when the view is destroyed.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(FlowKt.debounce(CommonUtils.asFlow(reliabilityAlertView), 250L), new ReliabilityTipsClick(this)), reliabilityOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(reliabilityOwner.getLifecycle()));
        PreferenceClickView helpPreference = getBinding().helpPreference;
        LifecycleOwner helpOwner = getViewLifecycleOwner();
        // The same pipeline repeats for each row. The last HelpActionCollector argument, 0 to 6
        // across these calls, tells the collector which row was clicked.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(FlowKt.debounce(CommonUtils.asFlow(helpPreference), 250L), new HelpActionCollector(helpPreference, null, this, 0)), helpOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(helpOwner.getLifecycle()));
        PreferenceClickView faqPreference = getBinding().faqPreference;
        LifecycleOwner faqOwner = getViewLifecycleOwner();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(FlowKt.debounce(CommonUtils.asFlow(faqPreference), 250L), new HelpActionCollector(faqPreference, null, this, 1)), faqOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(faqOwner.getLifecycle()));
        PreferenceClickView contactPreference = getBinding().contactPreference;
        LifecycleOwner contactOwner = getViewLifecycleOwner();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(FlowKt.debounce(CommonUtils.asFlow(contactPreference), 250L), new HelpActionCollector(contactPreference, null, this, 2)), contactOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(contactOwner.getLifecycle()));
        PreferenceClickView ratePreference = getBinding().ratePreference;
        LifecycleOwner rateOwner = getViewLifecycleOwner();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(FlowKt.debounce(CommonUtils.asFlow(ratePreference), 250L), new HelpActionCollector(ratePreference, null, this, 3)), rateOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(rateOwner.getLifecycle()));
        PreferenceClickView sharePreference = getBinding().sharePreference;
        LifecycleOwner shareOwner = getViewLifecycleOwner();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(FlowKt.debounce(CommonUtils.asFlow(sharePreference), 250L), new HelpActionCollector(sharePreference, null, this, 4)), shareOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(shareOwner.getLifecycle()));
        PreferenceClickView aboutPreference = getBinding().aboutPreference;
        LifecycleOwner aboutOwner = getViewLifecycleOwner();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(FlowKt.debounce(CommonUtils.asFlow(aboutPreference), 250L), new HelpActionCollector(aboutPreference, null, this, 5)), aboutOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(aboutOwner.getLifecycle()));
        PreferenceClickView legacyClockPreference = getBinding().legacyClockPreference;
        LifecycleOwner legacyClockOwner = getViewLifecycleOwner();
        // getLifecycleScope on the owner gives the same scope as the lifecycle's coroutineScope
        // that the other rows use.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(FlowKt.debounce(CommonUtils.asFlow(legacyClockPreference), 250L), new HelpActionCollector(legacyClockPreference, null, this, 6)), legacyClockOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(legacyClockOwner));
    }

    public final FragmentConfigHelpAndAboutBinding getBinding() {
        // Reads the binding through the delegate, passing the property reference that the delegate
        // expects.
        return (FragmentConfigHelpAndAboutBinding) this.bindingProperty.getValue(this, bindingDelegates[0]);
    }

    public final ConfigHelpAndAboutViewModel getViewModel() {
        // The first call creates or retrieves the view model, and later calls return the cached
        // instance.
        return (ConfigHelpAndAboutViewModel) this.viewModel2.getValue();
    }

    /**
     * The reliability alert's click: logs the tips start with this screen as the source, then
     * opens the reliability tips activity (the main screen's alert does the same with
     * "main_screen").
     */
    private static final class ReliabilityTipsClick implements Function2<Object, Object, Object> {
        private final ConfigHelpAndAboutFragment fragment;

        ReliabilityTipsClick(ConfigHelpAndAboutFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object click, Object continuation) {
            // The source value "help_and_about" identifies this screen in the event. The
            // continuation argument is not used, so handling the click never suspends.
            fragment.getAnalytics().logEvent("reliability_tips_start", MapsKt.mapOf(new Pair("reliability_tips_start_source", "help_and_about")));
            fragment.startActivity(new Intent(fragment.requireContext(), AlreTiaActivity.class));
            return Unit.INSTANCE;
        }
    }
}
