/*
 * Injection base for fragments. It wraps the host context and the layout inflater in a component
 * context and creates the fragment component lazily under a lock. Both onAttach overloads call
 * ensureComponentContext and then injectOnce, so injection happens once per instance. getContext
 * hands out the wrapper rather than the raw host context.
 */
package app.ui.backgroundwork;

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



import helpers2.ContextUtilsKt;

import app.di.AppComponent;


import app.ui.TitledConfigActivity;

import app.di.MainComponent;

import app.analytics2.FirebaseEventLogger;


public abstract class BaseInjectedFragment extends TitledConfigActivity implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Together with componentLock this gives double-checked lazy creation. The first null check
     * skips the lock once the manager exists, and the second, inside the lock, keeps two racing
     * threads from each creating one.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set from FragmentGetContextFix. When true, getContext builds the wrapper even while the host
     * context is still null.
     */
    public boolean injected = false;
    public boolean injectionDone;

    public BaseInjectedFragment(int layoutId) {
        super(layoutId, null);
        componentLock = new Object();
        injectionDone = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment receive the component context wrapper, not the plain
        // inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ContextUtilsKt.provideFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injectionDone) {
            // The flag is set before the lookup, so later onAttach calls do not repeat injection.
            // The cast requires this instance to be a BackgroundWorkFragment.
            this.injectionDone = true;
            ((BackgroundWorkFragment) this).analyticsTracker = (FirebaseEventLogger) ((MainComponent) generatedComponent()).parent.widgetProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the flag is set. Otherwise it creates the wrapper once
        // and always returns that same wrapper.
        if (super.getContext() == null && !this.injected) {
            return null;
        } else {
            this.ensureComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // A first attach passes because no wrapper exists yet. A later attach must come from the
        // same activity the existing wrapper was built on.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        this.injectOnce();
    }
}
