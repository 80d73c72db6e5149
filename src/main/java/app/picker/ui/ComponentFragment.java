/*
 * Gives a fragment a dependency-injection component and a wrapped Context through Hilt's
 * FragmentComponentManager. On attach, the wrapped context is created once and the analytics
 * tracker is injected once. After that, getContext, the layout inflater and the default ViewModel
 * factory all go through that wrapper or component. The component manager is created lazily under
 * componentLock, and the injected flag and the componentContext field stop the work from repeating
 * when attach runs more than once.
 */
package app.picker.ui;

import androidx.lifecycle.ViewModelProvider;
import app.di.MainComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import app.analytics2.FirebaseEventLogger;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import app.ui.BaseConfigActivity2;






import sk.quarofen.lornevia.apppicker.fragment.ApplicationPickerListFragment;

import helpers2.ContextUtilsKt;

public abstract class ComponentFragment extends BaseConfigActivity2 implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ComponentFragment(int i) {
        super(i);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into the wrapped context lets views inflated by this fragment reach
        // the same component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again inside the lock because another thread may have created the
                // manager between the first check and taking the lock.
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

    public final void initComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // contextReady lets getContext keep returning the wrapper after detach, when
            // super.getContext is null, if the platform fix flag is disabled.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // The cast requires this instance to be an ApplicationPickerListFragment; the tracker
            // is fetched from the component's provider.
            MainComponent injector = (MainComponent) generatedComponent();
            ((ApplicationPickerListFragment) this).analyticsTracker = (FirebaseEventLogger) injector.parent.widgetProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no host context and contextReady is false;
        // otherwise the wrapper is built on first use.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.componentContext;
        boolean z = true;
        // Passes when no wrapper exists yet or the wrapper belongs to this same activity;
        // re-attaching to a different activity fails the check with IllegalStateException.
        if (contextWrapper2 != null && FragmentComponentManager.findActivity(contextWrapper2) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // If both onAttach overloads run for one attach, the existing wrapper and the injected
        // flag make the second pass do nothing.
        injectFragment();
    }
}
