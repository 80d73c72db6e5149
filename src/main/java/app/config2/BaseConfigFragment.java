/*
 * Gives a configuration fragment a component-aware context and injects its dependencies when it
 * attaches. Both onAttach overloads call initContextWrapper and then inject. generatedComponent
 * lazily creates the FragmentComponentManager that inject reads its bindings from. getContext and
 * onGetLayoutInflater hand out the wrapped context, so views inflated by the fragment see that
 * component. inject casts this to ConfigTimeColorFontFragment, so any other subclass fails with a
 * ClassCastException on its first attach.
 */
package app.config2;

import app.di.AppComponent;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import helpers2.ContextUtilsKt;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.FirebaseEventLogger;
import app.ui.settings.BaseProductSetupFragment;
import app.widget.setup.InAppPurchasesLauncher;
import app.widget4.WidgetHelperService;

import app.di.MainComponent;


import dagger.hilt.internal.GeneratedComponentManager;


import dagger.hilt.internal.Preconditions;

import remoteconfig.RemoteConfigRepository;

import sk.quarofen.lornevia.config.ui.features.timecolorfont.system.ConfigTimeColorFontFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseConfigFragment extends BaseProductSetupFragment implements GeneratedComponentManager {
    /**
     * Set only the first time the wrapper is built, from FragmentGetContextFix. When true,
     * getContext keeps returning the wrapper even after the base context becomes null.
     */
    public boolean contextInjected;
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unsynchronized first null check in generatedComponent sees a fully built
     * manager once another thread has published it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject so repeated attaches, or both onAttach overloads running, assign the fields
     * only once.
     */
    public boolean injected = false;

    public BaseConfigFragment(int i, Integer num) {
        super(i, num, true);
        this.contextInjected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into the wrapper context makes every view inflated through it
        // resolve the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating one.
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

    public final void initContextWrapper() {
        // The wrapper is built once and kept across later attaches; onAttach(Activity) relies on
        // this to compare the new activity against the old one.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach this returns null. Once contextInjected is true, the cached
        // wrapper is returned even if the base context has since gone.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            MainComponent component = (MainComponent) generatedComponent();
            // Precondition: the concrete fragment must be a ConfigTimeColorFontFragment, or this
            // cast throws.
            ConfigTimeColorFontFragment fragment = (ConfigTimeColorFontFragment) this;
            AppComponent appComponent = component.parent;
            fragment.analyticsTracker = (FirebaseEventLogger) appComponent.widgetProvider.get();
            fragment.widgetHelperService = (WidgetHelperService) appComponent.widgetSettingsStore.get();
            fragment.productSetupConfigRepository = (InAppPurchasesLauncher) appComponent.networkProvider.get();
            RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository) appComponent.updateProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching with a different activity than the one inside the existing wrapper fails
        // this check, so a retained fragment cannot keep a stale context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
