package app.config.colorfont;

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
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import helpers2.w_2;
import dagger.hilt.internal.Preconditions;
import remoteconfig.RemoteConfigRepository;
import dagger.hilt.android.flags.FragmentGetContextFix;

import sk.quarofen.lornevia.config.ui.features.mibedex.system.ConfigMibeDexFragment;

/**
 * This base wraps the host context and the inflater, and it injects the subclass fields when the
 * fragment is attached.
 */
public abstract class HiltBaseFragment extends BaseProductSetupFragment implements GeneratedComponentManager {

    public boolean disableGetContext = false;
    /**
     * This field is volatile so that the unlocked read in a() sees a fully built FragmentComponentManager published by
     * another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean injected = false;

    public HiltBaseFragment(int contentLayoutId, Integer optionalId) {
        super(contentLayoutId, optionalId, true);
    }

    @Override
    public final LayoutInflater E(Bundle savedInstanceState) {
        LayoutInflater inflater = super.E(savedInstanceState);
        // The inflater is cloned onto a ViewComponentManager.FragmentContextWrapper wrapper, so views inflated here get the same wrapped
        // context that j() returns.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked locking takes the lock only while no manager exists. The second check
        // stops two threads from each building one.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.a();
    }

    @Override
    public final ViewModelProvider.Factory b() {
        return w_2.m(this, super.b());
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Built once. Later calls keep this wrapper even if the host context changes
            // afterwards.
            componentManager = new ViewComponentManager.FragmentContextWrapper(super.j(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.j());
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
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentManager;
        // A repeated attach must come from the same Activity as the first one. Otherwise the check
        // fails with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
