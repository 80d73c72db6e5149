/*
 * Settings screen for scale and rotation values. Each preference row's clicks become a debounced,
 * lifecycle-bound flow handled by ScaleRangeCollector, and results posted back under a repository
 * key name are handled by ScaleRangeSetter. The fragment registers five result listeners, one per
 * key taken from the view model's configScaleDepotRepository, and five click flows, one per row,
 * each told apart by a variant number. Restored state is collected through the base class hook
 * onRestoreState, and both the binding and ConfigScaleViewModel are created lazily on first
 * access.
 */
package sk.quarofen.lornevia.config.ui.features.scale.system;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import kotlinx.coroutines.flow.FlowKt;

import results.FragmentResults;

import sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt;
import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;

import app.config.colorfont.FragmentProviderLambda;
import app.config.colorfont.UiCoroutineLambda;
import app.clickaction2.ViewModelStoreLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import kotlin.reflect.KProperty;

import app.ui.binding.ViewProvider;

import app.res.LayoutIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import ui.configscale.ConfigScaleViewModel;

import scale.ui.generated.ConfigScaleFragmentHiltBase;
import scale.ui.generated.ScaleBindingFunction;
import scale.ui.generated.ScaleRangeCollector;
import scale.ui.generated.ScaleRangeSetter;

import sk.quarofen.lornevia.config.ui.databinding.FragmentConfigScaleBinding;

import sk.quarofen.lornevia.config.view.PreferenceClickView;

import app.resources.StringResources;

import app.util3.CommonUtils;
import app.widget.state.WidgetStateHolder;

public final class ConfigScaleFragment extends ConfigScaleFragmentHiltBase {
    /**
     * Single property reference passed to the binding delegate on every getBinding() call.
     */
    public static final KProperty[] bindingDelegates = {new PropertyReference1Impl(ConfigScaleFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigScaleBinding;", 0)};
    public final String screenName;
    public final ViewModelLazy viewModel3;
    /**
     * ScaleBindingFunction.BIND builds the binding from the fragment's view, so getBinding() needs
     * that view to exist.
     */
    public final ViewBindingDelegate bindingProperty = FragmentViewBindingKt.viewBinding(this, ScaleBindingFunction.BIND);

    public ConfigScaleFragment() {
        super(LayoutIds.fragment_config_scale, StringResources.pref_084);
        // The lazily computed value is shared by the three view model producers below.
        // LazyThreadSafetyMode.NONE means no locking, so first access must come from one thread.
        Lazy rememberedValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewProvider(3, new ViewProvider(2, this)));
        // The producers give ViewModelLazy its store, its factory and its creation extras, and the
        // view model is created or fetched on the first getValue() call.
        this.viewModel3 = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ConfigScaleViewModel.class), new ViewModelStoreLambda(rememberedValue, 20), new FragmentProviderLambda(13, this, rememberedValue), new ViewModelStoreLambda(rememberedValue, 21));
        // getAnalyticsScreenName returns this name.
        this.screenName = "ScaleAndRotate";
    }

    @Override
    public final String getAnalyticsScreenName() {
        return this.screenName;
    }

    @Override
    public final void onRestoreState(Bundle bundle) {
        // UiCoroutineLambda variant 23 handles the state that the base class helper collects from
        // the view model.
        collectStateInScope(getViewModel(), new UiCoroutineLambda(this, null, 23));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The repository's entries supply the result keys, so a dialog posting a result must use
        // the same key name for the matching listener to fire.
        WidgetStateHolder repository = getViewModel().configScaleDepotRepository;
        // ScaleRangeSetter variants 0 to 4 map, in order, to the scale, rotate, timeFontSize,
        // dateFontSize and ampmFontSize keys.
        FragmentResults.setResultListener(this, repository.scale.key.getName(), new ScaleRangeSetter(this, 0));
        FragmentResults.setResultListener(this, repository.rotate.key.getName(), new ScaleRangeSetter(this, 1));
        FragmentResults.setResultListener(this, repository.timeFontSize.key.getName(), new ScaleRangeSetter(this, 2));
        FragmentResults.setResultListener(this, repository.dateFontSize.key.getName(), new ScaleRangeSetter(this, 3));
        FragmentResults.setResultListener(this, repository.ampmFontSize.key.getName(), new ScaleRangeSetter(this, 4));
        // Clicks of each view are rate-limited and collected within the view lifecycle
        PreferenceClickView widthPreference = getBinding().widthPreference;
        LifecycleOwner widthOwner = getViewLifecycleOwner();
        Lifecycle.State state = Lifecycle.State.DESTROYED;
        // Each tap stream is debounced by 250 ms, so rapid taps produce one event 250 ms after the
        // last tap. Collection runs only while the view is at least STARTED and is cancelled with
        // the view lifecycle's scope.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(FlowKt.debounce(CommonUtils.asFlow(widthPreference), 250L), new ScaleRangeCollector(widthPreference, null, this, 0)), widthOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(widthOwner.getLifecycle()));
        PreferenceClickView heightPreference = getBinding().heightPreference;
        LifecycleOwner heightOwner = getViewLifecycleOwner();
        // The last ScaleRangeCollector argument, 0 to 4 across these rows, tells the collector
        // which row was clicked.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(FlowKt.debounce(CommonUtils.asFlow(heightPreference), 250L), new ScaleRangeCollector(heightPreference, null, this, 1)), heightOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(heightOwner.getLifecycle()));
        PreferenceClickView topMarginPreference = getBinding().topMarginPreference;
        LifecycleOwner topMarginOwner = getViewLifecycleOwner();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(FlowKt.debounce(CommonUtils.asFlow(topMarginPreference), 250L), new ScaleRangeCollector(topMarginPreference, null, this, 2)), topMarginOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(topMarginOwner.getLifecycle()));
        PreferenceClickView leftMarginPreference = getBinding().leftMarginPreference;
        LifecycleOwner leftMarginOwner = getViewLifecycleOwner();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(FlowKt.debounce(CommonUtils.asFlow(leftMarginPreference), 250L), new ScaleRangeCollector(leftMarginPreference, null, this, 3)), leftMarginOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(leftMarginOwner.getLifecycle()));
        PreferenceClickView rotationPreference = getBinding().rotationPreference;
        LifecycleOwner rotationOwner = getViewLifecycleOwner();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(FlowKt.debounce(CommonUtils.asFlow(rotationPreference), 250L), new ScaleRangeCollector(rotationPreference, null, this, 4)), rotationOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(rotationOwner.getLifecycle()));
    }

    public final FragmentConfigScaleBinding getBinding() {
        return (FragmentConfigScaleBinding) this.bindingProperty.getValue(this, bindingDelegates[0]);
    }

    public final ConfigScaleViewModel getViewModel() {
        // Returns the cached view model after the first call creates or fetches it.
        return (ConfigScaleViewModel) this.viewModel3.getValue();
    }
}
