package app.di;

public final class WidgetComponent implements gf.a_2, clockservice.ClockServiceInjector, alarmservice.AlarmServiceInjector,
        widgetservice.WidgetServiceInjector
{
    public final AppComponent parent;
    public final hf.c_2 provider;

    public WidgetComponent(AppComponent appComponent)
    {
        parent = appComponent;
        provider = hf.a_2.a(new ProviderFactory(appComponent, 1));
    }
}
