/*
 * Hilt injection base for the generic autostart guide fragment. The first onAttach wraps the host
 * context through FragmentComponentManager, then injectFragment pulls analyticsTracker from the
 * lazily built component. That order matters, because injection needs generatedComponent.
 * getContext and onGetLayoutInflater both hand out the wrapped context, so anything inflated or
 * resolved from this fragment sees the component context, and the view model factory is routed
 * through ContextUtilsKt.
 */
package app.reliability.autostart;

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


import app.analytics2.FirebaseEventLogger;
import app.ui.TitledConfigActivity;
import app.di.MainComponent;




import sk.quarofen.lornevia.alretia.features.genericappautostart.system.GenericAppAutostartGuideFragment;


public abstract class AutostartGuideFragmentBase extends TitledConfigActivity implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean fragmentInjected = false;

    public AutostartGuideFragmentBase(int i) {
        super(i, null);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapped context so views inflated through it receive the
        // component context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock builds at most one manager, even under
        // concurrent first calls.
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
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // The wrapper is built only once. contextInjected records the fix flag, and getContext
            // uses it to decide whether the wrapper may still be returned once the base context is
            // null.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (this.fragmentInjected) {
            return;
        }
        // The flag is set before injecting, so a second attach never injects again.
        this.fragmentInjected = true;
        ((GenericAppAutostartGuideFragment) this).analyticsTracker = (FirebaseEventLogger) ((MainComponent) generatedComponent()).parent.widgetProvider.get();
    }

    @Override
    public final Context getContext() {
        // Before the first attach there is no base context, so this returns null. After a detach
        // it returns null only when the fix flag was false; otherwise it returns the wrapper built
        // earlier.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // A re-attach is allowed only when the existing wrapper resolves to the same activity; a
        // different activity fails the state check.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }
}
