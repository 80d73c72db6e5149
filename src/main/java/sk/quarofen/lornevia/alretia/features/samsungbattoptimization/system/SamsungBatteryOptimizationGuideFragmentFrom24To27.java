/*
 * Shows a Samsung battery-optimization guide built from three fixed guide strings and ties it to a
 * Hilt-style component so that its analytics tracker can be injected. On attach,
 * initializeComponentContext wraps the host context once. inject then asks generatedComponent for
 * the tracker and stores it in analyticsTracker; generatedComponent creates a
 * FragmentComponentManager on first use. getContext and onGetLayoutInflater hand out the wrapped
 * context, so callers and inflated views see the component context. The default view-model factory
 * is routed through provideFragmentViewModel.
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



public final class SamsungBatteryOptimizationGuideFragmentFrom24To27 extends SamsungBattOptGuideFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once by initializeComponentContext and then returned by getContext.
     */
    public ContextWrapper componentContext;
    /**
     * Marked volatile so that the unlocked first read in generatedComponent sees a fully built
     * manager that another thread created.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from the platform flag when the wrapper is built. getContext reads it to decide whether
     * a missing base context returns null.
     */
    public boolean contextFixDisabled = false;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so the tracker is assigned at most once, even though both onAttach overloads
     * call it.
     */
    public boolean injected = false;
    public final String screenName;

    public SamsungBatteryOptimizationGuideFragmentFrom24To27() {
        // The base class receives the three batt_opt_2 guide string resources that this screen
        // shows.
        super(
                StringResources.pref_reliability_tip_samsung_batt_opt_2_guide1,
                StringResources.pref_reliability_tip_samsung_batt_opt_2_guide2,
                StringResources.pref_reliability_tip_samsung_batt_opt_2_guide3
        );
        screenName = "SamsungBatteryOptimizationGuide2";
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapper around its context makes views inflated for this
        // fragment see the component context rather than the plain host.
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
        // Passes the base default factory to provideFragmentViewModel and returns whatever that
        // yields.
        return ContextUtilsKt.provideFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The wrapper is built only once. contextFixDisabled is captured from super.getContext()
        // at the same moment.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // The flag is set before the component lookup, so a lookup that throws is not retried
            // on a later attach.
            injected = true;
            ((SamsungBatteryOptimizationGuideFragmentFrom24To27) this).analyticsTracker = (FirebaseEventLogger) ((MainComponent) generatedComponent()).parent.widgetProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the fix not disabled, null is returned. Otherwise the cached
        // wrapper is built if needed and returned.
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
        // If a wrapper already exists, it must belong to this same activity. Re-attaching a
        // retained fragment to a different activity fails this check with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // The base attach runs first, so super.getContext() has a context before the wrapper is built and
        // injection runs.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
