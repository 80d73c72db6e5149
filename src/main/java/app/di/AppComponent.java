package app.di;

import android.content.Context;
import android.content.pm.PackageManager;

import app.font.manager.FontManagerState;
import app.widget4.WidgetHelperService;
import app.widget4.WidgetUpdateService;
import app.widget4.WidgetUpdateServiceManager;
import adconfig.AdConfigurationRepository;
import app.delegate.DelegateHolder;
import app.task.SessionHolder;
import sk.quarofen.SimpleLorneViaWidget.SimpleClockWidget1x2;
import sk.quarofen.SimpleLorneViaWidget.SimpleClockWidget1x4;
import sk.quarofen.SimpleLorneViaWidget.SimpleClockWidget1x5;
import sk.quarofen.SimpleLorneViaWidget.SimpleClockWidget2x2;
import sk.quarofen.SimpleLorneViaWidget.SimpleClockWidget2x4;
import sk.quarofen.SimpleLorneViaWidget.SimpleClockWidget2x5;
import sk.quarofen.SimpleLorneViaWidget.SimpleClockWidget3x6;
import util.HashUtils;

/**
 * Root component. It owns the application module and every app-wide provider, and injects the
 * seven widget size classes directly.
 */
public final class AppComponent implements bf.a_2, ef.c_2, ef.h_2,
        gf.a_2, ApplicationInjector, Widget1x2Injector, Widget1x4Injector,
        Widget1x5Injector, Widget2x2Injector, Widget2x4Injector, Widget2x5Injector,
        Widget3x6Injector, entrypoints.WidgetEntryPoint, entrypoints.ServiceEntryPoint
{
    public final AppComponent self = this;
    public final ac.e_2 appModule;
    public final hf.c_2 prefsProvider;
    public final hf.c_2 clockProvider;
    public final hf.c_2 themeProvider;
    public final hf.c_2 alarmProvider;
    public final hf.c_2 widgetProvider;
    public final hf.c_2 timeProvider;
    public final hf.c_2 logProvider;
    public final hf.c_2 formatterProvider;
    public final hf.c_2 widgetSettings;
    public final hf.c_2 widgetSettingsStore;
    public final hf.c_2 updateProvider;
    public final hf.c_2 consentProvider;
    public final hf.c_2 networkProvider;
    public final hf.c_2 navigator;
    public final hf.c_2 billingProvider;
    public final hf.c_2 analyticsProvider;
    public final hf.c_2 settingsRepository;
    public final hf.c_2 storageProvider;
    public final hf.c_2 schedulerProvider;
    public final hf.c_2 cacheProvider;
    public final hf.c_2 dispatcherProvider;
    public final hf.c_2 widgetStateProvider;
    public final hf.c_2 ioProvider;
    public final hf.c_2 clockRepository;
    public final hf.c_2 configProvider;
    public final hf.c_2 billingClient;
    public final hf.c_2 dbProvider;
    public final hf.c_2 adProvider;
    public final hf.c_2 sessionProvider;
    public final hf.c_2 authProvider;
    public final hf.c_2 remoteConfigProvider;
    public final hf.c_2 remoteConfigSource;
    public final hf.c_2 adConfigProvider;

    public AppComponent(ac.e_2 appModule)
    {
        this.appModule = appModule;
        // Each field is tied to one fixed index. Indices 0 to 32 each appear exactly once across
        // these calls, and they are not created in numeric order (2 and 3 come before 1). Changing
        // an index changes what the field yields.
        prefsProvider = HashUtils.provider(this, 0);
        themeProvider = HashUtils.provider(this, 2);
        alarmProvider = HashUtils.provider(this, 3);
        clockProvider = HashUtils.provider(this, 1);
        widgetProvider = HashUtils.provider(this, 4);
        timeProvider = HashUtils.provider(this, 5);
        // Indices 8 and 11 are built as DependencyProvider with a trailing 1 and passed through
        // hf.a_2.a, instead of going through HashUtils.provider.
        formatterProvider = hf.a_2.a(new DependencyProvider(this, 8, 1));
        widgetSettingsStore = HashUtils.provider(this, 9);
        widgetSettings = HashUtils.provider(this, 7);
        navigator = HashUtils.provider(this, 14);
        billingProvider = HashUtils.provider(this, 13);
        analyticsProvider = HashUtils.provider(this, 15);
        consentProvider = HashUtils.provider(this, 12);
        networkProvider = hf.a_2.a(new DependencyProvider(this, 11, 1));
        updateProvider = HashUtils.provider(this, 10);
        logProvider = HashUtils.provider(this, 6);
        storageProvider = HashUtils.provider(this, 17);
        cacheProvider = HashUtils.provider(this, 19);
        schedulerProvider = HashUtils.provider(this, 18);
        dispatcherProvider = HashUtils.provider(this, 20);
        settingsRepository = HashUtils.provider(this, 16);
        ioProvider = HashUtils.provider(this, 22);
        clockRepository = HashUtils.provider(this, 23);
        configProvider = HashUtils.provider(this, 24);
        widgetStateProvider = HashUtils.provider(this, 21);
        billingClient = HashUtils.provider(this, 25);
        adProvider = HashUtils.provider(this, 27);
        dbProvider = HashUtils.provider(this, 26);
        sessionProvider = HashUtils.provider(this, 28);
        authProvider = HashUtils.provider(this, 29);
        remoteConfigProvider = HashUtils.provider(this, 31);
        remoteConfigSource = HashUtils.provider(this, 32);
        adConfigProvider = HashUtils.provider(this, 30);
    }

    /**
     * Each call returns a new SessionHolder. Only its primary field is set, to the application
     * context.
     */
    public final SessionHolder createAdBuilder()
    {
        Context context = appModule.a;
        SessionHolder sessionHolder = new SessionHolder();
        sessionHolder.primary = context;
        return sessionHolder;
    }

    /**
     * All seven injectWidget methods assign the same four fields from the same four providers, in
     * the same order.
     */
    public final void injectWidget1x2(SimpleClockWidget1x2 simpleClockWidget1x2)
    {
        // Provider names do not match the types they yield. settingsRepository gives
        // FontManagerState, widgetSettings gives the update service manager, widgetSettingsStore
        // gives the helper service, and widgetStateProvider gives the update service. A wrong
        // pairing fails at the cast with ClassCastException.
        simpleClockWidget1x2.fontManagerState = (FontManagerState)settingsRepository.get();
        simpleClockWidget1x2.updateServiceManager = (WidgetUpdateServiceManager)widgetSettings.get();
        simpleClockWidget1x2.helperService = (WidgetHelperService)widgetSettingsStore.get();
        simpleClockWidget1x2.updateService = (WidgetUpdateService)widgetStateProvider.get();
    }

    public final void injectWidget1x4(SimpleClockWidget1x4 simpleClockWidget1x4)
    {
        simpleClockWidget1x4.fontManagerState = (FontManagerState)settingsRepository.get();
        simpleClockWidget1x4.updateServiceManager = (WidgetUpdateServiceManager)widgetSettings.get();
        simpleClockWidget1x4.helperService = (WidgetHelperService)widgetSettingsStore.get();
        simpleClockWidget1x4.updateService = (WidgetUpdateService)widgetStateProvider.get();
    }

    public final void injectWidget1x5(SimpleClockWidget1x5 simpleClockWidget1x5)
    {
        simpleClockWidget1x5.fontManagerState = (FontManagerState)settingsRepository.get();
        simpleClockWidget1x5.updateServiceManager = (WidgetUpdateServiceManager)widgetSettings.get();
        simpleClockWidget1x5.helperService = (WidgetHelperService)widgetSettingsStore.get();
        simpleClockWidget1x5.updateService = (WidgetUpdateService)widgetStateProvider.get();
    }

    public final void injectWidget2x2(SimpleClockWidget2x2 simpleClockWidget2x2)
    {
        simpleClockWidget2x2.fontManagerState = (FontManagerState)settingsRepository.get();
        simpleClockWidget2x2.updateServiceManager = (WidgetUpdateServiceManager)widgetSettings.get();
        simpleClockWidget2x2.helperService = (WidgetHelperService)widgetSettingsStore.get();
        simpleClockWidget2x2.updateService = (WidgetUpdateService)widgetStateProvider.get();
    }

    public final void injectWidget2x4(SimpleClockWidget2x4 simpleClockWidget2x4)
    {
        simpleClockWidget2x4.fontManagerState = (FontManagerState)settingsRepository.get();
        simpleClockWidget2x4.updateServiceManager = (WidgetUpdateServiceManager)widgetSettings.get();
        simpleClockWidget2x4.helperService = (WidgetHelperService)widgetSettingsStore.get();
        simpleClockWidget2x4.updateService = (WidgetUpdateService)widgetStateProvider.get();
    }

    public final void injectWidget2x5(SimpleClockWidget2x5 simpleClockWidget2x5)
    {
        simpleClockWidget2x5.fontManagerState = (FontManagerState)settingsRepository.get();
        simpleClockWidget2x5.updateServiceManager = (WidgetUpdateServiceManager)widgetSettings.get();
        simpleClockWidget2x5.helperService = (WidgetHelperService)widgetSettingsStore.get();
        simpleClockWidget2x5.updateService = (WidgetUpdateService)widgetStateProvider.get();
    }

    public final void injectWidget3x6(SimpleClockWidget3x6 simpleClockWidget3x6)
    {
        simpleClockWidget3x6.fontManagerState = (FontManagerState)settingsRepository.get();
        simpleClockWidget3x6.updateServiceManager = (WidgetUpdateServiceManager)widgetSettings.get();
        simpleClockWidget3x6.helperService = (WidgetHelperService)widgetSettingsStore.get();
        simpleClockWidget3x6.updateService = (WidgetUpdateService)widgetStateProvider.get();
    }

    /**
     * Uses the package manager of the application context held in the module.
     */
    public final PackageManager providePackageManager()
    {
        PackageManager packageManager = appModule.a.getPackageManager();
        return packageManager;
    }

    /**
     * Each call creates a new DelegateHolder around the billingClient value, cast to
     * AdConfigurationRepository.
     */
    public final DelegateHolder provideBillingHelper()
    {
        AppComponent appComponent = this;
        return new DelegateHolder((AdConfigurationRepository)((hf.c_2) appComponent.billingClient).get());
    }
}
