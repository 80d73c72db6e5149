/*
 * Base for a color picker fragment that creates its dependency-injection component on demand and
 * injects an analytics tracker when attached. generatedComponent builds the
 * FragmentComponentManager once under a lock, ensureContextWrapper wraps the host context once,
 * and each onAttach overload calls ensureContextWrapper and then inject. getContext and the layout
 * inflater hand out contexts tied to this fragment. inject runs once and treats this object as a
 * ColorPickerHsvFragment.
 */
package app.colorpicker.ui;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.FirebaseEventLogger;
import app.di.MainComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFragmentBaseB extends ColorPickerBaseFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the null check outside the lock in generatedComponent sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix = false;
    /**
     * Set before the component lookup in inject, so any further onAttach call skips injection.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, the inner
        // test keeps two threads from each building one.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The parent's default factory serves as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Wraps the host context once so the fragment component can be resolved from it.
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The fix flag comes from the raw host context and is read only when the wrapper is
            // first made.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public HiltFragmentBaseB(int layout) {
        super(layout);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater see a context wrapper that refers to this
        // fragment.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final Context getContext() {
        // Before attach the raw context is null and the flag is still false, so null is returned
        // instead of a wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper2 = this.contextWrapper;
        // A second attach must come from the activity the existing wrapper belongs to; a different
        // one makes checkState fail.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The tracker is taken from the component's provider and stored through a cast to
            // ColorPickerHsvFragment, so any other subclass fails here.
            MainComponent entryPoint = (MainComponent) generatedComponent();
            ((ColorPickerHsvFragment) this).analyticsTracker = (FirebaseEventLogger) entryPoint.parent.widgetProvider.get();
        }
    }
}
