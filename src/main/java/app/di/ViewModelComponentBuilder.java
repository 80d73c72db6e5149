/*
 * Gathers the inputs of one view model and turns them into a child component under the app
 * component, passing the consent module along.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Builds the component of one view model: Hilt's view-model factory hands it the view model's
 * SavedStateHandle and lifecycle, then builds.
 */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final AppComponent parent;
    public final ConsentModule module;
    /**
     * Null until savedStateHandle() is called; build() passes on whatever value is here.
     */
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilder(AppComponent appComponent, ConsentModule consentModule) {
        this.parent = appComponent;
        this.module = consentModule;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // Returns this so the factory can chain the setters before build().
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Each call makes a new component from the fields as they are at that moment.
        return new AppComponent2(parent, module, savedStateHandle);
    }
}
