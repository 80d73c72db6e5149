package backup4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.FirebaseEventLogger;

import app.di.MainComponent;

import app.ui.BaseConfigActivity2;

import componentmanagers.ComponentManager;

import componentmanagers.ContextWrapper2;

import components.GeneratedComponentHolder;

import helpers2.ContextUtilsKt;

import rendering.BitmapRenderer;

import sk.quarofen.lornevia.backup.features.main.system.BackupAndRestoreListFragment;

import contextfix.ContextHelper;

/**
 * Attaches a component context and injects fields once. injectIfNeeded casts this to
 * BackupAndRestoreListFragment, so only that subclass may extend this class.
 */
public abstract class HiltFragment extends BaseConfigActivity2 implements GeneratedComponentHolder {
    public boolean contextRetrieved = false;
    public ContextWrapper2 componentContext;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltFragment(int i) {
        super(i);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with the wrapped context so that views inflated here see the
        // component context.
        return inflater.cloneInContext(new ContextWrapper2(inflater, this));
    }

    @Override // components.GeneratedComponentHolder
    public final Object generatedComponent() {
        // Lazily created with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ContextUtilsKt.provideFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Wraps the base context only once; later calls keep the first wrapper.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ContextWrapper2(context, this);
            this.contextRetrieved = ContextHelper.isContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so a second onAttach never injects again.
            this.injected = true;
            BackupAndRestoreListFragmentInjector injector = (BackupAndRestoreListFragmentInjector) generatedComponent();
            ((BackupAndRestoreListFragment) this).analyticsTracker = (FirebaseEventLogger) ((MainComponent) injector).parent.analyticsProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and no flag set, this returns null instead of wrapping null.
        if (super.getContext() == null && !this.contextRetrieved) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper2 wrapper = this.componentContext;
        // Fails if a retained fragment is attached to a different activity, which the earlier
        // wrapper would still point at.
        BitmapRenderer.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }
}
