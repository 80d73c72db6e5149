package sk.quarofen.lornevia.purchases.ui.features.detail.system;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.w0_2;

import adconfig.AdConfigurationRepository;

import adstate.AdState;

import app.analytics2.FirebaseEventLogger;

import app.di.MainComponent;
import component.StateHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.delegate.DelegateHolder;

import ef.j;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.FlowKt;

import appset.ValueFlow;

import navargs.FragmentArgumentsSupplier;

import purchasedetail.FeaturePack1FragmentComponent;
import app.purchase.FragmentActionProvider;
import app.purchase.InAppDetailBaseFragment;
import app.purchase.InAppPurchaseFeaturePack1FragmentArgs;

import inapp.resources.DrawableIds;

import app.resources.ColorRes;
import app.resources.StringResources;

import app.ads.DelegatingFlow;

import app.config.colorfont.UiCoroutineLambda;

import app.util3.CommonUtils;

public final class InAppPurchaseFeaturePack1Fragment extends InAppDetailBaseFragment implements GeneratedComponentManager {

    public static final int REQUEST_CODE = 0;
    public final Object componentManagerLock;

    public final ValueFlow args;

    public DelegateHolder productAdsRepository;
    public final String screenName;

    /**
     * Both actions are created once in the constructor and the same instances are returned on
     * every call.
     */
    public final FragmentActionProvider demoAction;
    public final FragmentActionProvider buyAction;
    public j componentContext;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public boolean injected;

    /**
     * Passes this card's icon, background colour, title and description to the base fragment. args
     * is read lazily from the fragment arguments.
     */
    public InAppPurchaseFeaturePack1Fragment() {
        super(DrawableIds.ic_premium_read_aloud, ColorRes.color_featurePack1CardBackground, StringResources.pref_datetime_read_aloud, StringResources.pref_datetime_read_aloud_desc);
        this.contextReady = false;
        this.componentManagerLock = new Object();
        this.injected = false;
        this.args = new ValueFlow(26, Reflection.getOrCreateKotlinClass(InAppPurchaseFeaturePack1FragmentArgs.class), new FragmentArgumentsSupplier(3, this));
        this.screenName = "InAppPurchaseDetailFeaturePack1";
        this.demoAction = new FragmentActionProvider(this, 0);
        this.buyAction = new FragmentActionProvider(this, 1);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new j(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final String getAnalyticsScreenName() {
        return screenName;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ag.a_2 getDemoAction() {
        return demoAction;
    }

    @Override
    public final ag.a_2 getBuyAction() {
        return buyAction;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final Button button = getBinding().button;
        var viewLifecycleOwner = getViewLifecycleOwner();
        Lifecycle.State destroyedState = Lifecycle.State.DESTROYED;
        // Debounced button clicks, collected while the view lifecycle is active
        FlowKt.launchIn(w0_2.d(new qg.r_2(FlowKt.debounce(CommonUtils.asFlow(button), 250L), new UiCoroutineLambda(button, null, this, 19), 3), viewLifecycleOwner.getLifecycle()), w0_2.f(viewLifecycleOwner.getLifecycle()));
        final var adContainer = getBinding().adContainer;
        var repo = productAdsRepository;
        // productAdsRepository is assigned only in inject(). If the view is created before attach
        // has run, this throws an uninitialized-property exception.
        if (repo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productAdsRepository");
            throw null;
        }
        // The ad state is read once, at view creation, and is not observed afterwards. The
        // container is visible only if the state was AD_STATE_READY_TO_LOAD at that moment.
        adContainer.setVisibility(((AdConfigurationRepository) repo.target).readOnlyState.state.getValue() == AdState.AD_STATE_READY_TO_LOAD ? View.VISIBLE : View.GONE);
    }

    @Override
    public final DelegatingFlow getScope() {
        // Unlike the no-ads detail screen, this screen passes purchasesFlow.
        var flow2 = getViewModel().purchasesFlow;
        return new DelegatingFlow(flow2, 4);
    }

    @Override
    public final String getTransitionName() {
        return ((InAppPurchaseFeaturePack1FragmentArgs) args.getValue()).argTransitionName;
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            ensureContext();
            return componentContext;
        }
    }

    public final void ensureContext() {
        // The wrapper is built only once and is not rebuilt if the base context later changes.
        if (componentContext == null) {
            Context contextEnsure = super.getContext();
            this.componentContext = new j(contextEnsure, this);
            contextReady = y9.d_2.k(super.getContext());
        }
    }

    public final void inject() {
        // Runs at most once per instance. injected is set before the fields are filled, so a
        // nested call does not repeat the work.
        if (!injected) {
            injected = true;
            MainComponent injectorEntryPoint = (MainComponent) ((FeaturePack1FragmentComponent) this.generatedComponent());
            ((InAppDetailBaseFragment) this).analyticsTracker = (FirebaseEventLogger) injectorEntryPoint.parent.widgetProvider.get();
            ((InAppDetailBaseFragment) this).viewModelAssistedFactory = (StateHolder) injectorEntryPoint.repositoryProvider.get();
            // This is the only assignment of productAdsRepository, and onViewCreated depends on
            // it.
            this.productAdsRepository = injectorEntryPoint.parent.provideBillingHelper();

        }
    }

    @Override
    public final void onAttach(Activity activity) {
        h0 = true;
        var attachedContext = this.componentContext;
        oh.l_2.e(attachedContext == null || FragmentComponentManager.findActivity(attachedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }
}
