package sk.quarofen.lornevia.alretia.features.appbatteryoptimization.system;

import kotlin.LazyKt;

import app.clickaction2.ViewModelStoreLambda;
import app.reliability8.ReliabilityLayoutIds;
import app.vellenix.ConfigCoroutine;
import app.ui.locale.FragmentViewModelOwnerSupplier;
import app.util3.CommonUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.w0_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference;
import kotlin.jvm.internal.Reflection;

import reliability.tips.AlreTiaViewModel;

import app.fontpicker5.LazyBindingProvider;

import reflection.ConfigItem;

import viewbinding.ViewBindingProperty;

import kotlin.LazyThreadSafetyMode;
import lazyvalues.LazyValue;

import rendering.BitmapRenderer;

import flows.FlowOperators;
import flows.FlowTransform;
import app.flow.ItemType;

import tipsbinding.FragmentAppBattOptGuideBinding;

import batteryguide.BatteryGuideBinder;
import batteryguide.BatteryGuideFragmentBase;

import viewlifecycle.ViewLifecycleOwner;

import lifecycleutils.HashUtils;

/**
 * Guide screen on app battery optimisation, with one action button handled through
 * AlreTiaViewModel.
 */
public final class AppBatteryOptimizationGuideFragment extends BatteryGuideFragmentBase {
    public final ViewBindingProperty binding;
    public final ViewModelLazy viewModel;
    public static final ConfigItem[] $$delegatedProperties = new ConfigItem[]{new PropertyReference(AppBatteryOptimizationGuideFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/alretia/databinding/FragmentAppBattOptGuideBinding;")};
    public final String screenName = "AppBatteryOptimizationGuide";

    public AppBatteryOptimizationGuideFragment() {
        super(ReliabilityLayoutIds.fragment_app_batt_opt_guide);
        this.binding = BitmapRenderer.viewBinding(this, BatteryGuideBinder.INSTANCE);
        // Provider 14 is wrapped by provider 15 to produce the view model owner. It is resolved
        // once through an unsynchronised lazy.
        LazyBindingProvider bindingProvider = new LazyBindingProvider(14, this);
        LazyBindingProvider ownerProducer = new LazyBindingProvider(15, bindingProvider);

        LazyValue viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        // All three producers (store, factory, extras, in ViewModelLazy's order) read the same
        // owner lazy, so they always refer to one owner.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AlreTiaViewModel.class), new ViewModelStoreLambda(viewModelLazy, 20), new FragmentViewModelOwnerSupplier(this, viewModelLazy, 2), new ViewModelStoreLambda(viewModelLazy, 21));
    }

    @Override
    public final String getAnalyticsScreenName() {
        return this.screenName;
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(v, "view");
        ConfigItem property = $$delegatedProperties[0];
        Object value = this.binding.getValue(this, property);
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        Button button = ((FragmentAppBattOptGuideBinding) value).button;
        ViewLifecycleOwner lifecycleOwner = this.p();
        Lifecycle.State destroyedState = Lifecycle.State.DESTROYED;
        // Debounced by 250 ms, so rapid taps fire the action once, 250 ms after the last tap.
        ItemType flow = FlowOperators.debounce(CommonUtils.asFlow(button), 250L);
        ConfigCoroutine coroutine = new ConfigCoroutine(button, null, this, 15);
        // Bound to the view lifecycle owner, so collection ends when the view is destroyed and
        // restarts on the next onViewCreated.
        HashUtils.launchInLifecycle(lifecycleOwner, w0_2.d(new FlowTransform(flow, coroutine, 3), lifecycleOwner.getLifecycle()));
    }
}
