/*
 * Adds Hilt dependency injection to a fragment base class. It wraps both the fragment's context
 * and its layout inflater with a component-aware wrapper and exposes a FragmentComponentManager.
 * On each attach overload, the context wrapper is created first and injection runs afterwards.
 * Injection pulls the analytics logger out of the generated MainComponent.
 */
package app.launcher;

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

import app.ui.BaseConfigActivity2;



import helpers2.ContextUtilsKt;



import sk.quarofen.lornevia.welletro.features.main.system.WelleTroFragment;

/**
 * Builds its component lazily and injects once per instance. Only a WelleTroFragment can be
 * injected, because injectOnce casts this to that type and any other subclass fails the cast.
 */
public abstract class HiltFragment extends BaseConfigActivity2 implements GeneratedComponentManager<Object> {
    /**
     * Created at most once, on first need, and kept afterwards. getContext hands out this wrapper
     * instead of the base context.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * When false, getContext returns null whenever the base fragment has no context.
     */
    public boolean allowsContext = false;
    public final Object componentLock = new Object();
    /**
     * Guards against a second onAttach replacing the already injected field.
     */
    public boolean injected = false;

    public HiltFragment(int id) {
        super(id);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so that views inflated by this fragment receive the
        // component-aware context.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids locking once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ContextUtilsKt.provideFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the base context when the wrapper is made and is not
            // recomputed later.
            this.allowsContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injected) {
            // The flag is set before the component lookup, so a lookup that throws is not retried
            // on the next attach.
            this.injected = true;
            ((WelleTroFragment) this).analyticsTracker = (FirebaseEventLogger) ((MainComponent) generatedComponent()).parent.widgetProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // allowsContext only becomes true inside initComponentContext, after the wrapper exists.
        // So with a null base context this returns either null or the wrapper created earlier.
        if (super.getContext() == null && !this.allowsContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        // stands in for the base onAttach(Activity) call
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.componentContext;
        // The check passes on the first attach or on a reattach to the same activity; attaching to
        // a different activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // This overload skips the same-activity check made in the Activity overload.
        super.onAttach(context);
        initComponentContext();
        injectOnce();
    }
}
