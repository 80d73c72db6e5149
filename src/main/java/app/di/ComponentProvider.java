package app.di;

import android.content.Context;

import about.AboutViewModel;
import app.core.AppDependencies;
import app.ui.state.WidgetConfigurationState;
import adconfig.AdConfigurationRepository;
import app.ads.AdViewModel;
import app.analytics.AnalyticsHelper;
import appinfo.AppInfoViewModel;
import app.compose.runtime.AppListViewModel;
import appupdate.UpdateRepository;
import autostart.AutostartViewModel;
import background.ConfigBackgroundViewModel;
import backgroundflows.SettingsWidgetFlows;
import backgroundlimits.BackgroundLimitsViewModel;
import backup.BackupDataHolder;
import app.backup3.BackupService;
import app.baseconfig.BaseConfigViewModel;
import batteryoptimization.GenericBatteryOptimizationViewModel;
import app.billing4.BillingViewModel;
import app.billing2.BillingRepository;
import app.clickaction.ConfigClickActionViewModel;
import lannorio.ClockStringResources;
import colorpicker.ColorPickerIntentFactory;
import app.colors.DynamicColorsViewModel;
import melvalin.MelvaLinParametersViewModel;
import ui.configscale.ConfigScaleViewModel;
import coroutines.DefaultDispatchers;
import coroutines.ErrorReporter;
import app.customdate2.CustomDateViewModel;
import datastore.DataStoreProvider;
import datastore.DataStoreRepository;
import app.mibedex.ConfigMibeDexViewModel;
import app.dateconfig.ConfigDateParametersViewModel;
import colorpicker.intent.ColorPickerAnalyticsHolder;
import datefont.IntentFactory;
import app.widget.WidgetConfigurationFlows;
import ui.datelocale.DateLocaleHolder;
import app.widgetconfig.WidgetConfigStateHolder;
import app.delimiter.DelimiterDialogFactory;
import widget.config.WidgetConfigDependencies;
import app.fontpicker5.DirectoryPickerViewModel;
import app.dispatch3.DispatcherHolder;
import app.environment.AppEnvironment;
import flow.StreamBuilders;
import app.fontpicker.FontViewModel;
import fonts.FontRepository;
import ads.ralsatec.RalsaTecViewModel;
import app.ui.about.ConfigHelpAndAboutViewModel;
import app.config.RemoteConfigHolder;
import app.review.AppConfigViewModel;
import app.review.AppUpdateViewModel;
import app.review.BackupViewModel;
import app.review.ReviewViewModel;
import app.review.WidgetConfigViewModel;
import dagger.internal.Provider;
import app.backup4.BackupAndRestoreIntentFactory;
import app.widget.config2.FileStorage;
import lazy.LazyProvider;
import app.locale.LocaleViewModel;
import localeconfig.LocaleConfigHolder;
import configlocale.ConfigLocaleHolder;
import pairs.PairedElementState;
import pairs.PairedValueState;
import app.picker.ui.ApplicationPickerViewModel;
import powersaving.PowerSavingViewModel;
import prefs.AppPreferences;
import prefs.StoragePreferences;
import app.cache.BackupPreviewViewModel;
import protectedapps.ProtectedAppsViewModel;
import app.purchase2.PurchaseRepository;
import app.datastore.keys.IntRangeDepotFactory;
import app.readaloud2.ReadAloudViewModel;
import reliability.ReliabilityTipsViewModel;
import alretia.AlreTiaService;
import repository.AppStateRepository;
import repository.ClockRepository;
import repository.WidgetConfigRepository;
import resources.ResourceProvider;
import app.widget.state.WidgetStateHolder;
import app.screensaver2.ScreenSaverViewModel;
import serialization.BackupSerializer;
import serialization.ConfigSerializer;
import session.SessionAdapter;
import session.SessionProvider;
import settingsstore.SettingsStore;
import shared.IndexedArgs;
import app.ui2.SimpleViewModel;
import standby.StandbyBucketViewModel;
import status.AppStatusRepository;
import app.ui.colorfont.ConfigTimeColorFontViewModel;
import widgetdata.WidgetDataHolder;
import timefont.FontIntentFactory;
import timefont.FontPrefs;
import app.timeparams.TimeParametersViewModel;
import timestate.WidgetFlows;
import app.reliability4.AlreTiaConfig;
import app.tts.TtsSpanFactory;
import updatecomponent.UpdateClient;
import updatecomponent.UpdateComponentHolder;
import updatecomponent.UpdateContextModule;
import updatecore.UpdateComponent;
import app.widget.config4.WidgetConfigActivityViewModel;
import widgetconfig.WidgetConfigHolder;
import tortevio.TorteVioHolder;
import widgets.WidgetManager;
import widgetstate.WidgetStateRepository;
import widgetupdate.ContextHolder;
import widget.update.ContextResolverHolder;
import widgetupdate.WidgetBackgroundLoader;

/**
 * Creates the view model or dependency selected by {@link #id}.
 */
public final class ComponentProvider implements Provider<Object> {
    /**
     * Parent component. AppComponent2 passes the same object here and as its own component field,
     * so inside get() `component` and `viewModelCComponent.component` reach the same app-level
     * providers.
     */
    public final AppComponent component;
    /**
     * Selects the branch of get(). The constructor does not check it, so an id outside 0 to 73 is
     * stored without complaint and only fails once get() runs.
     */
    public final int id;
    /**
     * View-model-scoped component. Its provider fields are read on every get() rather than
     * captured here, so each field a branch uses must be assigned before that branch first runs.
     */
    public final AppComponent2 viewModelCComponent;

    /**
     * Only stores its arguments. Nothing is resolved or created until get() is called.
     */
    public ComponentProvider(AppComponent component,
                      AppComponent2 viewModelCComponent,
                      int id) {

        this.component = component;
        this.viewModelCComponent = viewModelCComponent;
        this.id = id;
    }

    /**
     * Builds the object for id. Each branch calls new, so this method returns a fresh instance on
     * every call; whether a result is reused depends on the wrapper around this provider. Results
     * of nested get() calls are cast by type. A provider field built with the wrong id therefore
     * fails here with ClassCastException. For example, alreTiaServiceProvider must carry
     * id 2, because cases 1, 16, 21, 62, 63, 66, 70, 72 and 73 cast its result to
     * AlreTiaService.
     */
    @Override
    public Object get() {
        switch (id) {

            case 0:
                return new AboutViewModel();

            // Gets the service through the view-model-scoped provider (id 2), not by constructing
            // it inline.
            case 1:
                return new ReliabilityTipsViewModel(
                        (AlreTiaService) viewModelCComponent.alreTiaServiceProvider.get());

            // Shared dependency behind alreTiaServiceProvider. It is consumed by nine view
            // models and by AlreTiaConfig (case 16).
            case 2:
                return new AlreTiaService(
                        component.appModule.context,
                        (UpdateRepository) component.updateProvider.get(),
                        component.providePackageManager());

            case 3:
                return new AppConfigViewModel(
                        (ClockRepository) component.clockProvider.get());

            case 4:
                return new ReviewViewModel(
                        (PairedElementState) viewModelCComponent.pairedElementStateProvider.get(),
                        (AppStateRepository) component.appStateProvider.get(),
                        (UpdateRepository) component.updateProvider.get(),
                        (WidgetManager) component.widgetProvider.get());

            // Uses the application context when getApplicationContext() returns one, and falls
            // back to the module context when it returns null. The data store then stays bound to
            // the application rather than to a shorter-lived context whenever possible.
            case 5: {
                Context appContext = component.appModule.context;
                Context applicationContext = appContext.getApplicationContext();
                Context context = applicationContext != null ? applicationContext : appContext;
                DataStoreProvider dataStoreProvider = new DataStoreProvider(context);
                DataStoreRepository dataStoreRepository = new DataStoreRepository(dataStoreProvider);
                ErrorReporter errorReporter = AnalyticsHelper.getErrorReporter();
                return new PairedElementState(dataStoreRepository, errorReporter);
            }

            case 6:
                return new DynamicColorsViewModel(
                        (ClockRepository) component.clockProvider.get(),
                        (AppPreferences) component.prefsProvider.get(),
                        (WidgetManager) component.widgetProvider.get());

            case 7:
                return new AppUpdateViewModel(
                        (PairedValueState) viewModelCComponent.pairedValueStateProvider.get());

            case 8: {
                Context appContext = component.appModule.context;
                UpdateComponent updateComponent;
                // The update component is created once and shared.
                synchronized (UpdateComponentHolder.class) {
                    // The null check and the creation run under the same class lock. If two
                    // threads both reach first use, only one UpdateComponent is built. The context
                    // of the first caller is the one kept; contexts passed on later calls are
                    // ignored.
                    if (UpdateComponentHolder.component == null) {
                        Context applicationContext = appContext.getApplicationContext();
                        // Same application-context fallback as case 5.
                        Context context = applicationContext != null ? applicationContext : appContext;
                        UpdateContextModule module = new UpdateContextModule(context);
                        UpdateComponentHolder.component = new UpdateComponent(module);
                    }
                    // Read inside the lock so this thread sees an instance stored by another
                    // thread.
                    updateComponent = UpdateComponentHolder.component;
                }
                // Assumes clientProvider is a LazyProvider. Any other Provider type fails here
                // with ClassCastException.
                UpdateClient client = (UpdateClient) ((LazyProvider) updateComponent.clientProvider).provide();
                ErrorReporter errorReporter = AnalyticsHelper.getErrorReporter();
                return new PairedValueState(client, errorReporter);
            }

            case 9:
                // lifecycleOwner holds the component's SavedStateHandle. Cases 10 and 48 receive
                // the same object.
                return new ApplicationPickerViewModel(
                        viewModelCComponent.lifecycleOwner,
                        component.appModule.context,
                        component.providePackageManager());

            case 10:
                // Needs ids 11 and 12 through backupServiceProvider and backupDataHolderProvider.
                return new BackupPreviewViewModel(
                        (BackupService) viewModelCComponent.backupServiceProvider.get(),
                        (BackupDataHolder) viewModelCComponent.backupDataHolderProvider.get(),
                        (AppStatusRepository) component.appStatusProvider.get(),
                        StreamBuilders.build(new androidx.lifecycle.k_2(component.appModule.context, null, 24)),
                        viewModelCComponent.lifecycleOwner);

            case 11:
                // sessionSource is reached through viewModelCComponent.component, which is the
                // same object as component; case 59 reads it from component directly. The content
                // resolver comes from the same context passed as the first argument.
                return new BackupService(
                        component.appModule.context,
                        (FileStorage) component.storageProvider.get(),
                        (FontRepository) component.fontRepositoryProvider.get(),
                        component.appModule.context.getContentResolver(),
                        new SessionAdapter((SessionProvider) viewModelCComponent.component.sessionSource.get(), 1),
                        (StoragePreferences) component.storagePreferencesProvider.get(),
                        AnalyticsHelper.getErrorReporter());

            case 12:
                return new BackupDataHolder(
                        component.appModule.context,
                        (FontRepository) component.fontRepositoryProvider.get(),
                        (BackupSerializer) component.backupSerializerProvider.get(),
                        AnalyticsHelper.getErrorReporter());

            case 13:
                return new BackupViewModel(
                        (BackupService) viewModelCComponent.backupServiceProvider.get());

            case 14:
                return new WidgetConfigViewModel(
                        (FileStorage) component.storageProvider.get(),
                        (WidgetConfigHolder) viewModelCComponent.widgetConfigHolderProvider.get(),
                        (AlreTiaConfig) viewModelCComponent.alreTiaConfigProvider.get());

            case 15:
                // Each call builds its own stream through StreamBuilders.build, so two holders do
                // not share one.
                return new WidgetConfigHolder(
                        (SettingsStore) component.settingsStoreProvider.get(),
                        StreamBuilders.build(new androidx.lifecycle.k_2(component.appModule.context, null, 24)),
                        (WidgetConfigRepository) component.widgetConfigRepositoryProvider.get(),
                        (FileStorage) component.storageProvider.get(),
                        (ConfigSerializer) component.configSerializerProvider.get(),
                        (FontRepository) component.fontRepositoryProvider.get());

            case 16:
                return new AlreTiaConfig(
                        (AlreTiaService) viewModelCComponent.alreTiaServiceProvider.get(),
                        component.resourceProvider());

            case 17:
                // Depends on ids 18, 19 and 20. A get() on this provider before those fields are
                // assigned would see null.
                return new BaseConfigViewModel(
                        (WidgetConfigDependencies) viewModelCComponent.widgetConfigDependenciesProvider.get(),
                        (BackupAndRestoreIntentFactory) viewModelCComponent.backupIntentFactoryProvider.get(),
                        (ContextResolverHolder) viewModelCComponent.contextResolverHolderProvider.get());

            case 18:
                return new WidgetConfigDependencies(
                        (WidgetConfigRepository) component.widgetConfigRepositoryProvider.get(),
                        (ClockRepository) component.clockProvider.get());

            case 19:
                return new BackupAndRestoreIntentFactory(
                        component.resourceProvider(),
                        (UpdateRepository) component.updateProvider.get(),
                        component.appModule.context);

            case 20: {
                // The holder gets both the context and that context's own resolver, so the two
                // always match.
                Context context = component.appModule.context;
                return new ContextResolverHolder(context, context.getContentResolver());
            }

            case 21:
                return new AutostartViewModel(
                        (AlreTiaService) viewModelCComponent.alreTiaServiceProvider.get());

            case 22:
                return new SimpleViewModel();

            case 23:
                return new MelvaLinParametersViewModel(
                        (TorteVioHolder) viewModelCComponent.torteVioHolderProvider.get(),
                        (ClockStringResources) viewModelCComponent.clockStringResourcesProvider.get());

            case 24:
                return new TorteVioHolder(
                        (WidgetConfigRepository) component.widgetConfigRepositoryProvider.get());

            case 25:
                return new ClockStringResources(component.appModule.context);

            case 26:
                return new ConfigBackgroundViewModel(
                        (SettingsWidgetFlows) viewModelCComponent.settingsWidgetFlowsProvider.get(),
                        (ColorPickerIntentFactory) viewModelCComponent.colorPickerIntentFactoryProvider.get(),
                        (ConfigSerializer) component.configSerializerProvider.get(),
                        (ContextHolder) viewModelCComponent.contextHolderProvider.get(),
                        (WidgetBackgroundLoader) viewModelCComponent.widgetBackgroundLoaderProvider.get());

            // appComponent is assigned inside the argument list. Java evaluates arguments left to
            // right, so it is set before providePackageManager() is called on it. It is the same
            // object as component.
            case 27: {
                WidgetConfigRepository repository =
                        (WidgetConfigRepository) component.widgetConfigRepositoryProvider.get();
                AppComponent2 viewModelComponent = viewModelCComponent;
                AppComponent appComponent;
                IndexedArgs args = new IndexedArgs(
                        18,
                        (appComponent = viewModelComponent.component).appModule.context,
                        appComponent.providePackageManager());
                return new SettingsWidgetFlows(repository, args);
            }

            case 28:
                return new ColorPickerIntentFactory(component.appModule.context);

            case 29:
                return new ContextHolder(component.appModule.context);

            case 30:
                return new WidgetBackgroundLoader(
                        component.appModule.context,
                        (StoragePreferences) component.storagePreferencesProvider.get(),
                        AnalyticsHelper.getErrorReporter());

            case 31:
                return new ConfigClickActionViewModel(
                        (WidgetConfigurationState) viewModelCComponent.widgetConfigurationStateProvider.get(),
                        (AppDependencies) viewModelCComponent.appDependenciesProvider.get());

            case 32:
                return new WidgetConfigurationState(
                        (WidgetConfigRepository) component.widgetConfigRepositoryProvider.get(),
                        (AppStatusRepository) component.appStatusProvider.get());

            case 33:
                return new AppDependencies(
                        component.appModule.context,
                        component.resourceProvider());

            case 34:
                return new CustomDateViewModel(
                        (LocaleConfigHolder) viewModelCComponent.localeConfigHolderProvider.get());

            case 35:
                return new LocaleConfigHolder(
                        (WidgetConfigRepository) component.widgetConfigRepositoryProvider.get());

            case 36:
                return new ConfigMibeDexViewModel(
                        (WidgetConfigStateHolder) viewModelCComponent.widgetConfigStateHolderProvider.get(),
                        (IntentFactory) viewModelCComponent.intentFactoryProvider.get(),
                        (ColorPickerAnalyticsHolder) viewModelCComponent.colorPickerAnalyticsHolderProvider.get());

            case 37:
                return new WidgetConfigStateHolder(
                        (WidgetConfigRepository) component.widgetConfigRepositoryProvider.get(),
                        (FontRepository) component.fontRepositoryProvider.get());

            case 38:
                return new IntentFactory(component.appModule.context);

            case 39:
                return new ColorPickerAnalyticsHolder(
                        (WidgetManager) component.widgetProvider.get());

            case 40:
                return new ConfigDateParametersViewModel(
                        (WidgetConfigurationFlows) viewModelCComponent.widgetConfigurationFlowsProvider.get(),
                        (DateLocaleHolder) viewModelCComponent.dateLocaleHolderProvider.get());

            case 41:
                return new WidgetConfigurationFlows(
                        (WidgetConfigRepository) component.widgetConfigRepositoryProvider.get());

            case 42:
                return new DateLocaleHolder(
                        component.appModule.context,
                        component.resourceProvider());

            case 43:
                return new ConfigHelpAndAboutViewModel(
                        (RemoteConfigHolder) viewModelCComponent.remoteConfigHolderProvider.get(),
                        (AppStatusRepository) component.appStatusProvider.get());

            // The locals are evaluated in this order: the update repository first, then the
            // resource provider. This differs from the constructor's parameter order. Moving the
            // calls into the argument list would change which provider runs first.
            case 44: {
                Context context = component.appModule.context;
                UpdateRepository updateRepository = (UpdateRepository) component.updateProvider.get();
                ResourceProvider resourceProvider = component.resourceProvider();
                return new RemoteConfigHolder(resourceProvider, updateRepository, context);
            }

            case 45:
                return new LocaleViewModel(
                        (ConfigLocaleHolder) viewModelCComponent.configLocaleHolderProvider.get());

            case 46:
                return new ConfigLocaleHolder(
                        (WidgetConfigRepository) component.widgetConfigRepositoryProvider.get(),
                        (DispatcherHolder) viewModelCComponent.dispatcherHolderProvider.get());

            case 47:
                // IO dispatcher. Case 46 gets it through dispatcherHolderProvider, so that field
                // (id 47) must be set before anything calls get() for id 46.
                return new DispatcherHolder(DefaultDispatchers.io);

            case 48:
                return new ReadAloudViewModel(
                        (WidgetConfigRepository) component.widgetConfigRepositoryProvider.get(),
                        viewModelCComponent.lifecycleOwner,
                        (TtsSpanFactory) component.ttsSpanFactoryProvider.get());

            case 49:
                return new ConfigScaleViewModel(
                        (WidgetStateHolder) viewModelCComponent.widgetStateHolderProvider.get(),
                        (IntRangeDepotFactory) viewModelCComponent.intRangeDepotFactoryProvider.get());

            case 50:
                return new WidgetStateHolder(
                        (WidgetConfigRepository) component.widgetConfigRepositoryProvider.get());

            case 51:
                return new IntRangeDepotFactory();

            case 52:
                return new ConfigTimeColorFontViewModel(
                        (WidgetFlows) viewModelCComponent.widgetFlowsProvider.get(),
                        (FontIntentFactory) viewModelCComponent.fontIntentFactoryProvider.get(),
                        (FontPrefs) viewModelCComponent.fontPrefsProvider.get());

            case 53:
                return new WidgetFlows(
                        (WidgetConfigRepository) component.widgetConfigRepositoryProvider.get(),
                        (FontRepository) component.fontRepositoryProvider.get());

            case 54:
                return new FontIntentFactory(component.appModule.context);

            case 55:
                return new FontPrefs(
                        (WidgetManager) component.widgetProvider.get());

            case 56:
                return new TimeParametersViewModel(
                        (WidgetDataHolder) viewModelCComponent.widgetDataHolderProvider.get(),
                        (DelimiterDialogFactory) viewModelCComponent.delimiterDialogFactoryProvider.get());

            case 57:
                return new WidgetDataHolder(
                        (WidgetConfigRepository) component.widgetConfigRepositoryProvider.get());

            case 58:
                return new DelimiterDialogFactory();

            case 59:
                return new FontViewModel(
                        component.appModule.context,
                        (SessionProvider) component.sessionSource.get());

            case 60:
                return new DirectoryPickerViewModel(component.appModule.context);

            case 61:
                return new RalsaTecViewModel(
                        component.appModule.context,
                        (BillingRepository) component.billingRepositoryProvider.get(),
                        (PurchaseRepository) component.purchaseRepositoryProvider.get(),
                        (AdConfigurationRepository) component.adConfigurationProvider.get(),
                        AnalyticsHelper.getAnalytics(),
                        AnalyticsHelper.getErrorReporter());

            case 62:
                return new StandbyBucketViewModel(
                        (AlreTiaService) viewModelCComponent.alreTiaServiceProvider.get());

            case 63:
                return new GenericBatteryOptimizationViewModel(
                        (AlreTiaService) viewModelCComponent.alreTiaServiceProvider.get());

            case 64:
                return new BillingViewModel(
                        (BillingRepository) component.billingRepositoryProvider.get(),
                        (PurchaseRepository) component.purchaseRepositoryProvider.get(),
                        component.purchaseConfiguration());

            case 65:
                return new AdViewModel(
                        (AdConfigurationRepository) component.adConfigurationProvider.get());

            case 66:
                return new AppInfoViewModel(
                        (AlreTiaService) viewModelCComponent.alreTiaServiceProvider.get(),
                        (UpdateRepository) component.updateProvider.get());

            case 67:
                return new ScreenSaverViewModel(
                        (ClockRepository) component.clockProvider.get());

            case 68:
                return new AppListViewModel(
                        (AppEnvironment) viewModelCComponent.appEnvironmentProvider.get());

            case 69:
                // Uses the same IO dispatcher as case 47, but passes it directly instead of
                // through DispatcherHolder.
                return new AppEnvironment(
                        component.appModule.context,
                        DefaultDispatchers.io,
                        component.providePackageManager());

            case 70:
                return new PowerSavingViewModel(
                        (AlreTiaService) viewModelCComponent.alreTiaServiceProvider.get());

            case 71:
                // Reads widgetStateRepositoryProvider from the parent component only; this view
                // model needs nothing view-model-scoped.
                return new WidgetConfigActivityViewModel(
                        (WidgetStateRepository) component.widgetStateRepositoryProvider.get());

            case 72:
                return new ProtectedAppsViewModel(
                        (AlreTiaService) viewModelCComponent.alreTiaServiceProvider.get());

            case 73:
                return new BackgroundLimitsViewModel(
                        (AlreTiaService) viewModelCComponent.alreTiaServiceProvider.get());

            // Reached for any id without a branch. The AssertionError carries the id itself; for
            // example, id 74 fails with message "74".
            default:
                throw new AssertionError(id);
        }
    }
}
