/*
 * Supplies Hilt's context wrapping and component lookup to a DialogFragment whose subclass must be
 * AppThemePickerDialog. onAttach wraps the host context once through ensureContext, checks that a
 * repeated attach comes from the same activity, and resolves the component on the first attach.
 * getContext and onGetLayoutInflater then hand out that wrapper, and generatedComponent creates
 * the FragmentComponentManager lazily under a lock.
 */
package themedialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.MainComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import helpers2.ContextUtilsKt;

import sk.quarofen.lornevia.config.ui.features.appthemedialog.system.AppThemePickerDialog;

public abstract class HiltAppThemePickerBase extends DialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Wrapped context handed out by j(); created lazily in ensureContext().
     */
    public ContextWrapper fragmentContext;

    /**
     * Double-checked locked reference to the component manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * componentLock guards only the first creation of componentManager; reads after that skip the
     * lock.
     */
    public final Object componentLock = new Object();

    /**
     * When set, j() keeps returning the wrapped context even if the fragment has none.
     */
    public boolean disableGetContext = false;

    /**
     * Set on the first onAttach of either overload, so the component is resolved at most once per
     * instance.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the Hilt wrapper makes views inflated for this dialog see the
        // wrapped context rather than the raw one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The volatile field publishes the finished manager to
        // other threads, and the second null check inside the lock stops two threads that both
        // passed the first check from creating two managers.
        if (componentManager == null) {
            synchronized(componentLock) {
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

    public final void ensureContext() {
        // The wrapper and the flag are fixed on the first call and reused by later attaches, which
        // is why onAttach(Activity) requires the activity to be unchanged.
        if (fragmentContext == null) {
            final Context context = super.getContext();
            fragmentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When there is no base context, null is returned unless an earlier ensureContext set
        // disableGetContext. Before any attach the flag is false, so a fragment that was never
        // attached returns null.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }

        ensureContext();
        return fragmentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must come from the same activity the existing wrapper was built on;
        // otherwise checkState fails with the message below.
        Preconditions.checkState(fragmentContext == null
                || FragmentComponentManager.findActivity(fragmentContext) == activity,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        ensureContext();
        // The flag lets only the first overload to run resolve the component, even when both
        // overloads are invoked for one attach.
        if (!injected) {
            injected = true;
            // The dialog has no injected fields; the component is only resolved.
            MainComponent injector = (MainComponent) generatedComponent();
            // The cast throws ClassCastException for any subclass other than AppThemePickerDialog.
            AppThemePickerDialog dialog = (AppThemePickerDialog) this;
            // Calling getClass() on a null component throws NullPointerException, so the attach
            // fails immediately rather than later.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // These are the same steps as onAttach(Activity), but without the check that the activity
        // is unchanged.
        ensureContext();
        if (!injected) {
            injected = true;
            MainComponent injector = (MainComponent) generatedComponent();
            AppThemePickerDialog dialog = (AppThemePickerDialog) this;
            injector.getClass();
        }
    }
}
