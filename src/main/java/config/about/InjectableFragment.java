/*
 * Adds Hilt injection to a config fragment. It creates a FragmentComponentManager on first request
 * and wraps the fragment's context and layout inflater so they resolve through that component. It
 * injects the analytics logger when the fragment attaches. Each onAttach overload makes sure the
 * wrapper exists before injectFragment runs. The injected flag makes later attaches skip
 * injection. View-model creation goes through a helper that receives the superclass factory.
 */
package config.about;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.di.AppComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.FirebaseEventLogger;
import app.di.MainComponent;
import app.ui.TitledConfigActivity;
import dagger.hilt.internal.Preconditions;
import helpers2.ContextUtilsKt;

public abstract class InjectableFragment extends TitledConfigActivity implements GeneratedComponentManager {
    /**
     * Set before the component lookup, so any later onAttach skips injection.
     */
    public boolean injected = false;
    /**
     * Taken from Hilt's fragment getContext flag; when true, getContext keeps returning the
     * wrapper even after the base context is gone.
     */
    public boolean needsContextFix = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;

    @Override
    public final Context getContext() {
        // While detached, null is returned unless needsContextFix is set; otherwise the wrapper is
        // built on demand and returned.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public InjectableFragment(int i, Integer num) {
        super(i, num);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into the wrapper makes inflated views see the Hilt context instead
        // of the plain one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // double-checked creation of the component manager
        if (this.componentManager == null) {
            // componentManager is volatile so the unlocked first check sees a fully built manager,
            // and the second check inside the lock stops two threads each creating one.
            Object obj = this.componentLock;
            synchronized (obj) {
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
            // Built once; later calls keep the first wrapper and flag even if the base context
            // changes.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach, when no wrapper exists, or when the wrapper's activity is
        // this same activity; otherwise checkState throws IllegalStateException with this message.
        boolean z = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    public final void injectFragment() {
        // The component is fetched and the logger assigned only on the first call.
        if (!this.injected) {
            this.injected = true;
            MainComponent component = (MainComponent) generatedComponent();
            ((AboutFragment) this).analyticsTracker = (FirebaseEventLogger) component.parent.widgetProvider.get();
        }
    }
}
