/*
 * Supplies Hilt dependency injection for the background settings fragment. On attach, it wraps the
 * host context in a component-aware ContextWrapper once. It then fills the fragment's tracker,
 * widget helper and purchase launcher fields from the parent app component. getContext and the
 * layout inflater both hand out that wrapper, so lookups made through them reach the same
 * component. The fragment component manager is created on first request and then reused.
 */
package app.background;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import helpers2.ContextUtilsKt;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.FirebaseEventLogger;
import app.di.AppComponent;
import app.di.MainComponent;
import remoteconfig.RemoteConfigRepository;
import app.ui.settings.BaseProductSetupFragment;
import app.widget.setup.InAppPurchasesLauncher;
import app.widget4.WidgetHelperService;

import sk.quarofen.lornevia.config.ui.features.background.system.ConfigBackgroundFragment;

public abstract class ConfigBackgroundFragmentBase extends BaseProductSetupFragment implements GeneratedComponentManager {
    /**
     * Set from FragmentGetContextFix when the wrapper is first built. While it is false,
     * getContext returns null whenever the base fragment has no context.
     */
    public boolean contextAttached = false;
    public ContextWrapper componentContextWrapper;
    /**
     * volatile, so that the unlocked first null check in generatedComponent sees a manager fully
     * built by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public ConfigBackgroundFragmentBase(int contentLayoutId, Integer menuResourceId) {
        super(contentLayoutId, menuResourceId, true);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapped context means views inflated through this inflater get the
        // wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is still null, and the second check stops two
        // threads from each building a manager.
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
        // Built only once, from the base fragment's context at that moment; later calls reuse it.
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContextWrapper;
    }

    public final void injectMembers() {
        // The injected flag makes the body run at most once, even when onAttach is called again.
        if (!this.injected) {
            this.injected = true;
            MainComponent injector = (MainComponent) generatedComponent();
            // Because of this cast, the base only works when the instance is a
            // ConfigBackgroundFragment; any other subclass throws ClassCastException on first
            // attach.
            ConfigBackgroundFragment configBackgroundFragment = (ConfigBackgroundFragment) this;
            AppComponent appComponent = injector.parent;
            configBackgroundFragment.analyticsTracker = (FirebaseEventLogger) appComponent.widgetProvider.get();
            configBackgroundFragment.widgetHelperService = (WidgetHelperService) appComponent.widgetSettingsStore.get();
            configBackgroundFragment.productSetupConfigRepository = (InAppPurchasesLauncher) appComponent.networkProvider.get();
            RemoteConfigRepository remoteConfigProvider = (RemoteConfigRepository) appComponent.updateProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContextWrapper;
        // Throws IllegalStateException if an earlier attach built the wrapper around a different
        // activity, because the wrapper and the injected members belong to the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same order as the Activity overload: the wrapper is built first, then members are
        // injected, so both are in place before onAttach returns.
        ensureContextWrapper();
        injectMembers();
    }
}
