/*
 * Gives a FontPickerBaseFragment its Hilt injection wiring. The host context is wrapped on first
 * attach, the fragment component is created lazily, and the analytics tracker is set once. Both
 * getContext and onGetLayoutInflater return Hilt wrappers, so injection reaches views inflated
 * here. Repeated attaches reuse the wrapper and skip injection through the injected flag.
 */
package app.fontpicker5;

import app.di.MainComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.FirebaseEventLogger;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import helpers2.ContextUtilsKt;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class HiltInjectedFragment extends FontPickerBaseFragment implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    /**
     * Written inside the lock and read outside it, hence volatile.
     */
    public volatile FragmentComponentManager componentManagerHolder;
    public boolean disableGetContextFix;
    public final Object componentLock;
    public boolean injected;

    public HiltInjectedFragment(final int layoutId) {
        super(layoutId);
        this.disableGetContextFix = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning keeps the inflater's settings but swaps in a Hilt wrapper context for this
        // fragment's views.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the holder is still null; after creation, every call
        // returns the same component.
        if (this.componentManagerHolder == null) {
            final Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ContextUtilsKt.provideFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The get-context fix flag is decided once, from the context seen on first attach.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (this.injected) {
            // The injected flag makes repeat attaches a no-op here.
            return;
        }
        this.injected = true;
        final MainComponent injector = (MainComponent) this.generatedComponent();
        ((DiskFontPickerFragment)this).analyticsTracker = (FirebaseEventLogger)injector.parent.widgetProvider.get();
    }

    @Override
    public final Context getContext() {
        // Returning null matches a detached fragment; with the fix disabled, the old wrapper is
        // still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.ensureComponentManager();
        return (Context)this.componentManager;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentManager = this.componentManager;
        // Reattaching to another activity fails this check; a first attach, or one to the same
        // activity, passes.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity((Context)componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.inject();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // The Context overload does the same setup without the activity check.
        this.ensureComponentManager();
        this.inject();
    }
}
