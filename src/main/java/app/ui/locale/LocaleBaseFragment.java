/*
 * Hilt-style injection base for the locale picker that creates its component on demand and wraps
 * the context and layout inflater so they resolve to this fragment. Each onAttach overload creates
 * the wrapper and then calls inject(). inject() reads generatedComponent() and writes the
 * analytics tracker into LocaleSettingsFragment, guarded so that it runs only once.
 */
package app.ui.locale;

import dagger.hilt.android.flags.FragmentGetContextFix;
import app.di.AppComponent;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import helpers2.ContextUtilsKt;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.internal.GeneratedComponentManager;


import dagger.hilt.internal.Preconditions;

import app.analytics2.FirebaseEventLogger;
import app.ui.TitledConfigActivity;
import app.di.MainComponent;

public abstract class LocaleBaseFragment extends TitledConfigActivity implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in generatedComponent() sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from FragmentGetContextFix when the wrapper is made; while true, getContext() keeps
     * returning the wrapper after detach.
     */
    public boolean contextInjected;
    public final Object componentLock;
    /**
     * Prevents the second onAttach overload, or a re-attach, from injecting again.
     */
    public boolean injected;

    public LocaleBaseFragment(int i, Integer num) {
        super(i, num);
        contextInjected = false;
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflation through this inflater uses a context wrapped around this fragment, so views
        // can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking after creation, and the inner check under componentLock
        // prevents two managers when threads race on the first call.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ContextUtilsKt.provideFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Unattached with the flag false gives null; otherwise the wrapper is created if needed
        // and returned in place of the host context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // The next line casts this to LocaleSettingsFragment, so any other subclass throws
            // ClassCastException on attach.
            MainComponent component = (MainComponent) generatedComponent();
            ((LocaleSettingsFragment) this).analyticsTracker = (FirebaseEventLogger) component.parent.widgetProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Throws when a previously created wrapper belongs to a different activity than the one
        // attaching now.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is built before injection, so getContext() already returns it while fields
        // are being set.
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same wrapper-then-inject order as the Activity overload, without the same-activity
        // check.
        initContextWrapper();
        inject();
    }
}
