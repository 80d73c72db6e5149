/*
 * Detail screen for the feature_pack1 product, sharing the in-app detail fragment and wiring Hilt
 * in by hand. Attaching builds a component context wrapper and injects the analytics tracker, the
 * view-model factory and the ad configuration holder once. Unlike the no-ads screen, it supplies
 * demo and buy actions. After the view is created, it shows the rewarded-trial button only if ads
 * were ready to load at that moment, and buy-button taps are debounced and collected within the
 * view lifecycle.
 */
package sk.quarofen.lornevia.purchases.ui.features.detail.system;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavArgsLazy;

import adconfig.AdConfigurationRepository;

import ads.AdState;

import app.analytics2.FirebaseEventLogger;

import app.di.MainComponent;
import app.di.StateHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import app.delegate.DelegateHolder;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;



import app.purchase.FeaturePackActions;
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

    public final NavArgsLazy args;

    /**
     * Set in inject and read in onViewCreated; if it has not been injected by then, onViewCreated
     * throws an uninitialized-property exception.
     */
    public DelegateHolder productAdsRepository;
    public final String screenName;

    /**
     * Both actions are built once in the constructor, so each getter call returns the same
     * instance; the number passed is the only thing telling them apart.
     */
    public final FeaturePackActions demoAction;
    public final FeaturePackActions buyAction;
    public ContextWrapper componentContext;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public boolean injected;

    public InAppPurchaseFeaturePack1Fragment() {
        // Icon, card colour, title and description resources handed to the shared detail layout.
        super(DrawableIds.ic_premium_read_aloud, ColorRes.color_featurePack1CardBackground, StringResources.pref_datetime_read_aloud, StringResources.pref_datetime_read_aloud_desc);
        this.contextReady = false;
        this.componentManagerLock = new Object();
        this.injected = false;
        // The bundle is fetched lazily, so a fragment created without arguments fails only when
        // args is first read.
        this.args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(InAppPurchaseFeaturePack1FragmentArgs.class), () -> {
            Bundle arguments = getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + this + " has null arguments");
            }
            return arguments;
        });
        this.screenName = "InAppPurchaseDetailFeaturePack1";
        this.demoAction = new FeaturePackActions(this, 0);
        this.buyAction = new FeaturePackActions(this, 1);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this cloned inflater see the component wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Created at most once: the second null check under the lock covers two threads arriving
        // together.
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
    public final Function0 getDemoAction() {
        return demoAction;
    }

    @Override
    public final Function0 getBuyAction() {
        return buyAction;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final Button button = getBinding().fragmentInAppPurchaseDetailBuyBtn;
        // Collection runs in the view lifecycle's scope and only while it is at least STARTED, so
        // it stops when the view is destroyed; the 250 ms debounce turns taps at 0, 100 and 200 ms
        // into one event near 450 ms.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Debounced button clicks, collected while the view lifecycle is active
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(FlowKt.debounce(CommonUtils.asFlow(button), 250L), new UiCoroutineLambda(button, null, this, 19)), viewLifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle()));
        // The show-ad (rewarded trial) button.
        final var adContainer = getBinding().fragmentInAppPurchaseShowAdBtn;
        var repo = productAdsRepository;
        if (repo == null) {
            // Kotlin's uninitialized-property exception is thrown here, so the throw on the next
            // line is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("productAdsRepository");
            throw null;
        }
        // The state is read once here and not observed, so the button keeps its visibility if the
        // ad state changes while this view exists; GONE also removes the space it takes up.
        adContainer.setVisibility(((AdConfigurationRepository) repo.target).readOnlyState.getValue() == AdState.AD_STATE_READY_TO_LOAD ? View.VISIBLE : View.GONE);
    }

    @Override
    public final Flow getScope() {
        // Unlike the no-ads detail screen, this screen passes the feature_pack1 product details
        // (the cache repository calls that flow premiumFlow).
        var flow2 = getBillingViewModel().billingCacheRepository.premiumFlow;
        return new DelegatingFlow(flow2, 4);
    }

    @Override
    public final String getIconTransitionName() {
        // The transition name comes from the navigation args, which NavArgsLazy parses only once.
        return ((InAppPurchaseFeaturePack1FragmentArgs) args.getValue()).argTransitionName;
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and contextReady is false; with
        // contextReady true, it returns the stored wrapper even after detach.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            ensureContext();
            return componentContext;
        }
    }

    /**
     * Builds the wrapper on first use only; contextReady stores whether the get-context fix flag
     * is disabled, which decides how getContext behaves without a host.
     */
    public final void ensureContext() {
        if (componentContext == null) {
            Context contextEnsure = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(contextEnsure, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Guarded so the two onAttach overloads, which can both run for one attach, inject only
        // once; this fragment also takes the ad configuration holder here.
        if (!injected) {
            injected = true;
            MainComponent injectorEntryPoint = (MainComponent) this.generatedComponent();
            ((InAppDetailBaseFragment) this).analyticsTracker = (FirebaseEventLogger) injectorEntryPoint.parent.widgetProvider.get();
            ((InAppDetailBaseFragment) this).viewModelAssistedFactory = (StateHolder) injectorEntryPoint.repositoryProvider.get();
            this.productAdsRepository = injectorEntryPoint.parent.provideBillingHelper();

        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        var attachedContext = this.componentContext;
        // Reattaching to a different activity fails this check, because the wrapper and injected
        // objects belong to the first activity.
        Preconditions.checkState(attachedContext == null || FragmentComponentManager.findActivity(attachedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
