package sk.quarofen.lornevia.config.ui.features.help.system;

import app.ui.about.ConfigHelpAndAboutViewModel;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.w0_2;

import bindingdelegate.ViewBindingProperty;

import flows.FlowOperators;
import flows.TransformedFlow;

import androidx.fragment.app.FragmentViewLifecycleOwner;

import app.vellenix.ConfigHelpAndAboutBinder;
import app.vellenix.ConfigHelpAndAboutFragmentBase;
import app.vellenix.HelpActionCollector;
import app.vellenix.HelpUiStateCollector;
import helpscreen.ReliabilityAlertCollector;

import app.config.colorfont.FragmentProviderLambda;

import kotlin.Lazy;
import lazycore.WrappedActionCallback;

import kotlin.LazyKt;

import lifecycleutil.HashUtils;

import properties.ConfigItem;

import app.ui.binding.ViewProvider;

import rendering.BitmapRenderer;

import app.res.LayoutIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference;
import kotlin.jvm.internal.Reflection;

import screenbinding.FragmentConfigHelpAndAboutBinding;

import sk.quarofen.lornevia.config.view.PreferenceClickView;
import sk.quarofen.lornevia.config.view.ReliabilityAlertView;

import app.clickaction2.ViewModelStoreLambda;

import app.resources.StringResources;

import app.util3.CommonUtils;

/**
 * Help and about screen. It shows or hides the optional rows, then wires every row's clicks to a
 * collector told apart only by its index argument.
 */
public final class ConfigHelpAndAboutFragment extends ConfigHelpAndAboutFragmentBase {
    /**
     * Key passed to bindingProperty when the binding is read; getBinding uses entry 0, the only
     * one.
     */
    public static final ConfigItem[] bindingDelegates = {new PropertyReference(ConfigHelpAndAboutFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigHelpAndAboutBinding;")};
    public final String screenName;
    public final ViewModelLazy viewModel2;
    public final ViewBindingProperty bindingProperty = BitmapRenderer.bindView(this, ConfigHelpAndAboutBinder.INSTANCE);

    public ConfigHelpAndAboutFragment() {
        super(LayoutIds.fragment_config_help_and_about, StringResources.pref_074);
        Lazy rememberedValue = LazyKt.lazy(WrappedActionCallback.NONE, new ViewProvider(20, new ViewProvider(19, this)));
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
        // 0 and 8 are View.VISIBLE and View.GONE; GONE drops the row from layout instead of
        // leaving an empty gap.
        getBinding().reliabilityAlert.setVisibility(getAttachedFeatures().shouldShowReliabilityAlert() ? 0 : 8);
        // Clicks for this row are still wired below, but a GONE view receives no taps, so they
        // only arrive while the feature is enabled.
        getBinding().legacyClockPreference.setVisibility(getLegacyPlatformDigitalClock().enabled ? 0 : 8);
        // Clicks of each view are rate-limited and collected within the view lifecycle
        ReliabilityAlertView reliabilityAlertView = getBinding().reliabilityAlert;
        // Each chain uses the view lifecycle owner, not the fragment, so collection is tied to
        // this view instance and a recreated view wires its own.
        FragmentViewLifecycleOwner reliabilityOwner = getViewLifecycleOwner();
        Lifecycle.State state = Lifecycle.State.DESTROYED;
        FlowOperators.launchIn(w0_2.d(new TransformedFlow(FlowOperators.throttle(CommonUtils.asFlow(reliabilityAlertView), 250L), new ReliabilityAlertCollector(reliabilityAlertView, null, this, 0), 3), reliabilityOwner.getLifecycle()), w0_2.f(reliabilityOwner.getLifecycle()));
        PreferenceClickView helpPreference = getBinding().helpPreference;
        FragmentViewLifecycleOwner helpOwner = getViewLifecycleOwner();
        // HelpActionCollector indices 0 to 6 follow the row order, help to legacy clock; a new row
        // needs its own unused index.
        FlowOperators.launchIn(w0_2.d(new TransformedFlow(FlowOperators.throttle(CommonUtils.asFlow(helpPreference), 250L), new HelpActionCollector(helpPreference, null, this, 0), 3), helpOwner.getLifecycle()), w0_2.f(helpOwner.getLifecycle()));
        PreferenceClickView faqPreference = getBinding().faqPreference;
        FragmentViewLifecycleOwner faqOwner = getViewLifecycleOwner();
        FlowOperators.launchIn(w0_2.d(new TransformedFlow(FlowOperators.throttle(CommonUtils.asFlow(faqPreference), 250L), new HelpActionCollector(faqPreference, null, this, 1), 3), faqOwner.getLifecycle()), w0_2.f(faqOwner.getLifecycle()));
        PreferenceClickView contactPreference = getBinding().contactPreference;
        FragmentViewLifecycleOwner contactOwner = getViewLifecycleOwner();
        FlowOperators.launchIn(w0_2.d(new TransformedFlow(FlowOperators.throttle(CommonUtils.asFlow(contactPreference), 250L), new HelpActionCollector(contactPreference, null, this, 2), 3), contactOwner.getLifecycle()), w0_2.f(contactOwner.getLifecycle()));
        PreferenceClickView ratePreference = getBinding().ratePreference;
        FragmentViewLifecycleOwner rateOwner = getViewLifecycleOwner();
        FlowOperators.launchIn(w0_2.d(new TransformedFlow(FlowOperators.throttle(CommonUtils.asFlow(ratePreference), 250L), new HelpActionCollector(ratePreference, null, this, 3), 3), rateOwner.getLifecycle()), w0_2.f(rateOwner.getLifecycle()));
        PreferenceClickView sharePreference = getBinding().sharePreference;
        FragmentViewLifecycleOwner shareOwner = getViewLifecycleOwner();
        FlowOperators.launchIn(w0_2.d(new TransformedFlow(FlowOperators.throttle(CommonUtils.asFlow(sharePreference), 250L), new HelpActionCollector(sharePreference, null, this, 4), 3), shareOwner.getLifecycle()), w0_2.f(shareOwner.getLifecycle()));
        PreferenceClickView aboutPreference = getBinding().aboutPreference;
        FragmentViewLifecycleOwner aboutOwner = getViewLifecycleOwner();
        FlowOperators.launchIn(w0_2.d(new TransformedFlow(FlowOperators.throttle(CommonUtils.asFlow(aboutPreference), 250L), new HelpActionCollector(aboutPreference, null, this, 5), 3), aboutOwner.getLifecycle()), w0_2.f(aboutOwner.getLifecycle()));
        PreferenceClickView legacyClockPreference = getBinding().legacyClockPreference;
        FragmentViewLifecycleOwner legacyClockOwner = getViewLifecycleOwner();
        // Unlike the rows above, this chain is started through HashUtils.launchInLifecycle with
        // the owner itself.
        HashUtils.launchInLifecycle(legacyClockOwner, w0_2.d(new TransformedFlow(FlowOperators.throttle(CommonUtils.asFlow(legacyClockPreference), 250L), new HelpActionCollector(legacyClockPreference, null, this, 6), 3), legacyClockOwner.getLifecycle()));
    }

    public final FragmentConfigHelpAndAboutBinding getBinding() {
        return (FragmentConfigHelpAndAboutBinding) this.bindingProperty.getValue(this, bindingDelegates[0]);
    }

    public final ConfigHelpAndAboutViewModel getViewModel() {
        return (ConfigHelpAndAboutViewModel) this.viewModel2.getValue();
    }
}
