/*
 * Base fragment that supplies a lazily created dependency-injection component, wraps the fragment
 * context and layout inflater around it, and injects the subclass's analytics tracker. Either
 * onAttach overload builds the context wrapper first, then runs injection once; getContext and the
 * inflater then hand out the wrapped context instead of the plain one.
 */
package app.config.about;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import app.di.AppComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.TitledConfigActivity;



import helpers2.ContextUtilsKt;



import app.analytics2.FirebaseEventLogger;
import app.di.MainComponent;

public abstract class ComponentFragment extends TitledConfigActivity implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from the fragment-context fix flag; when true, getContext returns the wrapper even if
     * the base context is null.
     */
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper componentContext;

    public ComponentFragment(int layoutId, Integer num) {
        super(layoutId, num);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the component-aware wrapper, so views inflated through it
        // see that context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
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
        ViewModelProvider.Factory provideViewModel = ContextUtilsKt.provideFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
        return provideViewModel;
    }

    public final void initializeComponentContext() {
        // Built only once; later calls keep the first wrapper even if the base context has
        // changed.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        // The flag turns every call after the first into a no-op, so repeated attaches inject only
        // once.
        if (!this.injected) {
            this.injected = true;
            MainComponent component = (MainComponent) generatedComponent();
            ((AboutLibsFragment) this).analyticsTracker = (FirebaseEventLogger) component.parent.widgetProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        boolean invokeAllowed;
        // Returns null only when there is no base context and the flag is false; otherwise the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !this.contextInjected) {
            invokeAllowed = false;
        } else {
            invokeAllowed = true;
        }
        if (!invokeAllowed) {
            return null;
        }
        initializeComponentContext();
        ContextWrapper contextWrapper = this.componentContext;
        return (Context)contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity
        // than the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity((Context)contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }
}
