/*
 * Shows the reliability tips list and wires every tip view to its own action. The constructor
 * gives the base fragment a layout id and a title string, sets up a view model that is resolved
 * lazily, and fixes the analytics name. onRestoreState starts collecting view-model state through
 * the inherited collectStateInScope. onViewCreated reads each tip view through getBinding and
 * turns its clicks into a debounced flow. That flow runs an AlreTiaActionsCoroutine only while the
 * view lifecycle is at least STARTED.
 */
package sk.quarofen.lornevia.alretia.features.main.system;

import sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt;

import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;

import sk.quarofen.lornevia.alretia.features.main.presentation.AlreTiaMainFragmentViewModel;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.lifecycle.FlowExtKt;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.reflect.KProperty1;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import app.resources.StringResources;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;


import sk.quarofen.lornevia.alretia.databinding.FragmentReliabilityTipsMainBinding;


import app.util3.CommonUtils;



import app.reliability8.ReliabilityLayoutIds;

import sk.quarofen.lornevia.alretia.view.ReliabilityTipView;

import app.config.colorfont.FragmentProviderLambda;


import app.config.colorfont.UiCoroutineLambda;

import app.reliability3.HiltFragmentBase;
import app.reliability3.AlreTiaActionsCoroutine;
import app.reliability3.AlreTiaMainBinder;




/**
 * Main reliability tips list with seven tip views. Each tip opens its own action, and screen state
 * comes from AlreTiaMainFragmentViewModel.
 */
public final class AlreTiaMainFragment extends HiltFragmentBase {
    /**
     * Holds one entry, the binding property reference. getBinding always reads index 0, so this
     * array must keep that entry first.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * The binding is built through the delegate by AlreTiaMainBinder.BINDING_FACTORY, so
     * getBinding is valid only while the fragment has a view.
     */
    public final ViewBindingDelegate binding$delegate = FragmentViewBindingKt.viewBinding(this, AlreTiaMainBinder.BINDING_FACTORY);
    public final ViewModelLazy viewModel$delegate;
    public final String screenName;

    static {
        // The reference names the "binding" getter and its return type, which gives the delegate a
        // KProperty to receive on each getValue call.
        KProperty1 bindingProperty = Reflection.property1(new PropertyReference1Impl(AlreTiaMainFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/alretia/databinding/FragmentReliabilityTipsMainBinding;", 0));
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    public AlreTiaMainFragment() {
        // The base class receives both the layout to inflate and the title string resource for
        // this screen.
        super(ReliabilityLayoutIds.fragment_reliability_tips_main,
                StringResources.pref_reliability_recommendations_title);

        // No view model exists yet. The first getValue, done in onRestoreState, fetches it from
        // this fragment's store with the default factory and creation extras.
        viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AlreTiaMainFragmentViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
        screenName = "AlreTia";
    }

    @Override
    public final String getAnalyticsScreenName() {
        // Returns the constant "AlreTia" set in the constructor.
        return screenName;
    }

    @Override
    public final void onRestoreState(Bundle savedInstanceState) {
        // Reading the lazy view model here creates it if needed. The view model and a
        // UiCoroutineLambda bound to this fragment are then passed to collectStateInScope.
        collectStateInScope((AlreTiaMainFragmentViewModel) viewModel$delegate.getValue(), new UiCoroutineLambda(this, null, 9));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Each tip view gets a click flow filtered over 250 ms that runs its own action
        {
            // Each block follows the same steps: take one tip view from the binding, debounce its
            // click flow, build an AlreTiaActionsCoroutine with that view and this fragment, and
            // collect in the view lifecycle scope.
            ReliabilityTipView view1 = getBinding().reliabilityTipBatteryOptimizationSystem;
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            Lifecycle.State state = Lifecycle.State.DESTROYED;
            kotlinx.coroutines.flow.Flow clicks = FlowKt.debounce(CommonUtils.asFlow(view1), 250L);
            // Apart from the view, the last argument is the only value that differs between
            // blocks. It runs from 0 here to 6 in the last block, one value per tip.
            AlreTiaActionsCoroutine action = new AlreTiaActionsCoroutine(view1, null, this, 0);
            // launchIn on the view lifecycle scope cancels this collector when the view is
            // destroyed, so a recreated view gets fresh collectors and the old ones do not pile
            // up. flowWithLifecycle pauses collection below STARTED.
            FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(clicks, action), lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
        }

        {
            ReliabilityTipView view1 = getBinding().reliabilityTipBatteryOptimizationSamsung;
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            // Debounce emits only after 250 ms with no newer click. Taps at 0, 100 and 200 ms
            // yield one action at about 450 ms.
            kotlinx.coroutines.flow.Flow clicks = FlowKt.debounce(CommonUtils.asFlow(view1), 250L);
            AlreTiaActionsCoroutine action = new AlreTiaActionsCoroutine(view1, null, this, 1);
            FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(clicks, action), lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
        }

        {
            ReliabilityTipView view1 = getBinding().reliabilityTipBatteryOptimizationXiaomi;
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            kotlinx.coroutines.flow.Flow clicks = FlowKt.debounce(CommonUtils.asFlow(view1), 250L);
            AlreTiaActionsCoroutine action = new AlreTiaActionsCoroutine(view1, null, this, 2);
            FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(clicks, action), lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
        }

        {
            ReliabilityTipView view1 = getBinding().reliabilityTipBatteryOptimizationGeneric;
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            kotlinx.coroutines.flow.Flow clicks = FlowKt.debounce(CommonUtils.asFlow(view1), 250L);
            AlreTiaActionsCoroutine action = new AlreTiaActionsCoroutine(view1, null, this, 3);
            FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(clicks, action), lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
        }

        {
            // The two autostart tips use the same click handling as the four battery-optimization
            // tips above.
            ReliabilityTipView view1 = getBinding().reliabilityTipAppAutoStartXiaomi;
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            kotlinx.coroutines.flow.Flow clicks = FlowKt.debounce(CommonUtils.asFlow(view1), 250L);
            AlreTiaActionsCoroutine action = new AlreTiaActionsCoroutine(view1, null, this, 4);
            FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(clicks, action), lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
        }

        {
            ReliabilityTipView view1 = getBinding().reliabilityTipAppAutoStartGeneric;
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            kotlinx.coroutines.flow.Flow clicks = FlowKt.debounce(CommonUtils.asFlow(view1), 250L);
            AlreTiaActionsCoroutine action = new AlreTiaActionsCoroutine(view1, null, this, 5);
            FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(clicks, action), lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
        }

        {
            // The last tip view uses the same steps, with argument 6.
            ReliabilityTipView view1 = getBinding().reliabilityTipDontKillMyApp;
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            kotlinx.coroutines.flow.Flow clicks = FlowKt.debounce(CommonUtils.asFlow(view1), 250L);
            AlreTiaActionsCoroutine action = new AlreTiaActionsCoroutine(view1, null, this, 6);
            FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(clicks, action), lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
        }
    }

    /**
     * Each call goes through the delegate with the reference at index 0 and casts the result.
     * onViewCreated calls it once for each of the seven tip views.
     */
    public final FragmentReliabilityTipsMainBinding getBinding() {
        KProperty property = $$delegatedProperties[0];
        Object value = binding$delegate.getValue(this, property);
        return (FragmentReliabilityTipsMainBinding) value;
    }
}
