/*
 * Shows the generic battery-optimization guide and runs one action whenever its button is pressed.
 * The constructor gives the Hilt-based parent fragment its layout id, prepares a view model that
 * is resolved lazily, and fixes the analytics name. onViewCreated takes the button from the view
 * binding, debounces its click flow, and hands each remaining click to a
 * ReliabilityTipsCoroutineDelegate built with the button and this fragment. Collection runs in the
 * view lifecycle scope and only while the view is at least STARTED.
 */
package sk.quarofen.lornevia.alretia.features.genericbattoptimization.system;

import sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt;

import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;

import sk.quarofen.lornevia.alretia.features.genericbattoptimization.presentation.GenericBatteryOptimizationGuideFragmentViewModel;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.FlowExtKt;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.reflect.KProperty1;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;

import app.alretia.ui.GuideBindingFunction;
import app.alretia.ui.HiltGenericBatteryOptimizationFragment;
import app.alretia.ui.LazyViewModelStoreProvider;




import clickactions.ReliabilityTipsCoroutineDelegate;

import sk.quarofen.lornevia.alretia.databinding.FragmentGenericBattOptGuideBinding;


import androidx.lifecycle.LifecycleOwnerKt;
import app.util3.CommonUtils;


import app.ui.locale.FragmentViewModelOwnerSupplier;


import app.reliability8.ReliabilityLayoutIds;


public final class GenericBatteryOptimizationGuideFragment extends HiltGenericBatteryOptimizationFragment {
    /**
     * Holds the single binding property reference, at index 0, that is passed to the delegate's
     * getValue in onViewCreated.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * The binding is created from the fragment's view by the delegate with
     * GuideBindingFunction.INSTANCE, so it is valid only between view creation and view
     * destruction.
     */
    public final ViewBindingDelegate binding$delegate = FragmentViewBindingKt.viewBinding(this, GuideBindingFunction.INSTANCE);
    public final ViewModelLazy viewModel$delegate;
    public final String screenName;

    static {
        // The reference carries the getter name and the return type
        // FragmentGenericBattOptGuideBinding, which must match the cast in onViewCreated.
        KProperty1 bindingProperty = Reflection.property1(new PropertyReference1Impl(GenericBatteryOptimizationGuideFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/alretia/databinding/FragmentGenericBattOptGuideBinding;", 0));
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    public GenericBatteryOptimizationGuideFragment() {
        super(ReliabilityLayoutIds.fragment_generic_batt_opt_guide);
        // Resolution is deferred: the first getValue fetches the view model from this fragment's
        // store, using the default factory and creation extras.
        viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GenericBatteryOptimizationGuideFragmentViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
        screenName = "GenericBatteryOptimizationGuide";
    }

    @Override
    public final String getAnalyticsScreenName() {
        // Returns the constant "GenericBatteryOptimizationGuide".
        return screenName;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KProperty property = $$delegatedProperties[0];
        Object value = binding$delegate.getValue(this, property);
        Button button = ((FragmentGenericBattOptGuideBinding) value).button;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Lifecycle.State state = Lifecycle.State.DESTROYED;
        // Button clicks filtered over 250 ms before the action runs
        kotlinx.coroutines.flow.Flow clicks = FlowKt.debounce(CommonUtils.asFlow(button), 250L);
        // Because of the 250 ms debounce, taps at 0 and 150 ms give one emission at about 400 ms,
        // so the delegate runs only once for a quick double tap.
        ReliabilityTipsCoroutineDelegate action = new ReliabilityTipsCoroutineDelegate(button, null, this, 25);
        // Launching in the view lifecycle scope cancels the collector when the view is destroyed.
        // flowWithLifecycle pauses collection while the view is below STARTED.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(clicks, action), lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
    }
}
