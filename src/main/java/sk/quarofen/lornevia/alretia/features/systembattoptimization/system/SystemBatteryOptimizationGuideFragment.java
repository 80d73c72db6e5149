/*
 * Shows a guide screen whose only wired behaviour is its action button. The constructor fixes the
 * layout, a view-binding delegate and a lazily created view model. onViewCreated reads the binding
 * through that delegate and turns button clicks into a flow handled by a UiCoroutineLambda. The
 * static block builds the property reference the delegate needs, and class initialization
 * guarantees it exists before any instance calls onViewCreated.
 */
package sk.quarofen.lornevia.alretia.features.systembattoptimization.system;

import sk.quarofen.lornevia.alretia.features.systembattoptimization.presentation.SystemBatteryOptimizationGuideFragmentViewModel;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.FlowExtKt;

import kotlinx.coroutines.flow.FlowKt;

import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;

import sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt;

import kotlin.reflect.KProperty1;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import app.config.colorfont.FragmentProviderLambda;
import app.config.colorfont.SwitchSupplier;
import app.config.colorfont.UiCoroutineLambda;


import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelLazy;


import app.reliability6.HiltFragment;
import app.reliability6.AlreTiaBinder;
import app.reliability8.ReliabilityLayoutIds;

import kotlin.jvm.internal.Intrinsics;


import app.util3.CommonUtils;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;




import sk.quarofen.lornevia.alretia.databinding.FragmentSystemBattOptGuideBinding;


public final class SystemBatteryOptimizationGuideFragment extends HiltFragment {
    /**
     * Single-entry array holding the KProperty for binding, passed to the delegate's getValue as
     * the property being read.
     */
    public static final KProperty[] delegatedProperties;

    /**
     * Produces the FragmentSystemBattOptGuideBinding from the fragment's view using
     * AlreTiaBinder.binder and is always read through getValue.
     */
    public final ViewBindingDelegate binding;
    public final ViewModelLazy viewModel;
    public final String screenName;

    @Override
    public final String getAnalyticsScreenName() {
        return this.screenName;
    }

    public SystemBatteryOptimizationGuideFragment() {
        super(ReliabilityLayoutIds.fragment_system_batt_opt_guide);
        this.binding = FragmentViewBindingKt.viewBinding(this, AlreTiaBinder.binder);
        // The three suppliers run only when the view model is first requested, so store, factory
        // and extras are taken from the fragment at that moment rather than at construction.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SystemBatteryOptimizationGuideFragmentViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
        this.screenName = "SystemBatteryOptimizationGuide";
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Button btnActionButton = ((FragmentSystemBattOptGuideBinding) this.binding.getValue(this, delegatedProperties[0])).actionButton;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Read inside out: clicks become a flow, and debounce keeps only the last tap of a burst,
        // so taps at 0 and 100 ms emit once at 350 ms. onEach runs the lambda, and
        // flowWithLifecycle pauses collection below STARTED and restarts it on return. launchIn
        // uses the view lifecycle owner's scope, so collection ends when the view is destroyed
        // even if the fragment survives.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(FlowKt.debounce(CommonUtils.asFlow(btnActionButton), 250L), new UiCoroutineLambda(btnActionButton, null, this, 22)), lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
    }

    static {
        // Reference to the binding getter, whose signature names the generated binding type.
        KProperty1 bindingProperty = Reflection.property1(new PropertyReference1Impl(SystemBatteryOptimizationGuideFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/alretia/databinding/FragmentSystemBattOptGuideBinding;", 0));
        delegatedProperties = new KProperty[]{bindingProperty};
    }
}
