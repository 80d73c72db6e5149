/*
 * Base activity that wires dependency injection into the user guide screen. Construction registers
 * an injector that runs once the activity's context is available. A component manager is created
 * lazily under double-checked locking and shared by generatedComponent and the saved-state calls.
 * The default ViewModel factory is wrapped, and saved-state handle holders are initialised after
 * creation and cleared on destroy.
 */
package sk.quarofen.lornevia.userguide.activity;

import sk.quarofen.lornevia.base.architecture.BaseActivity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import helpers2.ContextUtilsKt;

import app.ui.activities.ActivityInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_UserGuideActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_UserGuideActivity() {
        // The listener is only registered here and runs later, when the activity's context becomes
        // available during creation, not while the constructor is still running.
        addOnContextAvailableListener(new ActivityInjector(this, 6));
    }

    public final ActivityComponentManager componentManager() {
        // The volatile read lets the unlocked check see a fully built manager, and the second
        // check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null)
                    this.componentManager = new ActivityComponentManager(this);
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to provideActivityViewModel, and its result is the
        // factory every default ViewModel lookup for this activity goes through.
        return ContextUtilsKt.provideActivityViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // All content hooks, including DetailActivity's fragment setup, run before the saved-state
        // holder is set up.
        super.onCreate(savedInstanceState);
        // The holder gets its extras only when it reports it is invalid.
        if (getApplication() instanceof GeneratedComponentManager)
            componentManager().initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // componentManager() creates a manager if none exists yet, so this call never sees null,
        // even if onCreate took the other branch.
        componentManager().clearSavedStateHandleHolders();
    }
}
