/*
 * Supplies one of ConfigActivity's view-model objects on each invoke, chosen by the index fixed at
 * construction.
 */
package app.di;

import sk.quarofen.SimpleLorneViaWidget.ConfigActivity;

public final class ConfigSupplier implements kotlin.jvm.functions.Function0<Object>
{
    public final int index;
    public final ConfigActivity activity;

    public ConfigSupplier(ConfigActivity activity, int index)
    {
        this.index = index;
        this.activity = activity;
    }

    // Returns the activity value selected by index
    @Override
    public final Object invoke()
    {
        // Index 0 gives the default factory and 1 the view-model store; any other value, negative
        // ones included, gives the default creation extras. Each call reads the activity again
        // rather than caching the result.
        switch (index)
        {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
