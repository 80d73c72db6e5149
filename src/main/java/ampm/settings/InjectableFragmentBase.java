package ampm.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import helpers2.w_2;

import dagger.hilt.internal.Preconditions;

import app.analytics2.FirebaseEventLogger;
import app.ui.settings.BaseProductSetupFragment;
import app.widget.setup.InAppPurchasesLauncher;
import app.widget4.WidgetHelperService;
import remoteconfig.RemoteConfigRepository;
import sk.quarofen.lornevia.config.ui.features.ampmsettings.system.MelvaLinParametersFragment;
import app.di.AppComponent;
import app.di.MainComponent;

/**
 * Injection base for the AM/PM settings screen. inject() casts this to
 * MelvaLinParametersFragment, so any other subclass fails there with ClassCastException.
 */
public abstract class InjectableFragmentBase extends BaseProductSetupFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean contextInjected;
    public final Object componentLock;
    public boolean injected;

    public InjectableFragmentBase(int i, Integer num) {
        super(i, num, true);
        contextInjected = false;
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final LayoutInflater E(Bundle bundle) {
        LayoutInflater inflater = super.E(bundle);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked locking: the volatile field lets other threads see a fully built FragmentComponentManager, and
        // the lock keeps a second one from being made.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.a();
    }

    @Override
    public final ViewModelProvider.Factory b() {
        return w_2.m(this, super.b());
    }

    public final void initContextWrapper() {
        // Built only once; later calls keep the first wrapper even if super.j() returns a
        // different context.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.j(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.j());
        }
    }

    @Override
    public final Context j() {
        // Null only while there is no base context and none was injected; otherwise the wrapper is
        // created on demand.
        if (super.j() == null && !contextInjected) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    public final void inject() {
        // Both y and z call this, so the flag keeps the fields from being assigned twice.
        if (!injected) {
            injected = true;
            AmPmParametersFragmentInjector component = (AmPmParametersFragmentInjector) this.a();
            MelvaLinParametersFragment fragment = (MelvaLinParametersFragment) this;
            AppComponent appComponent = ((MainComponent) component).parent;
            fragment.eventLogger = (FirebaseEventLogger) appComponent.widgetProvider.get();
            fragment.widgetHelperService = (WidgetHelperService) appComponent.widgetSettingsStore.get();
            fragment.inAppPurchasesLauncher = (InAppPurchasesLauncher) appComponent.networkProvider.get();
            RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository) appComponent.updateProvider.get();
        }
    }

    @Override
    public final void y(Activity activity) {
        h0 = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails if a wrapper already exists around a different activity, meaning this instance is
        // being attached again to a new one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        initContextWrapper();
        inject();
    }
}
