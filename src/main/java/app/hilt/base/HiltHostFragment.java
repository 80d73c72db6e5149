package app.hilt.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.f1_2;

import ef.j;

import app.ui.settings.BaseProductSetupFragment;

import di.AppComponent;
import app.di.MainComponent;

import formatting.DateFormatter;

import locales.LocaleSource;

import preferences.ConfigPreferences;

import sk.quarofen.lornevia.config.ui.features.datesettings.system.ConfigDateParametersFragment;

import tracking.EventTracker;

/**
 * Base for a Hilt-style fragment; injection fills the fields of ConfigDateParametersFragment, so
 * every instance must be of that class.
 */
public abstract class HiltHostFragment extends BaseProductSetupFragment implements gf.b_2 {
    public j hiltContext;
    public volatile ef.f_2 componentManager = null;
    public boolean contextInitialized = false;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override
    public final Object a() {
        // Double-checked locking: the volatile field lets other threads see a fully built manager,
        // and the lock ensures only one is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ef.f_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final f1_2 b() {
        return m8.w_2.m(this, super.b());
    }

    @Override
    public final LayoutInflater E(Bundle bundle) {
        LayoutInflater inflater = super.E(bundle);
        // The inflater is cloned with a context built from the inflater and this fragment, so
        // views inflated here go through it.
        return inflater.cloneInContext(new j(inflater, this));
    }

    public final void initContextIfNeeded() {
        if (this.hiltContext == null) {
            this.hiltContext = new j(super.j(), this);
            this.contextInitialized = y9.d_2.k(super.j());
        }
    }

    @Override
    public final Context j() {
        // Before attach, with no base context and no earlier setup, null is returned instead of a
        // wrapper around nothing.
        if (super.j() == null && !this.contextInitialized) {
            return null;
        }
        initContextIfNeeded();
        return this.hiltContext;
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        initContextIfNeeded();
        inject();
    }

    @Override
    public final void y(Activity activity) {
        this.h0 = true;
        j contextWrapper = this.hiltContext;
        boolean sameActivity = false;
        // A repeated attach must come from the activity the wrapper was built for; the first
        // attach always passes.
        if (contextWrapper == null || ef.f_2.c(contextWrapper) == activity) {
            sameActivity = true;
        }
        oh.l_2.e(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
        inject();
    }

    public HiltHostFragment(int layoutRes, Integer titleRes) {
        super(layoutRes, titleRes, true);
    }

    // Field injection from the Dagger component, done once per instance
    public final void inject() {
        // Both attach paths call this, and the flag makes the later call a no-op.
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        GeneratedComponentThirdManager component = (GeneratedComponentThirdManager) a();
        // This cast throws ClassCastException for any other subclass.
        ConfigDateParametersFragment fragment = (ConfigDateParametersFragment) this;
        AppComponent appComponent = ((MainComponent) component).appComponent;
        fragment.eventTracker = (EventTracker) appComponent.eventTrackerProvider.get();
        fragment.configPreferences = (ConfigPreferences) appComponent.configPreferencesProvider.get();
        fragment.dateFormatter = (DateFormatter) appComponent.dateFormatterProvider.get();
        LocaleSource localeSource = (LocaleSource) appComponent.localeSourceProvider.get();
    }
}
