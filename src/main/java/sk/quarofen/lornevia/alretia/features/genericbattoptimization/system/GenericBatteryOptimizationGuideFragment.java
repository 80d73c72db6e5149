package sk.quarofen.lornevia.alretia.features.genericbattoptimization.system;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.w0_2;

import battoptguide.GuideBindingFunction;
import app.alretia.ui.HiltGenericBatteryOptimizationFragment;
import app.alretia.ui.LazyViewModelStoreProvider;

import battoptimization.GenericBatteryOptimizationViewModel;

import bg.e_2;
import bg.n_2;
import bg.u_2;

import clickactions.ReliabilityTipsCoroutineDelegate;

import databinding.FragmentGenericBattOptGuideBinding;

import factoryproducers.ViewModelFactoryLambda;

import lf.g_2;
import lf.h_2;

import oh.l_2;

import app.ui.locale.FragmentViewModelOwnerSupplier;

import app.flow.r_2;
import app.flow.s0_2;

import reliabilityres.LayoutResources;

import z3.r1_2;

/**
 * Guide screen for generic battery optimization. The view model is built on first access through
 * ViewModelLazy with the store, factory and extras producers below.
 */
public final class GenericBatteryOptimizationGuideFragment extends HiltGenericBatteryOptimizationFragment {
    public static final ig.d_2[] $$delegatedProperties;
    public final jf.a_2 binding$delegate = l_2.w(this, GuideBindingFunction.INSTANCE);
    public final ViewModelLazy viewModel$delegate;
    public final String screenName;

    static {
        n_2 bindingProperty = new n_2(GenericBatteryOptimizationGuideFragment.class, "binding",
                "getBinding()Lsk/quarofen/lornevia/alretia/databinding/FragmentGenericBattOptGuideBinding;");
        // Slot 0 holds the binding property, and onViewCreated indexes it directly. Keep it first
        // when adding delegated properties.
        $$delegatedProperties = new ig.d_2[]{bindingProperty};
    }

    public GenericBatteryOptimizationGuideFragment() {
        super(LayoutResources.fragment_generic_batt_opt_guide);
        FragmentViewModelOwnerSupplier ownerProducer = new FragmentViewModelOwnerSupplier(26, this);
        // The store, extras and factory producers all share this one owner, so the view model
        // resolves against a single owner.
        g_2 owner = a.a_2.U(h_2.NONE, new FragmentViewModelOwnerSupplier(27, ownerProducer));
        e_2 viewModelClass = u_2.a(GenericBatteryOptimizationViewModel.class);
        LazyViewModelStoreProvider storeProducer = new LazyViewModelStoreProvider(owner, 0);
        LazyViewModelStoreProvider extrasProducer = new LazyViewModelStoreProvider(owner, 1);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, owner, 7);
        viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Value returned by getAnalyticsScreenName. Changing it changes how this screen is
        // reported.
        screenName = "GenericBatteryOptimizationGuide";
    }

    @Override
    public final String getAnalyticsScreenName() {
        return screenName;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ig.d_2 property = $$delegatedProperties[0];
        // The binding is fetched in onViewCreated, after the view has been created.
        Object value = binding$delegate.k(this, property);
        Button button = ((FragmentGenericBattOptGuideBinding) value).button;
        r1_2 lifecycleOwner = p();
        Lifecycle.State state = Lifecycle.State.DESTROYED;
        // Button clicks filtered over 250 ms before the action runs
        qg.h_2 clicks = s0_2.i(w9.a_2.t(button), 250L);
        ReliabilityTipsCoroutineDelegate action = new ReliabilityTipsCoroutineDelegate(button, null, this, 25);
        // The click flow is collected against the lifecycle owner from p(), so the button action
        // is bound to that owner rather than to the fragment instance.
        n7.h_2.r(lifecycleOwner, w0_2.d(new r_2(clicks, action, 3), lifecycleOwner.g()));
    }
}
