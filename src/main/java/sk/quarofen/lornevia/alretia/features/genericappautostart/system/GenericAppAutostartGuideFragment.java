package sk.quarofen.lornevia.alretia.features.genericappautostart.system;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.w0_2;

import autostart.GenericAppAutostartViewModel;

import autostartguide.AutostartGuideBindingFunction;
import app.reliability.autostart.AutostartGuideFragmentBase;

import bg.e_2;
import bg.n_2;
import bg.u_2;

import clickactions.ReliabilityTipsCoroutineDelegate;

import databinding.FragmentGenericAppAutostartGuideBinding;

import factoryproducers.ViewModelFactoryLambda;

import ig.d_2;

import lf.g_2;
import lf.h_2;

import oh.l_2;

import app.ui.locale.FragmentViewModelOwnerSupplier;

import app.flow.r_2;
import app.flow.s0_2;

import reliabilityres.LayoutResources;

import app.clickaction2.ViewModelStoreLambda;

import z3.r1_2;

/**
 * Guide screen for generic app autostart. The view model is created only on the first
 * viewModel$delegate.getValue() call, through the store, factory and extras producers passed to
 * ViewModelLazy.
 */
public final class GenericAppAutostartGuideFragment extends AutostartGuideFragmentBase {
    public static final d_2[] $$delegatedProperties;
    public final jf.a_2 binding$delegate = l_2.w(this, AutostartGuideBindingFunction.INSTANCE);
    public final ViewModelLazy viewModel$delegate;
    public final String screenName;

    static {
        n_2 bindingProperty = new n_2(GenericAppAutostartGuideFragment.class, "binding",
                "getBinding()Lsk/quarofen/lornevia/alretia/databinding/FragmentGenericAppAutostartGuideBinding;");
        // onViewCreated reads the binding through slot 0, so the binding property must stay first
        // in this array.
        $$delegatedProperties = new d_2[]{bindingProperty};
    }

    public GenericAppAutostartGuideFragment() {
        super(LayoutResources.fragment_generic_app_autostart_guide);
        FragmentViewModelOwnerSupplier ownerProducer = new FragmentViewModelOwnerSupplier(21, this);
        // One owner object is shared by the store, extras and factory producers, so all three
        // resolve against the same owner.
        g_2 owner = a.a_2.U(h_2.NONE, new FragmentViewModelOwnerSupplier(22, ownerProducer));
        e_2 viewModelClass = u_2.a(GenericAppAutostartViewModel.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(owner, 26);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(owner, 27);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, owner, 5);
        viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Reported as the analytics screen name. Renaming it splits this screen's analytics
        // history under two names.
        screenName = "GenericAppAutostartGuide";
    }

    @Override
    public final String getAnalyticsScreenName() {
        return screenName;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        d_2 property = $$delegatedProperties[0];
        // The binding is read only inside onViewCreated, once the fragment's view exists.
        Object value = binding$delegate.k(this, property);
        Button button = ((FragmentGenericAppAutostartGuideBinding) value).button;
        r1_2 lifecycleOwner = p();
        Lifecycle.State state = Lifecycle.State.DESTROYED;
        // Button clicks filtered over 250 ms before the action runs
        qg.h_2 clicks = s0_2.i(w9.a_2.t(button), 250L);
        ReliabilityTipsCoroutineDelegate action = new ReliabilityTipsCoroutineDelegate(button, null, this, 18);
        // Click collection is attached to the lifecycle owner returned by p(), so clicks are
        // handled only while that owner is alive.
        n7.h_2.r(lifecycleOwner, w0_2.d(new r_2(clicks, action, 3), lifecycleOwner.g()));
    }
}
