/*
 * Change log screen built on TitledConfigActivity with a fixed layout and title, wired into Hilt
 * by hand. The first attach wraps the base context in a component context wrapper, and injection
 * then fills the analytics tracker from the generated component. getContext and the layout
 * inflater hand out that wrapped context. The component manager is created lazily under a lock,
 * and injection runs at most once per instance.
 */
package app.ui.changelog;

import helpers2.ContextUtilsKt;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import app.analytics2.FirebaseEventLogger;
import app.di.MainComponent;
import app.res.LayoutIds;
import app.resources.StringResources;
import app.ui.TitledConfigActivity;





public final class ChangeLogFragment extends TitledConfigActivity implements GeneratedComponentManager<Object> {

    public boolean injectionEnabled;

    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public boolean injected;

    public final String title;

    public final Object componentLock;

    public ChangeLogFragment(

    ) {

        super(LayoutIds.fragment_config_change_log,

                StringResources.title_changelog);

        this.injectionEnabled = false;

        this.componentLock = new Object();

        this.injected = false;

        // Also returned as the analytics screen name.
        this.title = "ChangeLog";

    }

    @Override

    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {

        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);

        // The inflater is cloned onto the component wrapper, so views inflated through it see the
        // wrapped context.
        return localInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override

    public final Object generatedComponent(

    ) {

        // Double-checked creation: componentManager is volatile, so the unlocked read sees a fully
        // built manager, and the lock stops two threads from creating two.
        if (this.componentManager == null) {

            synchronized (this.componentLock) {

                if (this.componentManager == null) {

                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override

    public final String getAnalyticsScreenName(

    ) {

        return this.title;
    }

    @Override

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(

    ) {

        return ContextUtilsKt.provideFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper(

    ) {

        // Built only once; later calls keep the first wrapper and the first flag value.
        if (this.componentContext == null) {

            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            // The flag is read once here; getContext uses it to decide what to return once the
            // base context is gone.
            this.injectionEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded(

    ) {

        if (!this.injected) {

            // The flag is set before the lookup, so a repeated attach never injects a second time.
            injected = true;

            ((ChangeLogFragment) this).analyticsTracker = (FirebaseEventLogger) ((MainComponent) generatedComponent()).parent.widgetProvider.get();

        }
    }

    @Override

    public final Context getContext() {

        // With no base context, null is returned unless the flag read by initContextWrapper is
        // true, in which case the cached wrapper is still handed out.
        if (super.getContext() == null && !injectionEnabled) {

            return null;
        }

        initContextWrapper();

        return this.componentContext;
    }

    @Override

    public final void onAttach(final Activity activity) {

        super.onAttach(activity);

        ContextWrapper contextWrapper = this.componentContext;

        // A second attach passes only when the existing wrapper's activity is this same activity;
        // otherwise checkState throws IllegalStateException with the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();

        // Injection follows wrapper creation, since generatedComponent depends on the fragment
        // being attached.
        injectIfNeeded();
    }

    @Override

    public final void onAttach(final Context context) {

        // The base attach runs first so that super.getContext() is available when the wrapper is built.
        super.onAttach(context);

        initContextWrapper();

        injectIfNeeded();
    }
}
