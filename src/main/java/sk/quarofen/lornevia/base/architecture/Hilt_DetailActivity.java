package sk.quarofen.lornevia.base.architecture;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import components.ComponentManager;

import helpers2.ContextUtilsKt;

import generated.GeneratedComponentHolder;

import app.ui.activities.ActivityInjector;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Activity base that creates the generated component manager lazily and releases the view-model
 * creation extras on destroy.
 */
public abstract class Hilt_DetailActivity extends BaseActivity implements GeneratedComponentHolder {
    public ComponentManager componentManager;

    /**
     * Volatile together with the lock gives double-checked locking, so only one manager is
     * created.
     */
    public volatile GeneratedComponentManager generatedComponent;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_DetailActivity() {
        // Injection runs from the context-available callback inside super.onCreate, before any
        // content hook.
        addOnContextAvailableListener(new ActivityInjector(this, 3));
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
        // All content hooks, including DetailActivity's fragment setup, run before
        // componentManager is assigned.
        super.onCreate(savedInstanceState);
        this.componentManager = getGeneratedComponent().getComponentManager();
        // Extras are set only when the manager reports it is invalid.
        if (this.componentManager.isInvalid())
            this.componentManager.setExtras(getDefaultViewModelCreationExtras());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // componentManager is null if onCreate threw before it was assigned.
        ComponentManager componentManager = this.componentManager;
        if (componentManager != null)
            componentManager.extras = null;
    }
}
