/*
 * Base activity for the font picker that creates its Hilt activity component manager on demand and
 * routes dependency lookups through it. The constructor registers an injector that runs once the
 * activity's context is available. Both generatedComponent and the view-model factory go through
 * componentManager(). onCreate prepares the manager's saved-state holders and onDestroy clears
 * them, each only when the application itself is a generated component manager.
 */
package sk.quarofen.lornevia.fontpicker.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.ui.activities.ActivityInjector;

import sk.quarofen.lornevia.base.architecture.BaseActivity;

public abstract class Hilt_FontPickerActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    public Hilt_FontPickerActivity() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registered in the constructor because the context-available event fires during
        // super.onCreate, and a listener added any later would miss it.
        this.addOnContextAvailableListener(new ActivityInjector(this, 7));
    }

    public SavedStateHandleHolder helper;
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    /**
     * Double-checked locking: the volatile read skips the lock once the manager exists, and the
     * second null check inside the lock keeps two racing threads from building two managers.
     */
    public final ActivityComponentManager componentManager() {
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
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created for this activity can receive Hilt
        // dependencies, with the superclass factory kept as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hilt 2.61 keeps the holder inside the manager: this gives it the creation extras when it
        // reports itself invalid.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.componentManager().initSavedStateHandleHolders();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same guard as onCreate, so holders are cleared only in the case where they were
        // set up.
        if (getApplication() instanceof GeneratedComponentManager) {
            // Drops the stored creation extras
            this.componentManager().clearSavedStateHandleHolders();
        }
    }
}
