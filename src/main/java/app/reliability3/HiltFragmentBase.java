/*
 * Supplies Hilt plumbing for a config fragment: a lazily built FragmentComponentManager, a context
 * wrapper tied to that component, and a one-time field injection on attach. Both onAttach
 * overloads build the wrapper first and then inject. getContext and onGetLayoutInflater hand out
 * the wrapper, so inflated views and context lookups see the component. The default ViewModel
 * factory is routed through ContextUtilsKt.provideFragmentViewModel.
 */
package app.reliability3;

import app.di.MainComponent;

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


import app.ui.TitledConfigActivity;





import helpers2.ContextUtilsKt;

import sk.quarofen.lornevia.alretia.features.main.system.AlreTiaMainFragment;

/** Base fragment that wraps its context for the component and injects the reliability tips fragment. */
public abstract class HiltFragmentBase extends TitledConfigActivity implements GeneratedComponentManager<Object> {

    /**
     * Built once, on the first initComponentContext call, and reused after that.
     */
    public ContextWrapper componentContext;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the attach
     * context. getContext reads it to decide whether to return the wrapper when the base context
     * is null.
     */
    public boolean contextInjected = false;
    /**
     * volatile, so the unlocked null check in generatedComponent sees a fully built manager that
     * another thread published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injectFragment from setting the analytics field more than once, since onAttach can run
     * again.
     */
    public boolean fragmentInjected = false;

    public HiltFragmentBase(int contentLayoutId, Integer menuResId) {
        super(contentLayoutId, menuResId);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper gives views inflated by this fragment the component-aware
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // check is repeated inside the lock so two threads cannot both create one.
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

    public final void initComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!fragmentInjected) {
            fragmentInjected = true;
            // The cast ties this base to AlreTiaMainFragment; any other subclass fails
            // with ClassCastException here.
            ((AlreTiaMainFragment) this).analyticsTracker = (FirebaseEventLogger) ((MainComponent) generatedComponent()).parent.widgetProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and contextInjected false, this returns null. Otherwise it returns
        // the cached wrapper, creating it first if needed.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A repeat attach is allowed only to the same activity the existing wrapper was built on;
        // any other activity makes checkState throw with the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }
}
