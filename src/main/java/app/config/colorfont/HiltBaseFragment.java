package app.config.colorfont;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.f1_2;

import app.analytics2.FirebaseEventLogger;
import app.di.AppComponent;
import app.di.MainComponent;
import app.ui.settings.BaseProductSetupFragment;
import app.widget.setup.InAppPurchasesLauncher;
import app.widget4.WidgetHelperService;
import ef.f_2;
import ef.j;
import gf.b_2;
import helpers2.w_2;
import oh.l_2;
import remoteconfig.RemoteConfigRepository;
import y9.d_2;

import sk.quarofen.lornevia.config.ui.features.mibedex.system.ConfigMibeDexFragment;

/**
 * This base wraps the host context and the inflater, and it injects the subclass fields when the
 * fragment is attached.
 */
public abstract class HiltBaseFragment extends BaseProductSetupFragment implements b_2 {

    public boolean disableGetContext = false;
    /**
     * This field is volatile so that the unlocked read in a() sees a fully built f_2 published by
     * another thread.
     */
    public volatile f_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public j componentManager;
    public boolean injected = false;

    public HiltBaseFragment(int contentLayoutId, Integer optionalId) {
        super(contentLayoutId, optionalId, true);
    }

    @Override
    public final LayoutInflater E(Bundle savedInstanceState) {
        LayoutInflater inflater = super.E(savedInstanceState);
        // The inflater is cloned onto a j wrapper, so views inflated here get the same wrapped
        // context that j() returns.
        return inflater.cloneInContext(new j(inflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked locking takes the lock only while no manager exists. The second check
        // stops two threads from each building one.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new f_2(this);
                }
            }
        }
        return generatedComponentManager.a();
    }

    @Override
    public final f1_2 b() {
        return w_2.m(this, super.b());
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Built once. Later calls keep this wrapper even if the host context changes
            // afterwards.
            componentManager = new j(super.j(), this);
            disableGetContext = d_2.k(super.j());
        }
    }

    @Override
    public final Context j() {
        // With no host context, null is returned unless disableGetContext was set. In that case
        // the wrapper is returned, and it is built on first use.
        if (super.j() == null && !disableGetContext) {
            return null;
        } else {
            ensureComponentManager();
            return componentManager;
        }
    }

    @Override
    public final void y(Activity activity) {
        // Marks the superclass attach step as called.
        h0 = true;
        j contextWrapper = componentManager;
        // A repeated attach must come from the same Activity as the first one. Otherwise the check
        // fails with the given message.
        l_2.e(contextWrapper == null || f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        // The flag makes injection run only once, even though both y and z call this method.
        if (!injected) {
            injected = true;
            ApiHelper apiHelper = (ApiHelper) a();
            // The instance must be a ConfigMibeDexFragment, because the fields are set on
            // that type. Any other subclass throws ClassCastException here.
            ConfigMibeDexFragment fragment = (ConfigMibeDexFragment) this;
            AppComponent appComponent = ((MainComponent) apiHelper).appComponent;
            fragment.firebaseEventLogger = (FirebaseEventLogger) appComponent.firebaseEventLoggerProvider.get();
            fragment.widgetHelperService = (WidgetHelperService) appComponent.widgetHelperServiceProvider.get();
            fragment.inAppPurchasesLauncher = (InAppPurchasesLauncher) appComponent.inAppPurchasesLauncherProvider.get();
            RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get();
        }
    }
}
