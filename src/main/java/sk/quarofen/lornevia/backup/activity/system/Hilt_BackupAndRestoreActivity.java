package sk.quarofen.lornevia.backup.activity.system;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import components.ComponentManager;

import helpers2.ContextUtilsKt;

import generated.GeneratedComponentHolder;

import app.ui.activities.ActivityInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import sk.quarofen.lornevia.base.architecture.BaseActivity;

/**
 * Activity base that creates the generated component manager lazily and releases the view-model
 * creation extras on destroy.
 */
public abstract class Hilt_BackupAndRestoreActivity extends BaseActivity implements GeneratedComponentHolder {
    public ComponentManager componentManager;

    /**
     * Volatile together with the lock gives double-checked locking, so exactly one manager is
     * created.
     */
    public volatile GeneratedComponentManager generatedComponent;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_BackupAndRestoreActivity() {
        // Injection runs from the context-available callback, inside super.onCreate, before
        // subclass setup code.
        addOnContextAvailableListener(new ActivityInjector(this, 9));
    }

    public final GeneratedComponentManager getGeneratedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null)
                    this.generatedComponent = new GeneratedComponentManager((Activity) this);
            }
        }
        return this.generatedComponent;
    }

    @Override
    public final Object generatedComponent() {
        return getGeneratedComponent().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ContextUtilsKt.provideActivityViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // All BaseActivity content hooks finish before componentManager is assigned on the next
        // line.
        super.onCreate(savedInstanceState);
        this.componentManager = getGeneratedComponent().getComponentManager();
        // Extras are supplied only when the manager reports it is invalid.
        if (this.componentManager.isInvalid())
            this.componentManager.setExtras(getDefaultViewModelCreationExtras());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // componentManager is null if onCreate failed before assignment.
        ComponentManager componentManager = this.componentManager;
        if (componentManager != null)
            componentManager.extras = null;
    }
}
