/*
 * Base activity that creates one ActivityComponentManager per instance on first need and exposes
 * it as the generated-component source and through componentManager(). onCreate sets up
 * saved-state handle holders and onDestroy clears them, but only when the application itself is a
 * GeneratedComponentManager. The superclass's view-model factory is passed through
 * ContextUtilsKt.provideActivityViewModel.
 */
package sk.quarofen.lornevia.widget.widgetconfig.activity.system;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.activities.ActivityInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import helpers2.ContextUtilsKt;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import sk.quarofen.lornevia.base.architecture.BaseActivity;

public abstract class Hilt_WidgetConfigActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_WidgetConfigActivity() {
        super();
        // Registered in the constructor, so the injector runs when the activity's context becomes
        // available during creation.
        addOnContextAvailableListener(new ActivityInjector(this, 1));
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (this.componentLock) {
                // The second null check inside the lock stops two threads from each creating a
                // manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            getComponentManager().initSavedStateHandleHolders();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (getApplication() instanceof GeneratedComponentManager) {
            getComponentManager().clearSavedStateHandleHolders();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ContextUtilsKt.provideActivityViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }
}
