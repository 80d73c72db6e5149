package app.background;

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

/**
 * Base class for ConfigBackgroundFragment. It wraps the fragment's context and inflater and
 * injects its fields once on attach.
 */
public abstract class ConfigBackgroundFragmentBase extends BaseProductSetupFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public boolean contextAttached = false;
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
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
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked creation: componentManager is volatile and checked again under
        // componentLock, so concurrent callers share one instance.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return m8.w_2.m(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once. Later calls keep the first wrapper and the first
        // contextAttached value.
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextAttached = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, this returns null unless contextAttached was already set.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContextWrapper;
    }

    public final void injectMembers() {
        // The injected flag stops a second injection when both onAttach overloads run.
        if (!this.injected) {
            this.injected = true;
            ConfigBackgroundFragmentInjector injector = (ConfigBackgroundFragmentInjector) a();
            // This cast assumes the instance is a ConfigBackgroundFragment. Any other subclass
            // throws ClassCastException here.
            ConfigBackgroundFragment configBackgroundFragment = (ConfigBackgroundFragment) this;
            AppComponent appComponent = ((MainComponent) injector).parent;
            configBackgroundFragment.analyticsTracker = (FirebaseEventLogger) appComponent.widgetProvider.get();
            configBackgroundFragment.factory = (WidgetHelperService) appComponent.widgetSettingsStore.get();
            configBackgroundFragment.productSetupConfigRepository = (InAppPurchasesLauncher) appComponent.networkProvider.get();
            RemoteConfigRepository remoteConfigProvider = (RemoteConfigRepository) appComponent.updateProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper = this.componentContextWrapper;
        // Attaching again to a different activity fails this check, because the existing wrapper
        // is tied to the first one.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectMembers();
    }
}
