/*
 * Gives the battery optimization guide fragment its Hilt wiring. getContext and the layout
 * inflater use a context wrapper built on the first attach, and generatedComponent builds one
 * FragmentComponentManager on demand. Each onAttach builds the wrapper before injecting. The first
 * attach fixes the wrapper and its activity, so a later attach to another activity fails the state
 * check. Injection runs once, guarded by injected, and sets the subclass's analyticsTracker from
 * the generated component.
 */
package batteryguide;

import app.analytics2.FirebaseEventLogger;

import app.di.MainComponent;

import helpers2.ContextUtilsKt;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import app.ui.TitledConfigActivity;







import sk.quarofen.lornevia.alretia.features.appbatteryoptimization.system.AppBatteryOptimizationGuideFragment;


/**
 * Hilt base of {@link AppBatteryOptimizationGuideFragment}: wraps the fragment context
 * and injects the fragment when it is attached.
 */
public abstract class BatteryGuideFragmentBase extends TitledConfigActivity
    implements GeneratedComponentManager<Object>
{
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager another thread has
     * fully built.
     */
    public volatile FragmentComponentManager component;
    /**
     * Set from the Hilt flag when the wrapper is built; while true, getContext returns the wrapper
     * even when the fragment has no context.
     */
    public boolean disableGetContext;
    public final Object componentLock;
    /**
     * Created on the first attach and reused afterwards, so it keeps pointing at the first
     * activity.
     */
    public ContextWrapper componentManager;
    public boolean injected;

    public BatteryGuideFragmentBase(int layout_id)
    {
        super(layout_id, null);
        disableGetContext = false;
        componentLock = new Object();
        injected = false;
    }


    //
    // ComponentHolder
    //
    /**
     * Inflates views with the wrapped fragment context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(
        final Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent()
    {
        // Checked once without the lock and again inside it, so concurrent first calls create only
        // one manager.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return
            ContextUtilsKt.provideFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }



    /**
     * Runs on every attach and every getContext call, but builds the wrapper and reads the flag
     * only while componentManager is null.
     */
    public final void initComponentManager()
    {
        if (componentManager == null) {
            componentManager =
                FragmentComponentManager.createContextWrapper(super.getContext(), this);

            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject()
    {
        if (injected) {
            return;
        }

        // Set first, so the two onAttach paths together inject at most once.
        injected = true;
        ((AppBatteryOptimizationGuideFragment) this).analyticsTracker = (FirebaseEventLogger) ((MainComponent) generatedComponent()).parent.widgetProvider.get();
    }



    /**
     * Returns the wrapped context, or null while the fragment is not attached.
     */
    @Override
    public final Context getContext()
    {
        if (super.getContext() == null &&
            !disableGetContext)
        {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    /**
     * A retained fragment must not be attached to a different activity.
     */
    @Override
    public final void onAttach(final Activity activity)
    {
        super.onAttach(activity);

        boolean equal;
        // With no wrapper yet this is the first attach, so any activity passes.
        if (componentManager == null) {
            equal = true;
        } else {
            equal = FragmentComponentManager.findActivity(componentManager) == activity;
        }
        Preconditions.checkState(equal, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        initComponentManager();
        inject();
    }
}
