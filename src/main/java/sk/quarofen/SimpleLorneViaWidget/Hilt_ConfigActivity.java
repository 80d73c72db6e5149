/*
 * Supplies the Hilt dependency plumbing for the configuration activity. A lazily built
 * ActivityComponentManager is the single source of the activity component and the saved-state
 * holders. The constructor registers an injector that runs once a context is available. onCreate
 * sets up the saved-state holders after the base class has created, and onDestroy clears them
 * after the base class is torn down.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.activities.ActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import helpers2.ContextUtilsKt;

import sk.quarofen.lornevia.config.ui.activity.system.BaseConfigActivity;

public abstract class Hilt_ConfigActivity extends BaseConfigActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that a manager published inside the lock is seen fully built by threads that
     * read it without locking.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_ConfigActivity() {
        super();
        addOnContextAvailableListener(new ActivityInjector(this, 12));
    }

    /**
     * Double-checked locking: the unlocked check keeps later calls cheap, and the second check
     * inside the lock stops two threads from each building a manager.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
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
        ViewModelProvider.Factory b = super.getDefaultViewModelProviderFactory();
        // Passes the base class's default factory to provideActivityViewModel and returns whatever
        // factory that helper builds from it.
        return ContextUtilsKt.provideActivityViewModel(this, b);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holders are set up only when the application object is itself a component manager.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentManager().initSavedStateHandleHolders();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing drops the held creation extras.
        componentManager().clearSavedStateHandleHolders();
    }
}
