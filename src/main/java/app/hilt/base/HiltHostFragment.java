package app.hilt.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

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
public abstract class HiltHostFragment extends BaseProductSetupFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper hiltContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager = null;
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
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final ViewModelProvider.Factory b() {
        return m8.w_2.m(this, super.b());
    }

    @Override
    public final LayoutInflater E(Bundle bundle) {
        LayoutInflater inflater = super.E(bundle);
        // The inflater is cloned with a context built from the inflater and this fragment, so
        // views inflated here go through it.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void initContextIfNeeded() {
        if (this.hiltContext == null) {
            this.hiltContext = new ViewComponentManager.FragmentContextWrapper(super.j(), this);
            this.contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.j());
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
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.hiltContext;
        boolean sameActivity = false;
        // A repeated attach must come from the activity the wrapper was built for; the first
        // attach always passes.
        if (contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
