/*
 * Presents the battery optimization guide and reacts to its action button. The static block
 * creates the binding property reference first, then the constructor sets the layout on
 * InjectableFragment, attaches a view-binding delegate using GuideBindingFunction.binder and
 * prepares a lazy view model. onViewCreated turns debounced button clicks into calls to a
 * UiCoroutineLambda. Collection runs only while the view lifecycle is at least STARTED.
 */
package sk.quarofen.lornevia.alretia.features.xiaomibattoptimization.system;

import sk.quarofen.lornevia.alretia.features.xiaomibattoptimization.presentation.XiaomiBatteryOptimizationGuideFragmentViewModel;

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

import app.config.colorfont.UiCoroutineLambda;

import app.config.colorfont.FragmentProviderLambda;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Intrinsics;


import app.reliability8.ReliabilityLayoutIds;
import app.ui.binding.ViewProvider;

import guide.InjectableFragment;
import guide.GuideBindingFunction;

import sk.quarofen.lornevia.alretia.databinding.FragmentXiaomiBattOptGuideBinding;


import app.util3.CommonUtils;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;





public final class XiaomiBatteryOptimizationGuideFragment extends InjectableFragment {
    /**
     * Holds the KProperty argument that the binding delegate's getValue needs, with its only entry
     * at index 0.
     */
    public static final KProperty[] delegatedProperties;

    public final ViewBindingDelegate binding;
    public final ViewModelLazy viewModel;
    public final String screenName;

    static {
        // Reference to the getter returning FragmentXiaomiBattOptGuideBinding, passed to the
        // delegate as the read property.
        KProperty1 bindingProperty = Reflection.property1(new PropertyReference1Impl(XiaomiBatteryOptimizationGuideFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/alretia/databinding/FragmentXiaomiBattOptGuideBinding;", 0));
        delegatedProperties = new KProperty[]{bindingProperty};
    }

    public XiaomiBatteryOptimizationGuideFragment() {
        super(ReliabilityLayoutIds.fragment_xiaomi_batt_opt_guide);
        // Delegate that builds the binding from the fragment's view on access.
        this.binding = FragmentViewBindingKt.viewBinding(this, GuideBindingFunction.binder);
        // Suppliers are resolved only when the view model is first requested, not during
        // construction.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(XiaomiBatteryOptimizationGuideFragmentViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
        this.screenName = "XiaomiBatteryOptimizationGuide";
    }

    @Override
    public final String getAnalyticsScreenName() {
        return this.screenName;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Button btnActionButton = ((FragmentXiaomiBattOptGuideBinding) this.binding.getValue(this, delegatedProperties[0])).actionButton;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Clicks pass through a 250 ms debounce, so a tap at 0 ms followed by one at 200 ms is
        // delivered once, at 450 ms. Each surviving click runs the lambda. Collection is suspended
        // below STARTED and is launched in the view lifecycle owner's scope, so it is cancelled
        // with the view rather than the fragment.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(FlowKt.debounce(CommonUtils.asFlow(btnActionButton), 250L), new UiCoroutineLambda(btnActionButton, null, this, 28)), lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
    }
}
