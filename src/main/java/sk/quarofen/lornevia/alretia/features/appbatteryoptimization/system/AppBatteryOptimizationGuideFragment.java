/*
 * Fragment that shows the battery optimisation guide layout, reads its views through a
 * view-binding delegate and holds a view model scoped to itself. In onViewCreated it turns taps on
 * the guide's button into a flow, debounces it, and hands each surviving tap to a ConfigCoroutine.
 * The flow is collected in the view lifecycle's scope and only while that lifecycle is at least
 * STARTED.
 */
package sk.quarofen.lornevia.alretia.features.appbatteryoptimization.system;

import sk.quarofen.lornevia.alretia.features.appbatteryoptimization.presentation.AppBatteryOptimizationGuideFragmentViewModel;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.FlowExtKt;

import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;

import kotlin.reflect.KProperty1;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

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

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


import app.fontpicker5.LazyBindingProvider;


import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;

import kotlin.LazyThreadSafetyMode;


import sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt;



import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import sk.quarofen.lornevia.alretia.databinding.FragmentAppBattOptGuideBinding;

import batteryguide.BatteryGuideBinder;
import batteryguide.BatteryGuideFragmentBase;



import androidx.lifecycle.LifecycleOwnerKt;
import reliability.tips.AlreTiaViewModel;

/**
 * Guide screen on app battery optimisation, with one action button handled through
 * AppBatteryOptimizationGuideFragmentViewModel.
 */
public final class AppBatteryOptimizationGuideFragment extends BatteryGuideFragmentBase {
    public final ViewBindingDelegate binding;
    public final ViewModelLazy viewModel;
    /**
     * Property metadata for the binding delegate: entry 0, the only one, describes "binding" and
     * is passed to the delegate's getValue.
     */
    public static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(AppBatteryOptimizationGuideFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/alretia/databinding/FragmentAppBattOptGuideBinding;", 0))};
    public final String screenName = "AppBatteryOptimizationGuide";

    public AppBatteryOptimizationGuideFragment() {
        super(ReliabilityLayoutIds.fragment_app_batt_opt_guide);
        this.binding = FragmentViewBindingKt.viewBinding(this, BatteryGuideBinder.INSTANCE);
        // The store, factory and extras all come from this fragment itself, so the view model
        // lives as long as the fragment; it is created on the first getValue.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AppBatteryOptimizationGuideFragmentViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
    }

    @Override
    public final String getAnalyticsScreenName() {
        return this.screenName;
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(v, "view");
        KProperty property = $$delegatedProperties[0];
        // Resolves the binding through the delegate; the check that follows throws if the delegate
        // returned null.
        Object value = this.binding.getValue(this, property);
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        Button button = ((FragmentAppBattOptGuideBinding) value).button;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Lifecycle.State destroyedState = Lifecycle.State.DESTROYED;
        // Debounce keeps only the last tap of a burst whose taps are less than 250 ms apart. For
        // taps at 0, 100 and 200 ms, one event is emitted at 450 ms.
        Flow flow = FlowKt.debounce(CommonUtils.asFlow(button), 250L);
        ConfigCoroutine coroutine = new ConfigCoroutine(button, null, this, 15);
        // flowWithLifecycle cancels collection when the view drops below STARTED and restarts it
        // on return; the view lifecycle scope ends the collection when the view is destroyed.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(flow, coroutine), lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
    }
}
