/*
 * Wires Hilt dependency injection into a fragment base that extends BaseConfigActivity2. Each
 * onAttach overload first builds a context wrapper tied to the lazily created fragment component,
 * then injects fields once. getContext and the layout inflater hand out that wrapper so Hilt
 * lookups see the component, and the default view-model factory is routed through Hilt too.
 * Injection casts to InAppPurchasesFragment, so that fragment is the only subclass this code can
 * serve.
 */
package app.purchases3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.analytics2.FirebaseEventLogger;

import app.di.MainComponent;

import app.ui.BaseConfigActivity2;

import sk.quarofen.lornevia.purchases.ui.features.main.system.InAppPurchasesFragment;

public abstract class HiltFragmentBase extends BaseConfigActivity2 implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean contextWrapperAttached = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean fragmentInjected = false;

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Double-checked locking on componentLock, with the volatile field, means only one
     * FragmentComponentManager is created even if threads race on the first call.
     */
    @Override
    public final Object generatedComponent() {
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds the wrapper only on the first call, so later calls keep the same one; the flag
     * decides whether getContext may still return it once the base context is gone.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The flag is set before injecting, so repeated onAttach calls inject once; the cast throws
     * ClassCastException for any other subclass.
     */
    public final void injectFragment() {
        if (this.fragmentInjected) {
            return;
        }
        this.fragmentInjected = true;
        MainComponent injector = (MainComponent) generatedComponent();
        ((InAppPurchasesFragment) this).analyticsTracker = (FirebaseEventLogger) injector.parent.widgetProvider.get();
    }

    @Override
    public final Context getContext() {
        // With the flag false, a detached fragment reports no context instead of the wrapper built
        // earlier.
        if (super.getContext() == null && !this.contextWrapperAttached) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Rejects a second attach to a different activity, since the wrapper built earlier would
        // still point at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
