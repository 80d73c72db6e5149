/*
 * Adds Hilt injection to a FontPickerBaseFragment. On attach it wraps the host context once,
 * builds the fragment component on demand and injects the analytics tracker a single time.
 * getContext and the layout inflater both hand out Hilt context wrappers, so views and lookups see
 * fragment-scoped injection. The component is created under a lock on the first generatedComponent
 * call and reused after.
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

public abstract class HiltInjectedDialogFragment extends FontPickerBaseFragment implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a holder published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManagerHolder;
    public boolean disableGetContextFix;
    public final Object componentLock;
    public boolean injected;

    public HiltInjectedDialogFragment(final int layoutId) {
        super(layoutId);
        this.disableGetContextFix = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone uses a Hilt wrapper so views inflated for this fragment can be injected.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the outer test skips the lock once the holder exists, and the inner one
        // stops two threads both creating it.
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
        // Runs once; the fix flag is read from the first attached context and kept.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The cast to FontPickerWebFragment means the concrete fragment must be that class.
        final MainComponent injector = (MainComponent) this.generatedComponent();
        ((FontPickerWebFragment)this).analyticsTracker = (FirebaseEventLogger)injector.parent.widgetProvider.get();
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, unless the fix is disabled, in which case the wrapper
        // from an earlier attach is returned.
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
        // Fails when a wrapper exists from an earlier attach to a different activity.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity((Context)componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.inject();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.inject();
    }
}
