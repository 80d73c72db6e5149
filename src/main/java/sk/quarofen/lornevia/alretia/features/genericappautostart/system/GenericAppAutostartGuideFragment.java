/*
 * Shows the generic app-autostart guide screen and runs one action each time its button is
 * pressed. The constructor gives the base fragment the layout id, sets up a view model that is
 * resolved lazily, and fixes the analytics name. onViewCreated reads the button from the view
 * binding and turns its clicks into a debounced flow. That flow is collected in the view lifecycle
 * scope only while the view is at least STARTED, and each click that gets through goes to a
 * ReliabilityTipsCoroutineDelegate built with the button and this fragment.
 */
package sk.quarofen.lornevia.alretia.features.genericappautostart.system;

import sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt;

import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;

import sk.quarofen.lornevia.alretia.features.genericappautostart.presentation.GenericAppAutostartGuideFragmentViewModel;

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



import app.reliability.autostart.GuideBindingFunction;
import app.reliability.autostart.AutostartGuideFragmentBase;


import clickactions.ReliabilityTipsCoroutineDelegate;

import sk.quarofen.lornevia.alretia.databinding.FragmentGenericAppAutostartGuideBinding;



import androidx.lifecycle.LifecycleOwnerKt;
import app.util3.CommonUtils;


import app.ui.locale.FragmentViewModelOwnerSupplier;


import app.reliability8.ReliabilityLayoutIds;

import app.clickaction2.ViewModelStoreLambda;


public final class GenericAppAutostartGuideFragment extends AutostartGuideFragmentBase {
    /**
     * Holds the property references passed to the binding delegate. Index 0 is the binding
     * reference built in the static block, and onViewCreated reads exactly that index.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * The binding is produced by the delegate from the fragment's view, so it can only be read
     * while a view exists, as in onViewCreated.
     */
    public final ViewBindingDelegate binding$delegate = FragmentViewBindingKt.viewBinding(this, GuideBindingFunction.INSTANCE);
    public final ViewModelLazy viewModel$delegate;
    public final String screenName;

    static {
        KProperty1 bindingProperty = Reflection.property1(new PropertyReference1Impl(GenericAppAutostartGuideFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/alretia/databinding/FragmentGenericAppAutostartGuideBinding;", 0));
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    public GenericAppAutostartGuideFragment() {
        super(ReliabilityLayoutIds.fragment_generic_app_autostart_guide);
        // No view model is created here. On the first getValue it is fetched from this fragment's
        // own store with the default factory and creation extras, so it follows the fragment
        // rather than its view.
        viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GenericAppAutostartGuideFragmentViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
        screenName = "GenericAppAutostartGuide";
    }

    @Override
    public final String getAnalyticsScreenName() {
        // Returns the constant "GenericAppAutostartGuide" set in the constructor.
        return screenName;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KProperty property = $$delegatedProperties[0];
        Object value = binding$delegate.getValue(this, property);
        Button button = ((FragmentGenericAppAutostartGuideBinding) value).button;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Lifecycle.State state = Lifecycle.State.DESTROYED;
        // Button clicks filtered over 250 ms before the action runs
        kotlinx.coroutines.flow.Flow clicks = FlowKt.debounce(CommonUtils.asFlow(button), 250L);
        // Debounce emits a click only after 250 ms pass with no newer one. Presses at 0, 100 and
        // 200 ms therefore give one emission at about 450 ms, and the action runs once.
        ReliabilityTipsCoroutineDelegate action = new ReliabilityTipsCoroutineDelegate(button, null, this, 18);
        // Collection uses the view lifecycle owner, not the fragment, so it is cancelled when the
        // view is destroyed and a recreated view starts a fresh collector. flowWithLifecycle also
        // stops collecting below STARTED and resumes when the view is STARTED again.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(clicks, action), lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
    }
}
