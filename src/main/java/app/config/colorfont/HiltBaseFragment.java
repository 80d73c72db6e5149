/*
 * Connects a product-setup fragment to a Hilt fragment component. Its context and layout inflater
 * are wrapped by FragmentComponentManager, and the component manager is created lazily under a
 * lock. Each onAttach overload builds the context wrapper first and then injects once, copying
 * three bindings from the parent AppComponent into ConfigMibeDexFragment fields. The default
 * ViewModel factory is routed through ContextUtilsKt.provideFragmentViewModel together with the
 * superclass factory.
 */
package app.config.colorfont;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import helpers2.ContextUtilsKt;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.FirebaseEventLogger;
import app.di.AppComponent;
import app.di.MainComponent;
import app.ui.settings.BaseProductSetupFragment;
import app.widget.setup.InAppPurchasesLauncher;
import app.widget4.WidgetHelperService;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import remoteconfig.RemoteConfigRepository;
import dagger.hilt.android.flags.FragmentGetContextFix;

import sk.quarofen.lornevia.config.ui.features.mibedex.system.ConfigMibeDexFragment;

public abstract class HiltBaseFragment extends BaseProductSetupFragment implements GeneratedComponentManager {

    /**
     * Read from the platform flag when the wrapper is first built. When true, getContext skips its
     * early null return.
     */
    public boolean disableGetContext = false;
    /**
     * Must be volatile so the unlocked first read in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentManager;
    /**
     * Set before injection starts, so a second attach, or the other onAttach overload, does not
     * inject again.
     */
    public boolean injected = false;

    public HiltBaseFragment(int contentLayoutId, Integer optionalId) {
        super(contentLayoutId, optionalId, true);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper gives views inflated by this fragment a context that carries
        // the Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second check inside the lock stops two threads from each
        // creating a manager.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ContextUtilsKt.provideFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Built only once. Later calls keep the first wrapper even if the base context
            // changes.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attachment, getContext returns null unless the flag is set.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        } else {
            ensureComponentManager();
            return componentManager;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Marks the superclass attach step as called.
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        // Throws IllegalStateException if the fragment is attached again to a different activity
        // than its existing wrapper points to.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper must exist before injecting, because generatedComponent needs the fragment
        // attached.
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // The generated component must be a MainComponent, or this cast throws
            // ClassCastException.
            MainComponent component = (MainComponent) generatedComponent();
            // The instance must be a ConfigMibeDexFragment, because the fields are set on
            // that type. Any other subclass throws ClassCastException here.
            ConfigMibeDexFragment fragment = (ConfigMibeDexFragment) this;
            AppComponent appComponent = component.parent;
            fragment.analyticsTracker = (FirebaseEventLogger) appComponent.widgetProvider.get();
            fragment.widgetHelperService = (WidgetHelperService) appComponent.widgetSettingsStore.get();
            fragment.productSetupConfigRepository = (InAppPurchasesLauncher) appComponent.networkProvider.get();
            RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository) appComponent.updateProvider.get();
        }
    }
}
