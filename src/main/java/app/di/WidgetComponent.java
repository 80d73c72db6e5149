/*
 * Hilt service component created per service by AppComponent's service builder. It keeps its
 * parent and one cached WidgetConfigParams built through ProviderFactory kind 1.
 */
package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Service-level component of the clock, read-aloud and screen-saver services.
 */
public final class WidgetComponent implements GeneratedComponent, ServiceComponent
{
    public final AppComponent parent;
    public final Provider provider;

    public WidgetComponent(AppComponent appComponent)
    {
        parent = appComponent;
        provider = DoubleCheck.provider(new ProviderFactory(appComponent, 1));
    }
}
