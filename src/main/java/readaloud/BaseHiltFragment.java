/*
 * Supplies a fragment with a Hilt-wrapped context and a lazily built component, then fills the
 * analytics field once when the fragment attaches. Both onAttach overloads call
 * ensureContextWrapper before injectOnce, so the wrapper is in place before injection runs.
 * getContext and onGetLayoutInflater hand out the wrapped context instead of the raw one. The
 * component manager is created on first demand under componentLock, and the injected flag makes
 * repeated attaches skip injection.
 */
package readaloud;

import app.analytics2.FirebaseEventLogger;

import app.di.MainComponent;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import helpers2.ContextUtilsKt;
import app.ui.TitledConfigActivity;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/** Hilt base that wraps the fragment context and injects the read-aloud fragment once. */
public abstract class BaseHiltFragment extends TitledConfigActivity implements GeneratedComponentManager<Object> {
    /**
     * Built on first need and kept afterwards; onAttach compares its activity with the new one to
     * detect an attach to a different host.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has fully published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean contextReady = false;

    public BaseHiltFragment(int i, Integer num) {
        super(i, num);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two racing threads from creating two managers.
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
        return ContextUtilsKt.provideFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Stores the Hilt flag read from the raw context; when it is set, getContext keeps
            // returning the wrapper even after super.getContext() becomes null.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (this.injected) {
            return;
        }
        // The flag is set before the lookup below, which requires this instance to be a
        // ReadAloudConfigFragment; later attaches skip the lookup.
        this.injected = true;
        ((ReadAloudConfigFragment) this).analyticsTracker = (FirebaseEventLogger) ((MainComponent) generatedComponent()).parent.widgetProvider.get();
    }

    @Override
    public final Context getContext() {
        // Returns null only while the fragment has no context and the flag is unset; otherwise the
        // wrapper is built here if it is still missing.
        if (super.getContext() != null || this.contextReady) {
            ensureContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The check fails when the wrapper from an earlier attach belongs to a different activity,
        // so a fragment kept across hosts is rejected before the wrapper is reused.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }
}
