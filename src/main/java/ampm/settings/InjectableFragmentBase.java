package ampm.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.f1_2;

import ef.f_2;
import ef.j;

import gf.b_2;

import helpers2.w_2;

import oh.l_2;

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
public abstract class InjectableFragmentBase extends BaseProductSetupFragment implements b_2 {
    public j contextWrapper;
    public volatile f_2 componentManager;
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
        return inflater.cloneInContext(new j(inflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked locking: the volatile field lets other threads see a fully built f_2, and
        // the lock keeps a second one from being made.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }

        return componentManager.a();
    }

    @Override
    public final f1_2 b() {
        return w_2.m(this, super.b());
    }

    public final void initContextWrapper() {
        // Built only once; later calls keep the first wrapper even if super.j() returns a
        // different context.
        if (contextWrapper == null) {
            contextWrapper = new j(super.j(), this);
            contextInjected = y9.d_2.k(super.j());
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
        j contextWrapper = this.contextWrapper;
        // Fails if a wrapper already exists around a different activity, meaning this instance is
        // being attached again to a new one.
        l_2.e(contextWrapper == null || f_2.c(contextWrapper) == activity,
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
