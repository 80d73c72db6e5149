/*
 * Application-wide Hilt component that holds the application context module and thirty-three
 * providers, and hands their values to the widget receivers and the child components. The
 * constructor builds every provider, each from this component and its own index. The inject
 * methods then read four providers per widget and cast the results. Other methods build a small
 * object such as a SessionHolder or DelegateHolder on every call. The retained and service
 * builders each create a new child component that keeps this instance as its parent.
 */
package app.di;

import android.content.Context;
import android.content.pm.PackageManager;

import android.app.Service;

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

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Set;

/**
 * Implements the three entry points Hilt looks up on the application component: the fragment
 * getContext flag set, the activity-retained component builder and the service component builder.
 */
public final class AppComponent implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent
{
    /**
     * Always equals this, since it is final and set from this at construction.
     */
    public final AppComponent self = this;
    /**
     * Source of the application context: createAdBuilder and providePackageManager get their
     * Context by passing this module to
     * ApplicationContextModule_ProvideContextFactory.provideContext, and ProviderFactory does the
     * same through this field.
     */
    public final ApplicationContextModule appModule;
    /**
     * The provider fields have the raw Provider type, so get() returns Object and every caller
     * casts to the type it expects. Several names do not match what their provider yields, so
     * check the cast at the point of use before reusing a provider elsewhere.
     */
    public final Provider prefsProvider;
    public final Provider clockProvider;
    public final Provider themeProvider;
    public final Provider alarmProvider;
    public final Provider widgetProvider;
    public final Provider timeProvider;
    public final Provider logProvider;
    public final Provider formatterProvider;
    public final Provider widgetSettings;
    public final Provider widgetSettingsStore;
    public final Provider updateProvider;
    public final Provider consentProvider;
    public final Provider networkProvider;
    public final Provider navigator;
    public final Provider billingProvider;
    public final Provider analyticsProvider;
    public final Provider settingsRepository;
    public final Provider storageProvider;
    public final Provider schedulerProvider;
    public final Provider cacheProvider;
    public final Provider dispatcherProvider;
    public final Provider widgetStateProvider;
    public final Provider ioProvider;
    public final Provider clockRepository;
    public final Provider configProvider;
    public final Provider billingClient;
    public final Provider dbProvider;
    public final Provider adProvider;
    public final Provider sessionProvider;
    public final Provider authProvider;
    public final Provider remoteConfigProvider;
    public final Provider remoteConfigSource;
    public final Provider adConfigProvider;

    /**
     * Every final provider field is assigned here exactly once and can't be replaced later.
     * Indices 0 to 32 each appear once, but the assignment order does not follow index order: for
     * example, index 2 is assigned before index 1, and index 30 is assigned last. A new binding
     * needs a new field, a new unused index and an assignment in this constructor.
     */
    public AppComponent(ApplicationContextModule appModule)
    {
        this.appModule = appModule;
        prefsProvider = HashUtils.provider(this, 0);
        themeProvider = HashUtils.provider(this, 2);
        alarmProvider = HashUtils.provider(this, 3);
        clockProvider = HashUtils.provider(this, 1);
        widgetProvider = HashUtils.provider(this, 4);
        timeProvider = HashUtils.provider(this, 5);
        // Indices 8 and 11 are built as DependencyProvider with a trailing 1 and passed through
        // hf.a_2.a, instead of going through HashUtils.provider.
        // (hf.a_2.a is dagger.internal.DoubleCheck.provider.)
        formatterProvider = dagger.internal.DoubleCheck.provider(new DependencyProvider(this, 8, 1));
        widgetSettingsStore = HashUtils.provider(this, 9);
        widgetSettings = HashUtils.provider(this, 7);
        navigator = HashUtils.provider(this, 14);
        billingProvider = HashUtils.provider(this, 13);
        analyticsProvider = HashUtils.provider(this, 15);
        consentProvider = HashUtils.provider(this, 12);
        // Same single-instance wrapping as formatterProvider, around index 11.
        networkProvider = dagger.internal.DoubleCheck.provider(new DependencyProvider(this, 11, 1));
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
     * Creates a new SessionHolder on every call and stores the application context in its primary
     * field. Nothing caches the holder, so two callers never receive the same object.
     */
    public final SessionHolder createAdBuilder()
    {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appModule);
        SessionHolder sessionHolder = new SessionHolder();
        sessionHolder.primary = context;
        return sessionHolder;
    }

    /**
     * The SessionHolder the view models get as their "resource provider": the same object
     * {@link #createAdBuilder()} builds.
     */
    public final SessionHolder resourceProvider()
    {
        // Each call creates a separate SessionHolder, because createAdBuilder builds a new one
        // every time.
        return createAdBuilder();
    }

    /**
     * The purchase configuration the billing view model gets: the app configuration stores
     * (clockProvider).
     */
    public final app.settings3.PreferenceStores purchaseConfiguration()
    {
        // If the binding behind clockProvider yields anything other than PreferenceStores, the
        // cast throws ClassCastException.
        return (app.settings3.PreferenceStores) clockProvider.get();
    }

    /**
     * Calls get() on each of the four providers once per injection. Whether different widgets
     * share instances therefore depends on those providers, not on this method.
     */
    public final void injectWidget1x2(SimpleClockWidget1x2 simpleClockWidget1x2)
    {
        // Provider names do not match the types they yield. settingsRepository gives
        // FontManagerState, widgetSettings gives the update service manager, widgetSettingsStore
        // gives the helper service, and widgetStateProvider gives the update service. A wrong
        // pairing fails at the cast with ClassCastException.
        // (The fields are the ones BaseClockWidgetProvider declares and reads.)
        simpleClockWidget1x2.dataSnapshotRepository = (FontManagerState)settingsRepository.get();
        simpleClockWidget1x2.widgetUpdateServiceManager = (WidgetUpdateServiceManager)widgetSettings.get();
        simpleClockWidget1x2.widgetHelperService = (WidgetHelperService)widgetSettingsStore.get();
        simpleClockWidget1x2.widgetUpdateService = (WidgetUpdateService)widgetStateProvider.get();
    }

    /**
     * Makes the same four assignments as injectWidget1x2. The seven widget inject methods have to
     * change together whenever a widget field or its provider changes.
     */
    public final void injectWidget1x4(SimpleClockWidget1x4 simpleClockWidget1x4)
    {
        simpleClockWidget1x4.dataSnapshotRepository = (FontManagerState)settingsRepository.get();
        simpleClockWidget1x4.widgetUpdateServiceManager = (WidgetUpdateServiceManager)widgetSettings.get();
        simpleClockWidget1x4.widgetHelperService = (WidgetHelperService)widgetSettingsStore.get();
        simpleClockWidget1x4.widgetUpdateService = (WidgetUpdateService)widgetStateProvider.get();
    }

    public final void injectWidget1x5(SimpleClockWidget1x5 simpleClockWidget1x5)
    {
        simpleClockWidget1x5.dataSnapshotRepository = (FontManagerState)settingsRepository.get();
        simpleClockWidget1x5.widgetUpdateServiceManager = (WidgetUpdateServiceManager)widgetSettings.get();
        simpleClockWidget1x5.widgetHelperService = (WidgetHelperService)widgetSettingsStore.get();
        simpleClockWidget1x5.widgetUpdateService = (WidgetUpdateService)widgetStateProvider.get();
    }

    public final void injectWidget2x2(SimpleClockWidget2x2 simpleClockWidget2x2)
    {
        simpleClockWidget2x2.dataSnapshotRepository = (FontManagerState)settingsRepository.get();
        simpleClockWidget2x2.widgetUpdateServiceManager = (WidgetUpdateServiceManager)widgetSettings.get();
        simpleClockWidget2x2.widgetHelperService = (WidgetHelperService)widgetSettingsStore.get();
        simpleClockWidget2x2.widgetUpdateService = (WidgetUpdateService)widgetStateProvider.get();
    }

    public final void injectWidget2x4(SimpleClockWidget2x4 simpleClockWidget2x4)
    {
        simpleClockWidget2x4.dataSnapshotRepository = (FontManagerState)settingsRepository.get();
        simpleClockWidget2x4.widgetUpdateServiceManager = (WidgetUpdateServiceManager)widgetSettings.get();
        simpleClockWidget2x4.widgetHelperService = (WidgetHelperService)widgetSettingsStore.get();
        simpleClockWidget2x4.widgetUpdateService = (WidgetUpdateService)widgetStateProvider.get();
    }

    public final void injectWidget2x5(SimpleClockWidget2x5 simpleClockWidget2x5)
    {
        simpleClockWidget2x5.dataSnapshotRepository = (FontManagerState)settingsRepository.get();
        simpleClockWidget2x5.widgetUpdateServiceManager = (WidgetUpdateServiceManager)widgetSettings.get();
        simpleClockWidget2x5.widgetHelperService = (WidgetHelperService)widgetSettingsStore.get();
        simpleClockWidget2x5.widgetUpdateService = (WidgetUpdateService)widgetStateProvider.get();
    }

    public final void injectWidget3x6(SimpleClockWidget3x6 simpleClockWidget3x6)
    {
        simpleClockWidget3x6.dataSnapshotRepository = (FontManagerState)settingsRepository.get();
        simpleClockWidget3x6.widgetUpdateServiceManager = (WidgetUpdateServiceManager)widgetSettings.get();
        simpleClockWidget3x6.widgetHelperService = (WidgetHelperService)widgetSettingsStore.get();
        simpleClockWidget3x6.widgetUpdateService = (WidgetUpdateService)widgetStateProvider.get();
    }

    public final PackageManager providePackageManager()
    {
        // Looks up the PackageManager from the application context on every call rather than
        // keeping it in a field.
        PackageManager packageManager = ApplicationContextModule_ProvideContextFactory.provideContext(appModule).getPackageManager();
        return packageManager;
    }

    public final DelegateHolder provideBillingHelper()
    {
        AppComponent appComponent = this;
        // Wraps billingClient's value, cast to AdConfigurationRepository, in a new DelegateHolder
        // on each call. The cast throws ClassCastException if that provider yields another type.
        return new DelegateHolder((AdConfigurationRepository)appComponent.billingClient.get());
    }

    /**
     * No module contributes to the flag set, so Hilt's default for the fragment getContext() fix
     * applies.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix()
    {
        // Collections.emptySet is immutable, so callers cannot add flags to the returned set.
        return Collections.emptySet();
    }

    /**
     * Builds the component kept for one activity across configuration changes.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder()
    {
        // The SavedStateHandleHolder passed in is ignored. Each call to build() creates a separate
        // ConsentModule, so calling it twice gives two independent retained components.
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder)
            {
                return this;
            }

            @Override
            public ActivityRetainedComponent build()
            {
                // AppComponent.this refers to the enclosing component, not to the anonymous
                // builder, and the new child keeps it as its parent.
                return new ConsentModule(AppComponent.this);
            }
        };
    }

    /**
     * Builds the component of one service.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder()
    {
        // The Service argument is dropped, so every service component is built the same way from
        // this AppComponent.
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(Service service)
            {
                return this;
            }

            @Override
            public ServiceComponent build()
            {
                // Each build creates a new WidgetComponent, which holds its own cached provider.
                return new WidgetComponent(AppComponent.this);
            }
        };
    }

    /** A fragment's view binding (= FragmentViewBindingKt.viewBinding), under the name some fragments call. */
    public static sk.quarofen.library.commonutils.extensions.ViewBindingDelegate viewBinding(androidx.fragment.app.Fragment fragment, kotlin.jvm.functions.Function1 initializer) {
        // Static pass-through, so fragments can call it without a component instance; it returns
        // whatever FragmentViewBindingKt.viewBinding returns for the same arguments.
        return sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt.viewBinding(fragment, initializer);
    }
}
