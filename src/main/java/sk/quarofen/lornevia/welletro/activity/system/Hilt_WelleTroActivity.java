package sk.quarofen.lornevia.welletro.activity.system;

import state.ActivityComponentState;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.activities.ActivityInjector;

import components.GeneratedComponentHolder;

import helpers2.ContextUtilsKt;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import sk.quarofen.lornevia.base.architecture.BaseActivity;

/**
 * Base for the launcher activity. It creates the component manager on first use and keeps the
 * activity's component state from onCreate until onDestroy.
 */
public abstract class Hilt_WelleTroActivity extends BaseActivity implements GeneratedComponentHolder {
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public ActivityComponentState hiltState;

    public boolean injected = false;

    public Hilt_WelleTroActivity() {
        // Registered in the constructor so that injection runs as soon as a context is available
        // during onCreate. That is before the component state is created below.
        addOnContextAvailableListener(new ActivityInjector(this, 0));
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field and the lock make sure only one manager is
        // ever created. Once the field is set, the lock is skipped.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ContextUtilsKt.provideActivityViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new state is created on every onCreate, so a recreated activity never reuses an old
        // one. It is attached only when the state reports that it is required.
        hiltState = getComponentManager().createComponentState();
        if (hiltState.isStateRequired()) {
            hiltState.attach(getStateOwner());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (hiltState != null) {
            // Dropping the owner on destroy stops the state from holding the destroyed activity's
            // owner.
            hiltState.attachedOwner = null;
        }
    }
}
