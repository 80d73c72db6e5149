/*
 * Provides the Hilt wiring for the application picker activity: an injector registered at
 * construction, a lazily built ActivityComponentManager, and a view model factory wrapped by
 * provideActivityViewModel. Double-checked locking on a volatile field with a private lock means
 * the component manager is created at most once per activity. Saved-state handle holders are
 * initialised after all of BaseActivity's onCreate hooks and cleared on destroy, both only when
 * the Application is itself a GeneratedComponentManager.
 */
package sk.quarofen.lornevia.apppicker.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import helpers2.ContextUtilsKt;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.ui.activities.ActivityInjector;

import sk.quarofen.lornevia.base.architecture.BaseActivity;

public abstract class Hilt_ApplicationPickerActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    public volatile GeneratedComponentManager generatedComponent;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_ApplicationPickerActivity() {
        // Context-available listeners fire at the start of ComponentActivity.onCreate, so the
        // injector runs before any BaseActivity content hook.
        addOnContextAvailableListener(new ActivityInjector(this, 5));
    }

    public final GeneratedComponentManager getGeneratedComponent() {
        // The second null check inside the lock stops two threads that both saw null from each
        // building a manager.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null)
                    this.generatedComponent = new ActivityComponentManager((Activity) this);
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
        // Every view model lookup in this activity that has no explicit factory goes through
        // provideActivityViewModel, which receives the superclass factory as input.
        return ContextUtilsKt.provideActivityViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast holds because getGeneratedComponent only ever stores an
        // ActivityComponentManager.
        if (getApplication() instanceof GeneratedComponentManager)
            ((ActivityComponentManager) getGeneratedComponent()).initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the stored creation extras.
        if (getApplication() instanceof GeneratedComponentManager)
            ((ActivityComponentManager) getGeneratedComponent()).clearSavedStateHandleHolders();
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return getGeneratedComponent();
    }
}
