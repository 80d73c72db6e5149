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

/**
 * Help and about screen. It shows or hides the optional rows, then wires every row's clicks to a
 * collector told apart only by its index argument.
 */
public final class ConfigHelpAndAboutFragment extends ConfigHelpAndAboutFragmentBase {
    /**
     * Key passed to bindingProperty when the binding is read; getBinding uses entry 0, the only
     * one.
     */
    public static final KProperty[] bindingDelegates = {new PropertyReference1Impl(ConfigHelpAndAboutFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigHelpAndAboutBinding;", 0)};
    public final String screenName;
    public final ViewModelLazy viewModel2;
    public final ViewBindingDelegate bindingProperty = FragmentViewBindingKt.viewBinding(this, ConfigHelpAndAboutBinder.INSTANCE);

    public ConfigHelpAndAboutFragment() {
        super(LayoutIds.fragment_config_help_and_about, StringResources.pref_074);
        Lazy rememberedValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewProvider(20, new ViewProvider(19, this)));
        // All three lambdas read the same Lazy, so whatever it supplies is built once and shared
        // between the store, factory and extras lookups.
        this.viewModel2 = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ConfigHelpAndAboutViewModel.class), new ViewModelStoreLambda(rememberedValue, 2), new FragmentProviderLambda(22, this, rememberedValue), new ViewModelStoreLambda(rememberedValue, 3));
        // Returned by getAnalyticsScreenName; keep it stable so this screen is reported under one
        // name.
        this.screenName = "HelpAndAbout";
    }

    @Override
    public final String getAnalyticsScreenName() {
        return this.screenName;
    }

    @Override
    public final void onViewReady() {
        // Collects the view model's uiState once the view is ready; the collector with index 0
        // handles it.
        collectFlowInScope(new HelpUiStateCollector(this, null, 0), getViewModel().uiState);
    }

    @Override
    public final void onRestoreState(Bundle bundle) {
        // Restored state goes through the same collector type with index 1.
        collectStateInScope(getViewModel(), new HelpUiStateCollector(this, null, 1));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentConfigHelpAndAboutBinding binding = getBinding();
        // The reliability alert shows where the battery tips apply (as on the main screen's
        // menu); GONE drops the row from layout instead of leaving an empty gap.
        binding.configHelpAndAboutReliabilityAlert.setVisibility(getWidgetConfigViewModel().shouldShowBatteryTips() ? View.VISIBLE : View.GONE);
        // The privacy settings row only shows while the consent form asks for privacy options
        // (ConsentGatherCallback stores that in the purchases launcher's isActive).
        binding.configHelpAndAboutPrivacySettings.setVisibility(getProductSetupConfigRepository().isActive ? View.VISIBLE : View.GONE);

        // The alert opens the reliability tips.
        launchClicks(binding.configHelpAndAboutReliabilityAlert, new ReliabilityTipsClick(this));
        // HelpActionCollector indices: 0 change log, 1 review, 2 licenses, 3 privacy policy, 4
        // notification (background work), 5 about, 6 privacy settings. The e-mail row is wired
        // by HelpUiStateCollector from the view model's state.
        launchClicks(binding.configHelpAndAboutChangeLog, new HelpActionCollector(binding.configHelpAndAboutChangeLog, null, this, 0));
        launchClicks(binding.configHelpAndAboutReview, new HelpActionCollector(binding.configHelpAndAboutReview, null, this, 1));
        launchClicks(binding.configHelpAndAboutLicenses, new HelpActionCollector(binding.configHelpAndAboutLicenses, null, this, 2));
        launchClicks(binding.configHelpAndAboutPrivacyPolicy, new HelpActionCollector(binding.configHelpAndAboutPrivacyPolicy, null, this, 3));
        launchClicks(binding.configHelpAndAboutNotification, new HelpActionCollector(binding.configHelpAndAboutNotification, null, this, 4));
        launchClicks(binding.configHelpAndAboutAbout, new HelpActionCollector(binding.configHelpAndAboutAbout, null, this, 5));
        launchClicks(binding.configHelpAndAboutPrivacySettings, new HelpActionCollector(binding.configHelpAndAboutPrivacySettings, null, this, 6));
    }

    /** Clicks of the view, debounced to 250 ms, collected while the view lifecycle is started. */
    private void launchClicks(View clickView, Function2 handler) {
        LifecycleOwner owner = getViewLifecycleOwner();
        FlowKt.launchIn(
            FlowExtKt.flowWithLifecycle(FlowKt.onEach(FlowKt.debounce(CommonUtils.asFlow(clickView), 250L), handler), owner.getLifecycle(), Lifecycle.State.STARTED),
            LifecycleKt.getCoroutineScope(owner.getLifecycle())
        );
    }

    public final FragmentConfigHelpAndAboutBinding getBinding() {
        return (FragmentConfigHelpAndAboutBinding) this.bindingProperty.getValue(this, bindingDelegates[0]);
    }

    public final ConfigHelpAndAboutViewModel getViewModel() {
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
            fragment.getAnalytics().logEvent("reliability_tips_start", MapsKt.mapOf(new Pair("reliability_tips_start_source", "help_and_about")));
            fragment.startActivity(new Intent(fragment.requireContext(), AlreTiaActivity.class));
            return Unit.INSTANCE;
        }
    }
}
