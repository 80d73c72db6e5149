package sk.quarofen.lornevia.alretia.features.systembattoptimization.system;

import app.config.colorfont.FragmentProviderLambda;
import app.config.colorfont.SwitchSupplier;
import app.config.colorfont.UiCoroutineLambda;
import config.ViewModelLambda;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.w0_2;

import systembattmodel.AlreTiaViewModel;
import systembattguide.HiltFragment;
import app.reliability6.AlreTiaBinder;
import app.reliability8.ReliabilityLayoutIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference;
import runtime.Reflection;

import flow.FlowOperators;
import flow.TransformedFlow;

import app.util3.CommonUtils;

import properties.ConfigItem;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import coroutineutil.HashUtils;

import viewbinding.ViewBindingDelegates;

import bindingdelegate.ViewBindingProperty;

import databinding.FragmentSystemBattOptGuideBinding;

import fragment.ViewLifecycleOwner;

/**
 * Guide screen that wires its action button once the view exists. The view model and screen name
 * are fixed in the constructor.
 */
public final class SystemBatteryOptimizationGuideFragment extends HiltFragment {
    /**
     * Holds the property reference for binding at index 0. The static block fills it, and
     * onViewCreated reads it.
     */
    public static final ConfigItem[] delegatedProperties;

    public final ViewBindingProperty binding;
    public final ViewModelLazy viewModel;
    public final String screenName;

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    public SystemBatteryOptimizationGuideFragment() {
        // The layout id goes to the base constructor rather than being inflated here.
        super(ReliabilityLayoutIds.fragment_system_batt_opt_guide);
        this.binding = ViewBindingDelegates.viewBinding(this, AlreTiaBinder.INSTANCE);
        SwitchSupplier ownerProducer = new SwitchSupplier(28, this);
        // NONE mode takes no lock, so the owner must be first resolved from a single thread.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchSupplier(29, ownerProducer));
        // All three producers share lazyOwner, so the store, factory and extras come from one
        // owner. The view model is only built on first access.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AlreTiaViewModel.class), new ViewModelLambda(lazyOwner, 18), new FragmentProviderLambda(12, this, lazyOwner), new ViewModelLambda(lazyOwner, 19));
        // Returned unchanged by getScreenName.
        this.screenName = "SystemBatteryOptimizationGuide";
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // delegatedProperties[0] is already set here, because the static block runs when the class
        // loads, before any instance exists.
        Button btnActionButton = ((FragmentSystemBattOptGuideBinding) this.binding.getValue(this, delegatedProperties[0])).actionButton;
        ViewLifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Collection is tied to the view lifecycle owner, not the fragment, so each new view gets
        // its own collection. Clicks pass through throttle with 250L before the handler runs.
        HashUtils.launchIn(lifecycleOwner, w0_2.d(new TransformedFlow(FlowOperators.throttle(CommonUtils.asFlow(btnActionButton), 250L), new UiCoroutineLambda(btnActionButton, null, this, 22), 3), lifecycleOwner.getLifecycle()));
    }

    static {
        PropertyReference bindingProperty = new PropertyReference(SystemBatteryOptimizationGuideFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/alretia/databinding/FragmentSystemBattOptGuideBinding;");
        // getClass() only dereferences the factory. The result is discarded.
        Reflection.factory.getClass();
        delegatedProperties = new ConfigItem[]{bindingProperty};
    }
}
