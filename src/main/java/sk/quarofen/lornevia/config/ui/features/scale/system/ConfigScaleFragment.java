package sk.quarofen.lornevia.config.ui.features.scale.system;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.w0_2;

import bindingdelegate.ViewBindingProperty;

import flows.FlowOperators;
import flows.TransformedFlow;

import androidx.fragment.app.FragmentViewLifecycleOwner;

import app.config.colorfont.FragmentProviderLambda;
import app.config.colorfont.UiCoroutineLambda;
import lambdas.ViewModelProviderLambda;

import kotlin.Lazy;
import lazycore.WrappedActionCallback;

import kotlin.LazyKt;

import lifecycleutil.HashUtils;

import prefstate.PreferenceStateHolder;

import properties.ConfigItem;

import app.ui.binding.ViewProvider;

import rendering.BitmapRenderer;

import app.res.LayoutIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference;
import kotlin.jvm.internal.Reflection;

import ui.configscale.ConfigScaleViewModel;

import scale.ui.generated.ConfigScaleFragmentHiltBase;
import scale.ui.generated.ScaleBindingFunction;
import scale.ui.generated.ScaleRangeCollector;
import scale.ui.generated.ScaleRangeSetter;

import screenbinding.FragmentConfigScaleBinding;

import sk.quarofen.lornevia.config.view.PreferenceClickView;

import app.resources.StringResources;

import app.util3.CommonUtils;

/**
 * Scale and rotate screen with five rows: width, height, top margin, left margin and rotation.
 * Each row shows its stored preference and opens an editor on click.
 */
public final class ConfigScaleFragment extends ConfigScaleFragmentHiltBase {
    /**
     * Key passed to bindingProperty when the binding is read; getBinding uses entry 0, the only
     * one.
     */
    public static final ConfigItem[] bindingDelegates = {new PropertyReference(ConfigScaleFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigScaleBinding;")};
    public final String screenName;
    public final ViewModelLazy viewModel3;
    public final ViewBindingProperty bindingProperty = BitmapRenderer.bindView(this, ScaleBindingFunction.BIND);

    public ConfigScaleFragment() {
        super(LayoutIds.fragment_config_scale, StringResources.pref_084);
        Lazy rememberedValue = LazyKt.lazy(WrappedActionCallback.NONE, new ViewProvider(3, new ViewProvider(2, this)));
        // All three lambdas read the same Lazy, so whatever it supplies is built once and shared
        // between the store, factory and extras lookups.
        this.viewModel3 = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ConfigScaleViewModel.class), new ViewModelProviderLambda(rememberedValue, 20), new FragmentProviderLambda(13, this, rememberedValue), new ViewModelProviderLambda(rememberedValue, 21));
        // Returned by getAnalyticsScreenName; keep it stable so this screen is reported under one
        // name.
        this.screenName = "ScaleAndRotate";
    }

    @Override
    public final String getAnalyticsScreenName() {
        return this.screenName;
    }

    @Override
    public final void onRestoreState(Bundle bundle) {
        // Restored state is collected through UiCoroutineLambda with index 23.
        collectStateInScope(getViewModel(), new UiCoroutineLambda(this, null, 23));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // ScaleRangeSetter indices 0 to 4 follow the same order as the ScaleRangeCollector indices
        // below. Width is 0 in both, so adding or reordering a row means keeping the two sets
        // aligned.
        BitmapRenderer.observeFlow(this, ((PreferenceStateHolder) getViewModel().preferences.width.state).flow, new ScaleRangeSetter(this, 0));
        BitmapRenderer.observeFlow(this, ((PreferenceStateHolder) getViewModel().preferences.height.state).flow, new ScaleRangeSetter(this, 1));
        BitmapRenderer.observeFlow(this, ((PreferenceStateHolder) getViewModel().preferences.topMargin.state).flow, new ScaleRangeSetter(this, 2));
        BitmapRenderer.observeFlow(this, ((PreferenceStateHolder) getViewModel().preferences.leftMargin.state).flow, new ScaleRangeSetter(this, 3));
        BitmapRenderer.observeFlow(this, ((PreferenceStateHolder) getViewModel().preferences.rotation.state).flow, new ScaleRangeSetter(this, 4));
        // Clicks of each view are rate-limited and collected within the view lifecycle
        PreferenceClickView widthPreference = getBinding().widthPreference;
        // Bound to the view lifecycle owner, so each click chain lives only as long as this view.
        FragmentViewLifecycleOwner widthOwner = getViewLifecycleOwner();
        Lifecycle.State state = Lifecycle.State.DESTROYED;
        FlowOperators.launchIn(w0_2.d(new TransformedFlow(FlowOperators.throttle(CommonUtils.asFlow(widthPreference), 250L), new ScaleRangeCollector(widthPreference, null, this, 0), 3), widthOwner.getLifecycle()), w0_2.f(widthOwner.getLifecycle()));
        PreferenceClickView heightPreference = getBinding().heightPreference;
        FragmentViewLifecycleOwner heightOwner = getViewLifecycleOwner();
        FlowOperators.launchIn(w0_2.d(new TransformedFlow(FlowOperators.throttle(CommonUtils.asFlow(heightPreference), 250L), new ScaleRangeCollector(heightPreference, null, this, 1), 3), heightOwner.getLifecycle()), w0_2.f(heightOwner.getLifecycle()));
        PreferenceClickView topMarginPreference = getBinding().topMarginPreference;
        FragmentViewLifecycleOwner topMarginOwner = getViewLifecycleOwner();
        FlowOperators.launchIn(w0_2.d(new TransformedFlow(FlowOperators.throttle(CommonUtils.asFlow(topMarginPreference), 250L), new ScaleRangeCollector(topMarginPreference, null, this, 2), 3), topMarginOwner.getLifecycle()), w0_2.f(topMarginOwner.getLifecycle()));
        PreferenceClickView leftMarginPreference = getBinding().leftMarginPreference;
        FragmentViewLifecycleOwner leftMarginOwner = getViewLifecycleOwner();
        FlowOperators.launchIn(w0_2.d(new TransformedFlow(FlowOperators.throttle(CommonUtils.asFlow(leftMarginPreference), 250L), new ScaleRangeCollector(leftMarginPreference, null, this, 3), 3), leftMarginOwner.getLifecycle()), w0_2.f(leftMarginOwner.getLifecycle()));
        PreferenceClickView rotationPreference = getBinding().rotationPreference;
        FragmentViewLifecycleOwner rotationOwner = getViewLifecycleOwner();
        // Unlike the rows above, the rotation chain is started through HashUtils.launchInLifecycle
        // with the owner itself.
        HashUtils.launchInLifecycle(rotationOwner, w0_2.d(new TransformedFlow(FlowOperators.throttle(CommonUtils.asFlow(rotationPreference), 250L), new ScaleRangeCollector(rotationPreference, null, this, 4), 3), rotationOwner.getLifecycle()));
    }

    public final FragmentConfigScaleBinding getBinding() {
        return (FragmentConfigScaleBinding) this.bindingProperty.getValue(this, bindingDelegates[0]);
    }

    public final ConfigScaleViewModel getViewModel() {
        return (ConfigScaleViewModel) this.viewModel3.getValue();
    }
}
