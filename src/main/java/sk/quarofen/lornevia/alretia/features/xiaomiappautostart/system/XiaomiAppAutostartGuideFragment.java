/*
 * Shows the guide for enabling app autostart, wiring only its action button. The constructor
 * passes the layout to the Hilt-generated base class, creates a view-binding delegate backed by
 * XiaomiGuideBinder.INSTANCE and defers the view model until first use. onViewCreated takes the
 * button from the binding, debounces its clicks and hands each one to a UiCoroutineLambda.
 * Collection is tied to the view lifecycle. The static block supplies the KProperty that the
 * delegate's getValue expects.
 */
package sk.quarofen.lornevia.alretia.features.xiaomiappautostart.system;

import sk.quarofen.lornevia.alretia.features.xiaomiappautostart.presentation.XiaomiAppAutostartGuideFragmentViewModel;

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


import app.alretia.fragment.Hilt_XiaomiAppAutostartGuideFragment;
import app.alretia.fragment.XiaomiGuideBinder;
import app.reliability8.ReliabilityLayoutIds;
import app.ui.binding.ViewProvider;


import app.util3.CommonUtils;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;




import sk.quarofen.lornevia.alretia.databinding.FragmentXiaomiAppAutostartGuideBinding;


public final class XiaomiAppAutostartGuideFragment extends Hilt_XiaomiAppAutostartGuideFragment {
    /**
     * Holds only the binding property's reference, indexed by 0 in onViewCreated.
     */
    public static final KProperty[] delegatedProperties;

    /**
     * Creates the FragmentXiaomiAppAutostartGuideBinding lazily from the fragment's view.
     */
    public final ViewBindingDelegate binding;
    public final ViewModelLazy viewModel;
    public final String screenName;

    @Override
    public final String getAnalyticsScreenName() {
        return this.screenName;
    }

    public XiaomiAppAutostartGuideFragment() {
        super(ReliabilityLayoutIds.fragment_xiaomi_app_autostart_guide);
        this.binding = FragmentViewBindingKt.viewBinding(this, XiaomiGuideBinder.INSTANCE);
        // Nothing is created here; the lambdas are evaluated when viewModel is first read, after
        // the fragment can supply its store and factory.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(XiaomiAppAutostartGuideFragmentViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
        this.screenName = "XiaomiAppAutostartGuide";
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Button btnActionButton = ((FragmentXiaomiAppAutostartGuideBinding) this.binding.getValue(this, delegatedProperties[0])).actionButton;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // The 250 ms debounce collapses a burst of taps to the last one, for example taps at 0, 50
        // and 200 ms give one emission at 450 ms. flowWithLifecycle cancels collection when the
        // view drops below STARTED and resubscribes when it returns. launchIn in the view owner's
        // lifecycleScope stops everything when the view is destroyed, so a recreated view gets a
        // fresh subscription.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(FlowKt.debounce(CommonUtils.asFlow(btnActionButton), 250L), new UiCoroutineLambda(btnActionButton, null, this, 25)), lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
    }

    static {
        // Builds the reference that the delegate receives, naming the getter that returns the
        // autostart guide binding type.
        KProperty1 bindingProperty = Reflection.property1(new PropertyReference1Impl(XiaomiAppAutostartGuideFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/alretia/databinding/FragmentXiaomiAppAutostartGuideBinding;", 0));
        delegatedProperties = new KProperty[]{bindingProperty};
    }
}
