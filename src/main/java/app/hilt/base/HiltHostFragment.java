/*
 * Hilt wiring for a settings fragment: it wraps the host context so lookups reach the fragment's
 * component, builds that component lazily under a lock, and fills the injected fields once on
 * attach. getContext, onGetLayoutInflater and both onAttach overloads all go through
 * initContextIfNeeded, so the wrapper exists before inject reads the component. The injected
 * fields belong to ConfigDateParametersFragment, so the instance is cast to that type.
 */
package app.hilt.base;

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


import app.ui.settings.BaseProductSetupFragment;

import app.di.AppComponent;
import app.di.MainComponent;

import app.analytics2.FirebaseEventLogger;
import app.widget.setup.InAppPurchasesLauncher;
import app.widget4.WidgetHelperService;
import remoteconfig.RemoteConfigRepository;

import sk.quarofen.lornevia.config.ui.features.datesettings.system.ConfigDateParametersFragment;


public abstract class HiltHostFragment extends BaseProductSetupFragment implements GeneratedComponentManager {
    /**
     * Wrapper around the base context, made once by initContextIfNeeded and kept for the
     * instance's life; a later attach must be to the same activity.
     */
    public ContextWrapper hiltContext;
    /**
     * Checked twice, outside and inside componentLock, so only one FragmentComponentManager is
     * ever made; volatile lets the unlocked read see a fully built one.
     */
    public volatile FragmentComponentManager componentManager = null;
    /**
     * Holds the result of isFragmentGetContextFixDisabled; when false, getContext returns null
     * whenever the base context is gone.
     */
    public boolean contextInitialized = false;
    public final Object componentLock = new Object();
    /**
     * Guard that lets inject run its body once, even though both onAttach overloads call it.
     */
    public boolean injectionDone = false;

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
        return ContextUtilsKt.provideFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapper makes views inflated for this fragment see the Hilt context,
        // not the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextIfNeeded() {
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach super.getContext() is null; with the flag false this returns null,
        // with it true the old wrapper is returned.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initContextIfNeeded();
        return this.hiltContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextIfNeeded();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.hiltContext;
        boolean sameActivity = false;
        // A null wrapper means a first attach and passes; otherwise the wrapper's activity must be
        // the very same instance, or checkState fails with the message below.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
        inject();
    }

    public HiltHostFragment(int layoutRes, Integer titleRes) {
        super(layoutRes, titleRes, true);
    }

    // Field injection from the Dagger component, done once per instance
    public final void inject() {
        if (this.injectionDone) {
            return;
        }
        // Set before resolving anything, so the second onAttach call returns at once.
        this.injectionDone = true;
        MainComponent component = (MainComponent) generatedComponent();
        ConfigDateParametersFragment fragment = (ConfigDateParametersFragment) this;
        // Every provider is read from the parent AppComponent, not from the fragment component
        // itself.
        AppComponent appComponent = component.parent;
        fragment.analyticsTracker = (FirebaseEventLogger) appComponent.widgetProvider.get();
        fragment.widgetHelperService = (WidgetHelperService) appComponent.widgetSettingsStore.get();
        fragment.productSetupConfigRepository = (InAppPurchasesLauncher) appComponent.networkProvider.get();
        RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository) appComponent.updateProvider.get();
    }
}
