/*
 * Provides the Hilt wiring for DetailActivity: an injector registered at construction, a lazily
 * created ActivityComponentManager, and a view model factory passed through
 * provideActivityViewModel. Double-checked locking on a volatile field means the manager is
 * created once per activity. Saved-state handle holders are set up after all of
 * BaseActivity.onCreate, including the subclass's fragment creation, and only when the Application
 * is a GeneratedComponentManager. They are cleared on destroy without that check.
 */
package sk.quarofen.lornevia.base.architecture;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import helpers2.ContextUtilsKt;

import app.ui.activities.ActivityInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_DetailActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager generatedComponent;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_DetailActivity() {
        // Fires when ComponentActivity dispatches context availability at the start of onCreate,
        // before any content hook runs.
        addOnContextAvailableListener(new ActivityInjector(this, 3));
    }

    public final ActivityComponentManager getGeneratedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                // The field is rechecked under the lock so that concurrent first callers still
                // create a single manager.
                if (this.generatedComponent == null)
                    this.generatedComponent = new ActivityComponentManager(this);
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
        // View model lookups without an explicit factory receive whatever provideActivityViewModel
        // returns for the superclass factory.
        return ContextUtilsKt.provideActivityViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // All content hooks, including DetailActivity's fragment setup, run before
        // componentManager is assigned.
        // (componentManager is the saved-state holder, set up here.)
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager)
            getGeneratedComponent().initSavedStateHandleHolders();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getGeneratedComponent().clearSavedStateHandleHolders();
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return getGeneratedComponent();
    }
}
