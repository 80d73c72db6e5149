/*
 * Fragment-level Hilt component built by ViewModelComponent's fragment builder. It keeps two
 * providers over the application component and takes its view-model factory from the activity
 * component that created it.
 */
package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

public final class MainComponent implements DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent,
        FragmentComponent
{
    public final AppComponent parent;
    public final ViewModelComponent component;
    public final Provider viewModelProvider;
    public final Provider repositoryProvider;

    public MainComponent(AppComponent appComponent, ConsentModule consentModule, ViewModelComponent viewModelComponent)
    {
        parent = appComponent;
        component = viewModelComponent;
        // DoubleCheck locks on first use, so concurrent first calls still produce one value. The
        // SingleCheck below does not lock, and concurrent first calls may each create a value.
        viewModelProvider = DoubleCheck.provider(new DependencyProvider(appComponent, 0, 0));
        DependencyProvider dependencyProvider = new DependencyProvider(appComponent, 1, 0);
        // Provider that creates its value once, on first use
        Provider singleCheck = SingleCheck.provider(dependencyProvider);
        repositoryProvider = singleCheck;
    }

    /**
     * Fragments use the same view-model keys and builder as their activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory()
    {
        // The activity component builds a new factory on every call, so fragment and activity get
        // separate factory objects with the same key set and builder type.
        return component.getHiltInternalFactoryFactory();
    }
}
