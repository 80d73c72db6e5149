/*
 * Wraps the fragment's context in a Hilt-style component wrapper and injects the analytics logger
 * into the concrete subclass. A `FragmentComponentManager` is created lazily from
 * `generatedComponent()`, and both `onAttach` overloads follow the same order: build the context
 * wrapper first, then inject. `getContext()` and `onGetLayoutInflater` hand out that wrapper so
 * code and inflated views see it instead of the raw host context.
 */
package app.alretia.fragment;

import app.di.MainComponent;

import helpers2.ContextUtilsKt;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import app.analytics2.FirebaseEventLogger;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;







import sk.quarofen.lornevia.alretia.features.xiaomiappautostart.system.XiaomiAppAutostartGuideFragment;

import app.ui.TitledConfigActivity;


public abstract class Hilt_XiaomiAppAutostartGuideFragment extends TitledConfigActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked lock in `generatedComponent()` never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    public ContextWrapper componentManager;
    public boolean usesAppContext;
    public final Object componentLock;
    public boolean injected;

    public Hilt_XiaomiAppAutostartGuideFragment(int i) {
        super(i, null);
        this.usesAppContext = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Cloning the inflater into the wrapper gives views inflated by this fragment the wrapped
        // context.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized check keeps later calls cheap, and the second
        // check stops two threads from building two managers.
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ContextUtilsKt.provideFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null before attach or after detach, unless the flag read from
        // `FragmentGetContextFix` lets the cached wrapper outlive detachment.
        if (super.getContext() == null && !this.usesAppContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    public final void initComponentManager() {
        // The wrapper is built once, so later attaches reuse the first context.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesAppContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectOnce();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach is accepted only when the wrapper's activity is this same activity.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectOnce();
    }

    public final void injectOnce() {
        // Both `onAttach` overloads may run, so this flag keeps injection to a single pass. The
        // cast below throws unless this object is a `XiaomiAppAutostartGuideFragment`.
        if (!this.injected) {
            this.injected = true;
            
            // Takes the dependency from the singleton component's provider
            ((XiaomiAppAutostartGuideFragment) this).analyticsTracker = (FirebaseEventLogger) ((MainComponent) generatedComponent()).parent.widgetProvider.get();
        }
    }

}
