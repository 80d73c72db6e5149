package sk.quarofen.lornevia.alretia.features.xiaomiappautostart.system;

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

import autostartmodel.AlreTiaViewModel;
import autostartguide.HiltFragment;
import app.alretia.fragment.XiaomiGuideBinder;
import app.reliability8.ReliabilityLayoutIds;
import app.ui.binding.ViewProvider;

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

import databinding.FragmentXiaomiAppAutostartGuideBinding;

import fragment.ViewLifecycleOwner;

/**
 * Guide screen that only wires its action button after the view is created. The view model and
 * screen name are set in the constructor.
 */
public final class XiaomiAppAutostartGuideFragment extends HiltFragment {
    /**
     * Index 0 is the binding property reference. It is written once in the static block and read
     * in onViewCreated.
     */
    public static final ConfigItem[] delegatedProperties;

    public final ViewBindingProperty binding;
    public final ViewModelLazy viewModel;
    public final String screenName;

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    public XiaomiAppAutostartGuideFragment() {
        // The layout id is handed to the base constructor instead of being inflated in this class.
        super(ReliabilityLayoutIds.fragment_xiaomi_app_autostart_guide);
        this.binding = ViewBindingDelegates.viewBinding(this, XiaomiGuideBinder.INSTANCE);
        ViewProvider ownerProducer = new ViewProvider(4, this);
        // With NONE the lazy does no locking, so the owner must be first read from one thread
        // only.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewProvider(5, ownerProducer));
        // The same lazyOwner feeds the store, factory and extras producers, so all three use one
        // owner. Nothing is created until the view model is first read.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AlreTiaViewModel.class), new ViewModelLambda(lazyOwner, 22), new FragmentProviderLambda(14, this, lazyOwner), new ViewModelLambda(lazyOwner, 23));
        // getScreenName returns this value as is.
        this.screenName = "XiaomiAppAutostartGuide";
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The static block always runs before construction, so delegatedProperties[0] is set by
        // now.
        Button btnActionButton = ((FragmentXiaomiAppAutostartGuideBinding) this.binding.getValue(this, delegatedProperties[0])).actionButton;
        ViewLifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Launched on the view lifecycle owner, not the fragment, so a recreated view starts a
        // fresh collection. Clicks are throttled by 250L first.
        HashUtils.launchIn(lifecycleOwner, w0_2.d(new TransformedFlow(FlowOperators.throttle(CommonUtils.asFlow(btnActionButton), 250L), new UiCoroutineLambda(btnActionButton, null, this, 25), 3), lifecycleOwner.getLifecycle()));
    }

    static {
        PropertyReference bindingProperty = new PropertyReference(XiaomiAppAutostartGuideFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/alretia/databinding/FragmentXiaomiAppAutostartGuideBinding;");
        // getClass() is called only to dereference the factory. Its value is unused.
        Reflection.factory.getClass();
        delegatedProperties = new ConfigItem[]{bindingProperty};
    }
}
