/*
 * Hilt base for the generic battery optimization guide screen: it lazily builds a fragment
 * component, wraps the fragment's context so component lookups resolve, and injects the analytics
 * tracker when the fragment attaches. Both onAttach overloads run the same sequence, first
 * creating the wrapped context and then injecting. getContext and the layout inflater hand out
 * that wrapper instead of the raw context. The casts in inject require the concrete subclass to be
 * GenericBatteryOptimizationGuideFragment.
 */
package app.alretia.ui;

import helpers2.ContextUtilsKt;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.FirebaseEventLogger;
import app.di.MainComponent;
import app.ui.TitledConfigActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import sk.quarofen.lornevia.alretia.features.genericbattoptimization.system.GenericBatteryOptimizationGuideFragment;

public abstract class HiltGenericBatteryOptimizationFragment extends TitledConfigActivity implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * volatile together with componentManagerLock gives double-checked locking, so one
     * FragmentComponentManager is created even if several threads call generatedComponent at once.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltGenericBatteryOptimizationFragment(int contentLayoutId) {
        super(contentLayoutId, null);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater against the component wrapper lets views inflated by this fragment
        // reach the same component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The wrapper and the fix flag are set together once; later calls keep the first values.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Each attach calls inject again, and this flag keeps the tracker assignment to a single
        // run.
        if (!injected) {
            injected = true;
            ((GenericBatteryOptimizationGuideFragment) this).analyticsTracker = (FirebaseEventLogger) ((MainComponent) generatedComponent()).parent.widgetProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, and null is returned unless the fix is disabled,
        // in which case the code falls through to the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        // Re-attaching passes only if the existing wrapper belongs to the same activity, since the
        // wrapper made on the first attach is kept and not rebuilt.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
