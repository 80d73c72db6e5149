/*
 * Shows the Samsung battery-optimization guide for the batt_opt_3 strings and links it to a
 * Hilt-style component so its analytics tracker can be injected. Each onAttach overload first
 * wraps the host context once through initializeComponentContext, then calls inject. inject pulls
 * the tracker from the component that generatedComponent creates lazily. getContext and
 * onGetLayoutInflater expose the wrapped context to callers and inflated views.
 * getDefaultViewModelProviderFactory passes the base factory through provideFragmentViewModel.
 */
package sk.quarofen.lornevia.alretia.features.samsungbattoptimization.system;

import app.analytics2.FirebaseEventLogger;

import app.di.MainComponent;

import helpers2.ContextUtilsKt;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import app.resources.StringResources;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;






import app.ui.alretia.SamsungBattOptGuideFragment;



public final class SamsungBatteryOptimizationGuideFragmentFrom28AndUp extends SamsungBattOptGuideFragment implements GeneratedComponentManager<Object> {
    /**
     * Created on first attach and reused for every later getContext call.
     */
    public ContextWrapper componentContext;
    /**
     * Marked volatile so that double-checked creation in generatedComponent never hands out a
     * partly constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Captured together with the wrapper. getContext reads it to choose between returning null and
     * returning the wrapper when the base context is missing.
     */
    public boolean contextFixDisabled = false;
    public final Object componentManagerLock = new Object();
    /**
     * Makes inject a one-time step, although onAttach can arrive through either overload.
     */
    public boolean injected = false;
    public final String screenName;

    public SamsungBatteryOptimizationGuideFragmentFrom28AndUp() {
        // The base class receives the three batt_opt_3 guide string resources.
        super(
                StringResources.pref_reliability_tip_samsung_batt_opt_3_guide1,
                StringResources.pref_reliability_tip_samsung_batt_opt_3_guide2,
                StringResources.pref_reliability_tip_samsung_batt_opt_3_guide3
        );
        screenName = "SamsungBatteryOptimizationGuide3";
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views see the component context because the inflater is cloned around a wrapper
        // of its own context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Component manager is created lazily, once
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
        // The base factory is not used directly: it goes through provideFragmentViewModel, and
        // that result is returned.
        return ContextUtilsKt.provideFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Runs only while no wrapper exists, so later attaches keep the first wrapper and the flag
        // read with it.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // The flag is set before the lookup, so if the lookup throws, the next attach does not
            // retry it.
            injected = true;
            ((SamsungBatteryOptimizationGuideFragmentFrom28AndUp) this).analyticsTracker = (FirebaseEventLogger) ((MainComponent) generatedComponent()).parent.widgetProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when the fragment has no base context and the fix is not disabled.
        // Otherwise it builds the cached wrapper on demand and returns it.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // An existing wrapper must point at the activity now attaching. Otherwise the check fails
        // with the message about retained fragments.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // The base attach must run first so that super.getContext() is set when the wrapper is
        // built. Injection then needs that component context.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
