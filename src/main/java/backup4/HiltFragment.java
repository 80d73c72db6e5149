/*
 * A Hilt-style base that gives a fragment-like screen its dependency component and wraps its
 * context. Each onAttach overload takes the same path: it builds the context wrapper once, then
 * injects once, which creates the component manager on first use. Layout inflation and getContext
 * both hand out the wrapped context, so inflated views can reach the component. Injection casts
 * this object to BackupAndRestoreListFragment, so it works only for that subclass.
 */
package backup4;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.FirebaseEventLogger;

import app.di.MainComponent;

import app.ui.BaseConfigActivity2;




import helpers2.ContextUtilsKt;


import sk.quarofen.lornevia.backup.features.main.system.BackupAndRestoreListFragment;


public abstract class HiltFragment extends BaseConfigActivity2 implements GeneratedComponentManager<Object> {
    /**
     * Set from the FragmentGetContextFix flag. While it is false, getContext returns null whenever
     * the base context is null.
     */
    public boolean contextRetrieved = false;
    public ContextWrapper componentContext;
    /**
     * Volatile so that a thread which skips the lock in generatedComponent still sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against injecting twice, since both onAttach overloads can run for one attach.
     */
    public boolean injected = false;

    public HiltFragment(int i) {
        super(i);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone carries the component wrapper, so views inflated through it get the wrapped
        // context rather than the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Lazily created with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is handed to ContextUtilsKt.provideFragmentViewModel, and its result is
        // returned in its place.
        return ContextUtilsKt.provideFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        // The wrapper is built only on the first call. Later calls keep it even if the base
        // context changes.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextRetrieved = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the lookup, so a lookup that throws is not retried on a later
            // attach.
            this.injected = true;
            ((BackupAndRestoreListFragment) this).analyticsTracker = (FirebaseEventLogger) ((MainComponent) generatedComponent()).parent.widgetProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextRetrieved) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // A second attach must come from the same activity as the existing wrapper. Otherwise
        // checkState fails with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is prepared before injection. Both steps return at once if they have already
        // run.
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }
}
