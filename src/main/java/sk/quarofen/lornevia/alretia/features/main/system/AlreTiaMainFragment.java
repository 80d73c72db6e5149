package sk.quarofen.lornevia.alretia.features.main.system;

import app.resources.StringResources;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.w0_2;

import bg.e_2;
import bg.n_2;
import bg.u_2;

import databinding.FragmentReliabilityTipsMainBinding;

import ig.d_2;

import lf.g_2;
import lf.h_2;

import oh.l_2;

import app.flow.r_2;
import app.flow.s0_2;

import reliabilityres.LayoutResources;

import sk.quarofen.lornevia.alretia.view.ReliabilityTipView;

import app.config.colorfont.FragmentProviderLambda;
import tipslambdas.LazyViewModelStore;
import tipslambdas.TipsOwnerProducer;
import app.config.colorfont.UiCoroutineLambda;

import app.reliability3.HiltFragmentBase;
import app.reliability3.AlreTiaActionsCoroutine;
import app.reliability3.AlreTiaMainBinder;

import tipsviewmodel.AlreTiaViewModel;

import z3.r1_2;

/**
 * Main reliability tips list with seven tip views. Each tip opens its own action, and screen state
 * comes from AlreTiaViewModel.
 */
public final class AlreTiaMainFragment extends HiltFragmentBase {
    public static final d_2[] $$delegatedProperties;
    public final jf.a_2 binding$delegate = l_2.w(this, AlreTiaMainBinder.BINDING_FACTORY);
    public final ViewModelLazy viewModel$delegate;
    public final String screenName;

    static {
        n_2 bindingProperty = new n_2(AlreTiaMainFragment.class, "binding",
                "getBinding()Lsk/quarofen/lornevia/alretia/databinding/FragmentReliabilityTipsMainBinding;");
        $$delegatedProperties = new d_2[]{bindingProperty};
    }

    public AlreTiaMainFragment() {
        // The base class receives both the layout and the title string for this screen.
        super(LayoutResources.fragment_reliability_tips_main,
                StringResources.pref_reliability_recommendations_title);

        TipsOwnerProducer ownerProducer = new TipsOwnerProducer(8, this);
        g_2 owner = a.a_2.U(h_2.NONE, new TipsOwnerProducer(9, ownerProducer));
        e_2 viewModelClass = u_2.a(AlreTiaViewModel.class);
        LazyViewModelStore storeProducer = new LazyViewModelStore(owner, 6);
        LazyViewModelStore extrasProducer = new LazyViewModelStore(owner, 7);
        FragmentProviderLambda factoryProducer = new FragmentProviderLambda(3, this, owner);
        // ViewModelLazy creates the view model on the first getValue(). All three producers share
        // the single owner built above.
        viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        screenName = "AlreTia";
    }

    @Override
    public final String getAnalyticsScreenName() {
        return screenName;
    }

    @Override
    public final void onRestoreState(Bundle savedInstanceState) {
        // Reading viewModel$delegate here is what creates the view model if it does not exist yet.
        // State collection is started through the base class's collectStateInScope.
        collectStateInScope((AlreTiaViewModel) viewModel$delegate.getValue(), new UiCoroutineLambda(this, null, 9));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Each tip view gets a click flow filtered over 250 ms that runs its own action
        {
            ReliabilityTipView view1 = getBinding().firstTip;
            r1_2 lifecycleOwner = p();
            Lifecycle.State state = Lifecycle.State.DESTROYED;
            qg.h_2 clicks = s0_2.i(w9.a_2.t(view1), 250L);
            // The action indexes 0 to 6 follow the tip order from firstTip to seventhTip. Keep the
            // index and the tip view paired when adding, removing or reordering tips.
            AlreTiaActionsCoroutine action = new AlreTiaActionsCoroutine(view1, null, this, 0);
            // Each tip's click flow is collected against the lifecycle of the owner returned by
            // p(), fetched again for every tip.
            s0_2.p(w0_2.d(new r_2(clicks, action, 3), lifecycleOwner.g()), w0_2.f(lifecycleOwner.g()));
        }

        {
            ReliabilityTipView view1 = getBinding().secondTip;
            r1_2 lifecycleOwner = p();
            qg.h_2 clicks = s0_2.i(w9.a_2.t(view1), 250L);
            AlreTiaActionsCoroutine action = new AlreTiaActionsCoroutine(view1, null, this, 1);
            s0_2.p(w0_2.d(new r_2(clicks, action, 3), lifecycleOwner.g()), w0_2.f(lifecycleOwner.g()));
        }

        {
            ReliabilityTipView view1 = getBinding().thirdTip;
            r1_2 lifecycleOwner = p();
            qg.h_2 clicks = s0_2.i(w9.a_2.t(view1), 250L);
            AlreTiaActionsCoroutine action = new AlreTiaActionsCoroutine(view1, null, this, 2);
            s0_2.p(w0_2.d(new r_2(clicks, action, 3), lifecycleOwner.g()), w0_2.f(lifecycleOwner.g()));
        }

        {
            ReliabilityTipView view1 = getBinding().fourthTip;
            r1_2 lifecycleOwner = p();
            qg.h_2 clicks = s0_2.i(w9.a_2.t(view1), 250L);
            AlreTiaActionsCoroutine action = new AlreTiaActionsCoroutine(view1, null, this, 3);
            s0_2.p(w0_2.d(new r_2(clicks, action, 3), lifecycleOwner.g()), w0_2.f(lifecycleOwner.g()));
        }

        {
            ReliabilityTipView view1 = getBinding().fifthTip;
            r1_2 lifecycleOwner = p();
            qg.h_2 clicks = s0_2.i(w9.a_2.t(view1), 250L);
            AlreTiaActionsCoroutine action = new AlreTiaActionsCoroutine(view1, null, this, 4);
            s0_2.p(w0_2.d(new r_2(clicks, action, 3), lifecycleOwner.g()), w0_2.f(lifecycleOwner.g()));
        }

        {
            ReliabilityTipView view1 = getBinding().sixthTip;
            r1_2 lifecycleOwner = p();
            qg.h_2 clicks = s0_2.i(w9.a_2.t(view1), 250L);
            AlreTiaActionsCoroutine action = new AlreTiaActionsCoroutine(view1, null, this, 5);
            s0_2.p(w0_2.d(new r_2(clicks, action, 3), lifecycleOwner.g()), w0_2.f(lifecycleOwner.g()));
        }

        {
            ReliabilityTipView view1 = getBinding().seventhTip;
            r1_2 lifecycleOwner = p();
            qg.h_2 clicks = s0_2.i(w9.a_2.t(view1), 250L);
            AlreTiaActionsCoroutine action = new AlreTiaActionsCoroutine(view1, null, this, 6);
            // The last tip is launched through n7.h_2.r, as the guide fragments do, instead of the
            // s0_2.p call used for the other six.
            n7.h_2.r(lifecycleOwner, w0_2.d(new r_2(clicks, action, 3), lifecycleOwner.g()));
        }
    }

    /**
     * Binding accessor. Delegated property slot 0 must be the binding, or the cast below fails.
     */
    public final FragmentReliabilityTipsMainBinding getBinding() {
        d_2 property = $$delegatedProperties[0];
        Object value = binding$delegate.k(this, property);
        return (FragmentReliabilityTipsMainBinding) value;
    }
}
