package sk.quarofen.lornevia.alretia.features.xiaomibattoptimization.system;

import app.config.colorfont.UiCoroutineLambda;
import config.ViewModelLambda;
import app.config.colorfont.FragmentProviderLambda;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.w0_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference;
import runtime.Reflection;

import xiaomibattmodel.AlreTiaViewModel;
import app.reliability8.ReliabilityLayoutIds;
import app.ui.binding.ViewProvider;

import guide.InjectableFragment;
import guide.GuideBindingFunction;

import databinding.GuideBinding;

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

import fragment.ViewLifecycleOwner;

/**
 * Guide screen whose action button is wired in onViewCreated. The view model and screen name come
 * from the constructor.
 */
public final class XiaomiBatteryOptimizationGuideFragment extends InjectableFragment {
    /**
     * Slot 0 holds the binding property reference used when reading binding.
     */
    public static final ConfigItem[] delegatedProperties;

    public final ViewBindingProperty binding;
    public final ViewModelLazy viewModel;
    public final String screenName;

    static {
        PropertyReference bindingProperty = new PropertyReference(XiaomiBatteryOptimizationGuideFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/alretia/databinding/FragmentXiaomiBattOptGuideBinding;");
        // Only dereferences the factory. The getClass() result is thrown away.
        Reflection.factory.getClass();
        delegatedProperties = new ConfigItem[]{bindingProperty};
    }

    public XiaomiBatteryOptimizationGuideFragment() {
        // The layout id is passed to the base constructor, not inflated here.
        super(ReliabilityLayoutIds.fragment_xiaomi_batt_opt_guide);
        this.binding = ViewBindingDelegates.viewBinding(this, GuideBindingFunction.INSTANCE);
        ViewProvider ownerProducer = new ViewProvider(10, this);
        // NONE means no synchronization, so the owner must first be resolved on a single thread.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewProvider(11, ownerProducer));
        // Store, factory and extras producers all share lazyOwner, so they resolve the same owner.
        // The view model is created lazily on first use.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AlreTiaViewModel.class), new ViewModelLambda(lazyOwner, 24), new FragmentProviderLambda(15, this, lazyOwner), new ViewModelLambda(lazyOwner, 25));
        this.screenName = "XiaomiBatteryOptimizationGuide";
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Button btnActionButton = ((GuideBinding) this.binding.getValue(this, delegatedProperties[0])).actionButton;
        ViewLifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Scoped to the view lifecycle owner, so every new view starts its own collection. Clicks
        // go through throttle with 250L before the handler.
        HashUtils.launchIn(lifecycleOwner, w0_2.d(new TransformedFlow(FlowOperators.throttle(CommonUtils.asFlow(btnActionButton), 250L), new UiCoroutineLambda(btnActionButton, null, this, 28), 3), lifecycleOwner.getLifecycle()));
    }
}
