package sk.quarofen.lornevia.userguide.activity;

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
 * Base for the user guide activity. It creates the component manager on first use and keeps the
 * activity's component state from onCreate until onDestroy.
 */
public abstract class Hilt_UserGuideActivity extends BaseActivity implements GeneratedComponentHolder {
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public ActivityComponentState hiltState;

    public boolean injected = false;

    public Hilt_UserGuideActivity() {
        // Registered in the constructor so that injection runs once a context is available during
        // onCreate, before the component state is created.
        addOnContextAvailableListener(new ActivityInjector(this, 6));
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking on a volatile field, so only one manager is ever created.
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
        // Fresh state on every onCreate. It is attached to the state owner only when required.
        hiltState = getComponentManager().createComponentState();
        if (hiltState.isStateRequired()) {
            hiltState.attach(getStateOwner());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (hiltState != null) {
            hiltState.attachedOwner = null;
        }
    }
}
