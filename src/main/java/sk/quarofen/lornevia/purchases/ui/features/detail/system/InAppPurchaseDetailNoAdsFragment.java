/*
 * Detail screen for the no-ads product, built on the shared in-app detail fragment and wired into
 * Hilt by hand. Attaching creates a component context wrapper and injects the analytics tracker
 * and view-model factory once; inflation and getContext both hand out that wrapper. Navigation
 * arguments supply the icon's transition name, and the base class receives the no_ads product
 * flow. Buy-button taps are debounced and handled while the view is started, and no demo or buy
 * action is supplied.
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

import app.analytics2.FirebaseEventLogger;

import app.di.MainComponent;
import app.di.StateHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;


import app.purchase.InAppPurchaseDetailNoAdsFragmentArgs;
import app.purchase.InAppDetailBaseFragment;

import inapp.resources.DrawableIds;

import app.resources.ColorRes;
import app.resources.StringResources;

import app.ads.DelegatingFlow;

import app.config.colorfont.UiCoroutineLambda;

import app.util3.CommonUtils;

public final class InAppPurchaseDetailNoAdsFragment extends InAppDetailBaseFragment implements GeneratedComponentManager {

    public InAppPurchaseDetailNoAdsFragment() {
        // Icon, card colour, title and description resources for the shared detail layout.
        super(DrawableIds.ic_premium_no_ads_icon, ColorRes.color_noAdsCardBackground, StringResources.pref_upgrade_no_more_ads, StringResources.pref_upgrade_no_more_ads_desc);
        contextReady = false;
        componentManagerLock = new Object();
        injected = false;
        // The arguments bundle is read only on first access of args, so a missing bundle fails
        // then with IllegalStateException, not at construction.
        args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(InAppPurchaseDetailNoAdsFragmentArgs.class), () -> {
            Bundle arguments = getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + this + " has null arguments");
            }
            return arguments;
        });
        screenName = "InAppPurchaseDetailNoAds";
    }

    public ContextWrapper componentContext;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;
    public final NavArgsLazy args;
    public final String screenName;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating with a wrapper context lets views created from this inflater reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation under componentManagerLock; the volatile field makes the
        // finished manager visible to other threads.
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
        // Null here, as for getBuyAction below; taps on the buy button go to the collector set up
        // in onViewCreated.
        return null;
    }

    @Override
    public final Flow getScope() {
        // The base fragment gets the no_ads product details wrapped in a DelegatingFlow.
        var flow2 = getBillingViewModel().billingCacheRepository.noAdsFlow;
        return new DelegatingFlow(flow2, 4);
    }

    @Override
    public final Function0 getBuyAction() {
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final Button button = getBinding().fragmentInAppPurchaseDetailBuyBtn;
        // The view lifecycle, not the fragment's, bounds the collector: it runs only while at
        // least STARTED and is cancelled when the view is destroyed, so a recreated view gets a
        // fresh one. With the 250 ms debounce, taps at 0, 100 and 200 ms produce a single event at
        // about 450 ms.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Debounced button clicks, collected while the view lifecycle is active
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(FlowKt.onEach(FlowKt.debounce(CommonUtils.asFlow(button), 250L), new UiCoroutineLambda(button, null, this, 18)), viewLifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle()));
    }

    @Override
    public final String getIconTransitionName() {
        // Taken from the navigation arguments on each call; NavArgsLazy parses them only once.
        return ((InAppPurchaseDetailNoAdsFragmentArgs) args.getValue()).argTransitionName;
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no host context and contextReady is false; once
        // contextReady is true, the wrapper keeps being returned even after the host context is
        // gone.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            ensureContext();
            return componentContext;
        }
    }

    /**
     * Builds the wrapper once; contextReady records whether the get-context fix flag is disabled
     * for this context, and that is what lets getContext return the wrapper without a host.
     */
    public final void ensureContext() {
        if (componentContext == null) {
            Context contextEnsure = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(contextEnsure, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The flag makes injection run once, even though both onAttach overloads call it and both
        // can run for a single attach.
        if (!injected) {
            injected = true;
            MainComponent injectorEntryPoint = (MainComponent) this.generatedComponent();
            ((InAppDetailBaseFragment) this).analyticsTracker = (FirebaseEventLogger) injectorEntryPoint.parent.widgetProvider.get();
            ((InAppDetailBaseFragment) this).viewModelAssistedFactory = (StateHolder) injectorEntryPoint.repositoryProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A fragment reattached to a different activity fails here, because its existing wrapper
        // and injected objects belong to the first activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
