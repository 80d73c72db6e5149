package app.config2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.FirebaseEventLogger;
import app.ui.settings.BaseProductSetupFragment;
import app.widget.setup.InAppPurchasesLauncher;
import app.widget4.WidgetHelperService;

import di.AppComponent;
import app.di.MainComponent;

import ef.f_2;
import ef.j;

import gf.b_2;

import helpers2.w_2;

import oh.l_2;

import remoteconfig.RemoteConfigRepository;

import sk.quarofen.lornevia.config.ui.features.timecolorfont.system.ConfigTimeColorFontFragment;

import y9.d_2;

/**
 * Base fragment that wraps its context, lazily holds a component and injects fields once.
 */
public abstract class BaseConfigFragment extends BaseProductSetupFragment implements b_2 {
    public boolean contextInjected;
    public j contextWrapper;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseConfigFragment(int i, Integer num) {
        super(i, num, true);
        this.contextInjected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around j, so views inflated by this fragment get the wrapped
        // context.
        return onGetLayoutInflater.cloneInContext(new j(onGetLayoutInflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked locking. componentManager is volatile, so a thread that skips the lock
        // still sees a fully built instance, and only one is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return w_2.m(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new j(super.getContext(), this);
            this.contextInjected = d_2.k(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context. Unless contextInjected was set, null is returned
        // instead of building a wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void inject() {
        // Both onAttach overloads call this, and the flag keeps injection to a single run.
        if (!this.injected) {
            this.injected = true;
            WrappedActionCallback wrappedActionCallback = (WrappedActionCallback) a();
            // This cast means ConfigTimeColorFontFragment must be the concrete subclass; any other
            // subclass fails with ClassCastException.
            ConfigTimeColorFontFragment configTimeColorFontFragment = (ConfigTimeColorFontFragment) this;
            MainComponent mainComponent = (MainComponent) wrappedActionCallback;
            AppComponent appComponent = mainComponent.parent;
            configTimeColorFontFragment.eventLogger = (FirebaseEventLogger) appComponent.widgetProvider.get();
            configTimeColorFontFragment.widgetHelperService = (WidgetHelperService) appComponent.widgetSettingsStore.get();
            configTimeColorFontFragment.purchasesLauncher = (InAppPurchasesLauncher) appComponent.networkProvider.get();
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
        // mCalled is set directly so the fragment framework's check that the base onAttach ran
        // still passes.
        this.mCalled = true;
        j contextWrapper = this.contextWrapper;
        // Fails if a wrapper already exists for a different activity.
        l_2.e(contextWrapper == null || f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
