/*
 * Attaches Hilt to the screensaver settings fragment by wrapping its context and inflater in the
 * fragment component's wrapper. It also builds the component lazily under a lock and, on attach,
 * fills the analytics tracker from the component. The final lifecycle overrides forward to open
 * hooks, so the screen overrides only the hooks. The context wrapper has to exist before inject
 * runs, which both onAttach overloads ensure by calling initComponentContext first.
 */
package configscreen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.FirebaseEventLogger;
import app.di.MainComponent;
import app.ui.TitledConfigActivity;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import helpers2.ContextUtilsKt;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

import sk.quarofen.lornevia.screensaver.ui.features.config.system.ScreenSaverConfigFragment;

import viewmodel.BaseStateViewModel;

/**
 * Hilt base of the screensaver settings screen (its field is injected once, on attach). The screen
 * names the settings-screen hooks its own way: getScreenTag is the analytics screen name,
 * onSetupViews runs in onViewCreated, observeState and bindInitialState are the restore and
 * view-ready hooks, collectFlow and bindViewModel collect with the view's lifecycle.
 */
public abstract class ScreenSaverConfigFragmentBase extends TitledConfigActivity implements GeneratedComponentManager<Object> {
    /**
     * Built once from the first base context and returned by getContext from then on.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that is fully
     * built.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * When true, getContext keeps returning the wrapper even after the base context is gone.
     */
    public boolean disableGetContext = false;
    public final Object componentLock = new Object();
    /**
     * Set on the first inject, so the second onAttach overload skips the lookup.
     */
    public boolean injected = false;

    public ScreenSaverConfigFragmentBase(int contentLayoutId, Integer titleResId) {
        super(contentLayoutId, titleResId);
    }

    public abstract String getScreenTag();

    public void onSetupViews(View view, Bundle savedInstanceState) {
    }

    public void observeState(Bundle savedInstanceState) {
    }

    public void bindInitialState() {
    }

    @Override
    public final String getAnalyticsScreenName() {
        return getScreenTag();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // super runs first, so the base screen's view setup is done before the hook sees the view.
        onSetupViews(view, savedInstanceState);
    }

    @Override
    public final void onRestoreState(Bundle savedInstanceState) {
        observeState(savedInstanceState);
    }

    @Override
    public final void onViewReady() {
        bindInitialState();
    }

    public final void collectFlow(Function2 action, Flow flow) {
        // Delegates to the inherited collector, which ties collection to the view lifecycle.
        collectFlowInScope(action, flow);
    }

    public final void bindViewModel(BaseStateViewModel source, Function2 action) {
        collectStateInScope(source, action);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater receive the Hilt wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller takes the lock, and a second check inside
        // the lock keeps a racing thread from building another manager.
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
        // Wraps the default factory, so view models for this screen can be built by the app's
        // provider.
        return ContextUtilsKt.provideFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, together with the wrapper, and is not refreshed on later
            // attaches.
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ScreenSaverConfigFragment) this).analyticsTracker = (FirebaseEventLogger) ((MainComponent) generatedComponent()).parent.widgetProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the flag keeps the wrapper in use.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity,
        // i.e., when the same instance is attached again to a new activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload skips the activity check; the wrapper is still built only once.
        initComponentContext();
        inject();
    }
}
