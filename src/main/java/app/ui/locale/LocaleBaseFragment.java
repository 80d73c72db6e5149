package app.ui.locale;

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
import app.ui.TitledConfigActivity;
import app.di.MainComponent;

/**
 * Same injection setup as InjectableFragmentBase, but inject casts to LocaleSettingsFragment and
 * fills only eventLogger.
 */
public abstract class LocaleBaseFragment extends TitledConfigActivity implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean contextInjected;
    public final Object componentLock;
    public boolean injected;

    public LocaleBaseFragment(int i, Integer num) {
        super(i, num);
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
        // Double-checked locking on the volatile field, so only one FragmentComponentManager is ever created.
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
        // Built once; later calls keep the first wrapper.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.j(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.j());
        }
    }

    @Override
    public final Context j() {
        // Null only before a base context exists and none was injected.
        if (super.j() == null && !contextInjected) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    public final void inject() {
        // y and z both call this; the flag limits the assignment to one run.
        if (!injected) {
            injected = true;
            LocaleFragmentInjector component = (LocaleFragmentInjector) this.a();
            LocaleSettingsFragment localeSettingsFragment = (LocaleSettingsFragment) this;
            localeSettingsFragment.eventLogger = (FirebaseEventLogger) ((MainComponent) component).parent.widgetProvider.get();
        }
    }

    @Override
    public final void y(Activity activity) {
        h0 = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper2 = this.contextWrapper;
        // Fails when an existing wrapper wraps a different activity than the one now attaching.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity,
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
