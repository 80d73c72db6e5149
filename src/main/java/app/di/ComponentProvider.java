/*
 * Builds every object the view-model component hands out, one integer id per type, picked by a
 * switch in get. View-model cases draw their arguments from two places: the parent AppComponent's
 * providers and methods, and AppComponent2's dependency fields, whose get lands in another case of
 * this same switch. Each result fetched that way is cast to the constructor's parameter type, so
 * an id and the casts that consume it must agree. The application context is fetched from the
 * parent's appModule at the start of every call, and an id with no case throws AssertionError.
 */
package app.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.squareup.moshi.Moshi;

import activities.ActivityInfoListSource;
import adconfig.AdConfigurationRepository;
import ads.ralsatec.RalsaTecViewModel;
import app.ads.AdViewModel;
import app.analytics.AnalyticsHelper;
import app.analytics2.FirebaseEventLogger;
import app.background2.BackgroundImageProvider;
import app.background2.ForegroundObserverRegistrar;
import app.backup3.PreviewContext;
import app.backup3.BackupService;
import app.backup4.BackupAndRestoreIntentFactory;
import app.baseconfig.BaseConfigViewModel;
import app.billing4.BillingViewModel;
import app.cache.BackupPreviewViewModel;
import app.clickaction.ConfigClickActionViewModel;
import app.colors.DynamicColorsViewModel;
import app.compose.runtime.AppListViewModel;
import app.config.RemoteConfigHolder;
import app.core.AppDependencies;
import app.customdate2.CustomDateViewModel;
import app.datastore.keys.IntRangeDepotFactory;
import app.dateconfig.ConfigDateParametersViewModel;
import app.delimiter.DelimiterDialogFactory;
import app.dispatch3.DispatcherHolder;
import app.environment.AppEnvironment;
import app.font.manager.FontManagerRepository;
import app.fontpicker.FontViewModel;
import app.fontpicker5.DirectoryPickerViewModel;
import app.locale.LocaleViewModel;
import app.mibedex.ConfigMibeDexViewModel;
import app.picker.ui.ApplicationPickerViewModel;
import app.purchase2.PurchaseRepository;
import app.readaloud2.ReadAloudViewModel;
import app.reliability4.AlreTiaConfig;
import app.review.AppConfigViewModel;
import app.review.AppUpdateViewModel;
import app.review.BackupViewModel;
import app.review.ReviewViewModel;
import app.review.WidgetConfigViewModel;
import app.screensaver2.ScreenSaverViewModel;
import app.settings3.PreferenceStores;
import app.settings3.ReviewPreferences;
import app.settings3.WidgetSettings;
import app.timeparams.TimeParametersViewModel;
import app.tts.TtsSpanFactory;
import app.ui.about.ConfigHelpAndAboutViewModel;
import app.ui.colorfont.ConfigTimeColorFontViewModel;
import app.ui.state.WidgetConfigurationState;
import app.ui2.SimpleViewModel;
import app.widget.WidgetConfigurationFlows;
import app.widget.config4.WidgetConfigActivityViewModel;
import app.widget.setup.InAppPurchasesLauncher;
import app.widget.state.WidgetStateHolder;
import app.widget3.WidgetBackgroundEngine;
import app.widget3.WidgetBitmapRenderer;
import app.widget4.WidgetUpdateServiceManager;
import app.widgetconfig.WidgetConfigStateHolder;
import backup5.BackupDataSet;
import background.ConfigBackgroundViewModel;
import colorpicker.intent.ColorPickerAnalyticsHolder;
import configlocale.ConfigLocaleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import imaging.BackgroundBitmapService;
import imaging.ImageLoadService;
import kotlinx.coroutines.Dispatchers;
import lannorio.ClockStringResources;
import localeconfig.LocaleConfigHolder;
import melvalin.MelvaLinParametersViewModel;
import pairs.PairedElementState;
import pairs.PairedValueState;
import reliability.ReliabilityTipsService;
import remoteconfig.RemoteConfigRepository;
import services.FontIntentFactory;
import sk.quarofen.lornevia.base.extensions.ContextExtensionsKt;
import sk.quarofen.lornevia.purchases.billing.BillingRepository;
import sk.quarofen.lornevia.alretia.features.appbatteryoptimization.presentation.AppBatteryOptimizationGuideFragmentViewModel;
import sk.quarofen.lornevia.alretia.features.genericappautostart.presentation.GenericAppAutostartGuideFragmentViewModel;
import sk.quarofen.lornevia.alretia.features.genericbattoptimization.presentation.GenericBatteryOptimizationGuideFragmentViewModel;
import sk.quarofen.lornevia.alretia.features.main.presentation.AlreTiaMainFragmentViewModel;
import sk.quarofen.lornevia.alretia.features.samsungbattoptimization.presentation.BaseSamsungBatteryOptimizationGuideFragmentViewModel;
import sk.quarofen.lornevia.alretia.features.systembattoptimization.presentation.SystemBatteryOptimizationGuideFragmentViewModel;
import sk.quarofen.lornevia.alretia.features.xiaomiappautostart.presentation.XiaomiAppAutostartGuideFragmentViewModel;
import sk.quarofen.lornevia.alretia.features.xiaomibattoptimization.presentation.XiaomiBatteryOptimizationGuideFragmentViewModel;
import sk.quarofen.lornevia.config.ui.features.about.presentation.AboutFragmentViewModel;
import tortevio.TorteVioHolder;
import ui.configscale.ConfigScaleViewModel;
import ui.datelocale.DateLocaleHolder;
import widget.config.WidgetConfigDependencies;
import widget.update.ContextResolverHolder;
import widgetdata.WidgetDataHolder;

/**
 * Creates the view model or dependency selected by {@link #id}.
 */
public final class ComponentProvider implements Provider<Object> {
    /**
     * Parent component; get reads its appModule for the context, and its providers and helper
     * methods for app-wide arguments.
     */
    public final AppComponent component;
    /**
     * Fixed at construction and the only value that chooses the branch in get; AppComponent2
     * assigns 0 to 73, one per case.
     */
    public final int id;
    /**
     * get reads this component's lifecycleOwner and its dependency provider fields, never its
     * view-model fields.
     */
    public final AppComponent2 viewModelCComponent;

    /**
     * Stores its arguments only. Nothing is built until get is called, which lets AppComponent2
     * pass itself here before all its own fields are assigned.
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
        // Fetched before the switch, so cases that ignore it, such as 0, 22, 47, 51 and 58, still
        // make this call, and the default branch reaches it before throwing.
        Context appContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
        // Cases that read a dependency field trigger a nested get, so one call can run several
        // branches. For example, id 45 runs 46, which runs 47, before it builds LocaleViewModel.
        switch (id) {

            case 0:
                // Takes no arguments from either component.
                return new AboutFragmentViewModel();

            case 1:
                // Reaches case 2 through alreTiaServiceProvider. Cases 21, 62, 63, 70, 72 and 73
                // build their guide view models the same way, and case 66 adds a
                // RemoteConfigRepository.
                return new AppBatteryOptimizationGuideFragmentViewModel(
                        (ReliabilityTipsService) viewModelCComponent.alreTiaServiceProvider.get());

            // Shared dependency behind alreTiaServiceProvider. It is consumed by nine view
            // models and by AlreTiaConfig (case 16).
            case 2:
                // Built from app-wide parts only: the application context, the parent's
                // updateProvider result as RemoteConfigRepository, and the package manager from
                // providePackageManager.
                return new ReliabilityTipsService(
                        appContext,
                        (RemoteConfigRepository) component.updateProvider.get(),
                        component.providePackageManager());

            case 3:
                // The parent's clockProvider yields PreferenceStores here and in cases 6 and 67.
                return new AppConfigViewModel(
                        (PreferenceStores) component.clockProvider.get());

            case 4:
                // Mixes one component-scoped dependency, id 5, with three app-wide ones.
                // widgetProvider supplies the FirebaseEventLogger here, as it does in cases 6, 39
                // and 55.
                return new ReviewViewModel(
                        (PairedElementState) viewModelCComponent.pairedElementStateProvider.get(),
                        (ReviewPreferences) component.adConfigProvider.get(),
                        (RemoteConfigRepository) component.updateProvider.get(),
                        (FirebaseEventLogger) component.widgetProvider.get());

            // Uses the application context when getApplicationContext() returns one, and falls
            // back to the module context when it returns null. The data store then stays bound to
            // the application rather than to a shorter-lived context whenever possible.
            // (The data store and its repository are the Play review manager's own internals:
            // ReviewManagerFactory.create builds them.)
            case 5: {
                Context applicationContext = appContext.getApplicationContext();
                Context context = applicationContext != null ? applicationContext : appContext;
                // The error reporter comes from AnalyticsHelper's static method rather than a
                // provider, as in cases 8, 11, 12 and 30; case 61 passes it as well.
                return new PairedElementState(ReviewManagerFactory.create(context),
                        AnalyticsHelper.getErrorReporter());
            }

            case 6:
                return new DynamicColorsViewModel(
                        (PreferenceStores) component.clockProvider.get(),
                        (ForegroundObserverRegistrar) component.prefsProvider.get(),
                        (FirebaseEventLogger) component.widgetProvider.get());

            case 7:
                return new AppUpdateViewModel(
                        (PairedValueState) viewModelCComponent.pairedValueStateProvider.get());

            case 8: {
                // The update manager is created once per process by its factory (Play app-update's
                // own component, which it builds and keeps); the context of the first caller is the
                // one kept.
                com.google.android.play.core.appupdate.AppUpdateManager client = AppUpdateManagerFactory.create(appContext);
                // The value other cases pass as their error-reporter argument is held as a
                // CoroutineDispatcher here; no cast is applied, so getErrorReporter's result is
                // assignable to that type.
                kotlinx.coroutines.CoroutineDispatcher errorReporter = AnalyticsHelper.getErrorReporter();
                return new PairedValueState(client, errorReporter);
            }

            case 9:
                // Takes the scope's SavedStateHandle from viewModelCComponent, so each view-model
                // component gives the picker its own handle.
                return new ApplicationPickerViewModel(
                        viewModelCComponent.lifecycleOwner,
                        appContext,
                        component.providePackageManager());

            case 10:
                // Takes two component dependencies (ids 11 and 12), the parent's networkProvider
                // as InAppPurchasesLauncher, a flow returned by timeTickAsFlow on each call, and
                // the scope's SavedStateHandle.
                return new BackupPreviewViewModel(
                        (BackupService) viewModelCComponent.backupServiceProvider.get(),
                        (PreviewContext) viewModelCComponent.backupDataHolderProvider.get(),
                        (InAppPurchasesLauncher) component.networkProvider.get(),
                        ContextExtensionsKt.timeTickAsFlow(appContext),
                        viewModelCComponent.lifecycleOwner);

            case 11:
                // sessionSource is reached through viewModelCComponent.component, which is the
                // same object as component; case 59 reads it from component directly. The content
                // resolver comes from the same context passed as the first argument.
                // (sessionSource is the Moshi instance, sessionProvider: the backups are written as
                // JSON by its adapter of BackupDataSet.)
                return new BackupService(
                        appContext,
                        (app.widget.config2.WidgetConfigHolder) component.storageProvider.get(),
                        (FontManagerRepository) component.dispatcherProvider.get(),
                        appContext.getContentResolver(),
                        ((Moshi) component.sessionProvider.get()).adapter(BackupDataSet.class),
                        (BackgroundImageProvider) component.configProvider.get(),
                        AnalyticsHelper.getErrorReporter());

            case 12:
                // The backup preview service: renders widget previews of a backup.
                return new PreviewContext(
                        appContext,
                        (FontManagerRepository) component.dispatcherProvider.get(),
                        (WidgetBitmapRenderer) component.clockRepository.get(),
                        AnalyticsHelper.getErrorReporter());

            case 13:
                // Reads the same backupServiceProvider field as case 10.
                return new BackupViewModel(
                        (BackupService) viewModelCComponent.backupServiceProvider.get());

            case 14:
                // Two classes named WidgetConfigHolder meet here. The app.widget.config2 one comes
                // straight from the parent's storageProvider, and the app.widget.config one comes
                // from id 15, whose builder also takes the config2 holder.
                return new WidgetConfigViewModel(
                        (app.widget.config2.WidgetConfigHolder) component.storageProvider.get(),
                        (app.widget.config.WidgetConfigHolder) viewModelCComponent.widgetConfigHolderProvider.get(),
                        (AlreTiaConfig) viewModelCComponent.alreTiaConfigProvider.get());

            case 15:
                // Each call builds its own stream through StreamBuilders.build, so two holders do
                // not share one.
                // (The stream is the time-tick flow of the context.)
                return new app.widget.config.WidgetConfigHolder(
                        (DataStore) component.cacheProvider.get(),
                        ContextExtensionsKt.timeTickAsFlow(appContext),
                        (WidgetSettings) component.schedulerProvider.get(),
                        (app.widget.config2.WidgetConfigHolder) component.storageProvider.get(),
                        (WidgetBackgroundEngine) component.ioProvider.get(),
                        (FontManagerRepository) component.dispatcherProvider.get());

            case 16:
                // Reads alreTiaServiceProvider like the guide view models, and adds the parent's
                // resourceProvider result.
                return new AlreTiaConfig(
                        (ReliabilityTipsService) viewModelCComponent.alreTiaServiceProvider.get(),
                        component.resourceProvider());

            case 17:
                // All three arguments come from ids 18, 19 and 20, and nothing is taken from the
                // parent directly.
                return new BaseConfigViewModel(
                        (WidgetConfigDependencies) viewModelCComponent.widgetConfigDependenciesProvider.get(),
                        (BackupAndRestoreIntentFactory) viewModelCComponent.backupIntentFactoryProvider.get(),
                        (ContextResolverHolder) viewModelCComponent.contextResolverHolderProvider.get());

            case 18:
                // schedulerProvider supplies WidgetSettings and is the most widely read parent
                // provider in this switch, used by cases 15, 18, 24, 27, 32, 35, 37, 41, 46, 48,
                // 50, 53 and 57.
                return new WidgetConfigDependencies(
                        (WidgetSettings) component.schedulerProvider.get(),
                        (PreferenceStores) component.clockProvider.get());

            case 19:
                // resourceProvider is a method call on the parent, not a Provider get. Its result
                // is typed app.task.SessionHolder in case 44 and is also passed in cases 16, 33
                // and 42.
                return new BackupAndRestoreIntentFactory(
                        component.resourceProvider(),
                        (RemoteConfigRepository) component.updateProvider.get(),
                        appContext);

            case 20: {
                Context context = appContext;
                // The content resolver comes from the same context that is passed beside it, as in
                // case 11.
                return new ContextResolverHolder(context, context.getContentResolver());
            }

            case 21:
                return new GenericAppAutostartGuideFragmentViewModel(
                        (ReliabilityTipsService) viewModelCComponent.alreTiaServiceProvider.get());

            case 22:
                // Takes no arguments.
                return new SimpleViewModel();

            case 23:
                // Both arguments come from component dependencies, ids 24 and 25.
                return new MelvaLinParametersViewModel(
                        (TorteVioHolder) viewModelCComponent.torteVioHolderProvider.get(),
                        (ClockStringResources) viewModelCComponent.clockStringResourcesProvider.get());

            case 24:
                return new TorteVioHolder(
                        (WidgetSettings) component.schedulerProvider.get());

            case 25:
                // Needs only the application context.
                return new ClockStringResources(appContext);

            case 26:
                // Takes four component dependencies (ids 27 to 30) plus the parent's ioProvider as
                // WidgetBackgroundEngine, which case 15 also reads.
                return new ConfigBackgroundViewModel(
                        (app.settings.WidgetFlows) viewModelCComponent.settingsWidgetFlowsProvider.get(),
                        (app.colorpicker.ColorPickerIntentFactory) viewModelCComponent.colorPickerIntentFactoryProvider.get(),
                        (WidgetBackgroundEngine) component.ioProvider.get(),
                        (ImageLoadService) viewModelCComponent.contextHolderProvider.get(),
                        (BackgroundBitmapService) viewModelCComponent.widgetBackgroundLoaderProvider.get());

            case 27: {
                WidgetSettings repository = (WidgetSettings) component.schedulerProvider.get();
                AppComponent2 viewModelComponent = viewModelCComponent;
                AppComponent appComponent;
                // Built inline rather than through its own id, so each WidgetFlows gets a new
                // ActivityInfoListSource. Its context and package manager are read from
                // viewModelCComponent.component, not from the component field that every other
                // case uses.
                ActivityInfoListSource activityInfoListSource = new ActivityInfoListSource(
                        ApplicationContextModule_ProvideContextFactory.provideContext((appComponent = viewModelComponent.component).appModule),
                        appComponent.providePackageManager());
                return new app.settings.WidgetFlows(repository, activityInfoListSource);
            }

            case 28:
                // Builds app.colorpicker.ColorPickerIntentFactory. Case 38 builds
                // colorpicker.intent.ColorPickerIntentFactory, another class with the same simple
                // name, so the two ids must not be swapped.
                return new app.colorpicker.ColorPickerIntentFactory(appContext);

            case 29:
                // ConfigBackgroundViewModel reads this ImageLoadService through the field named
                // contextHolderProvider.
                return new ImageLoadService(appContext);

            case 30:
                return new BackgroundBitmapService(
                        appContext,
                        (BackgroundImageProvider) component.configProvider.get(),
                        AnalyticsHelper.getErrorReporter());

            case 31:
                return new ConfigClickActionViewModel(
                        (WidgetConfigurationState) viewModelCComponent.widgetConfigurationStateProvider.get(),
                        (AppDependencies) viewModelCComponent.appDependenciesProvider.get());

            case 32:
                // Both arguments are app-wide. networkProvider yields InAppPurchasesLauncher here
                // and in cases 10 and 43.
                return new WidgetConfigurationState(
                        (WidgetSettings) component.schedulerProvider.get(),
                        (InAppPurchasesLauncher) component.networkProvider.get());

            case 33:
                return new AppDependencies(
                        appContext,
                        component.resourceProvider());

            case 34:
                return new CustomDateViewModel(
                        (LocaleConfigHolder) viewModelCComponent.localeConfigHolderProvider.get());

            case 35:
                return new LocaleConfigHolder(
                        (WidgetSettings) component.schedulerProvider.get());

            case 36:
                // Ids 37, 38 and 39 supply all three arguments.
                return new ConfigMibeDexViewModel(
                        (WidgetConfigStateHolder) viewModelCComponent.widgetConfigStateHolderProvider.get(),
                        (colorpicker.intent.ColorPickerIntentFactory) viewModelCComponent.intentFactoryProvider.get(),
                        (ColorPickerAnalyticsHolder) viewModelCComponent.colorPickerAnalyticsHolderProvider.get());

            case 37:
                return new WidgetConfigStateHolder(
                        (WidgetSettings) component.schedulerProvider.get(),
                        (FontManagerRepository) component.dispatcherProvider.get());

            case 38:
                return new colorpicker.intent.ColorPickerIntentFactory(appContext);

            case 39:
                // Same constructor and argument as case 55; the two ids give
                // ConfigMibeDexViewModel and ConfigTimeColorFontViewModel separate providers of
                // one type.
                return new ColorPickerAnalyticsHolder(
                        (FirebaseEventLogger) component.widgetProvider.get());

            case 40:
                return new ConfigDateParametersViewModel(
                        (WidgetConfigurationFlows) viewModelCComponent.widgetConfigurationFlowsProvider.get(),
                        (DateLocaleHolder) viewModelCComponent.dateLocaleHolderProvider.get());

            case 41:
                return new WidgetConfigurationFlows(
                        (WidgetSettings) component.schedulerProvider.get());

            case 42:
                return new DateLocaleHolder(
                        appContext,
                        component.resourceProvider());

            case 43:
                return new ConfigHelpAndAboutViewModel(
                        (RemoteConfigHolder) viewModelCComponent.remoteConfigHolderProvider.get(),
                        (InAppPurchasesLauncher) component.networkProvider.get());

            case 44: {
                Context context = appContext;
                RemoteConfigRepository updateRepository = (RemoteConfigRepository) component.updateProvider.get();
                app.task.SessionHolder resourceProvider = component.resourceProvider();
                // The locals are fetched in one order and passed in another: updateProvider is
                // read before resourceProvider, but the constructor takes resourceProvider first
                // and the context last.
                return new RemoteConfigHolder(resourceProvider, updateRepository, context);
            }

            case 45:
                return new LocaleViewModel(
                        (ConfigLocaleHolder) viewModelCComponent.configLocaleHolderProvider.get());

            case 46:
                // Pulls id 47 through dispatcherHolderProvider, so LocaleViewModel (45) is two
                // nested calls away from its deepest argument.
                return new ConfigLocaleHolder(
                        (WidgetSettings) component.schedulerProvider.get(),
                        (DispatcherHolder) viewModelCComponent.dispatcherHolderProvider.get());

            case 47:
                // Wraps Kotlin's shared IO dispatcher; case 69 passes the same dispatcher
                // unwrapped.
                return new DispatcherHolder(Dispatchers.getIO());

            case 48:
                // authProvider is cast to TtsSpanFactory, and the scope's SavedStateHandle is the
                // middle argument.
                return new ReadAloudViewModel(
                        (WidgetSettings) component.schedulerProvider.get(),
                        viewModelCComponent.lifecycleOwner,
                        (TtsSpanFactory) component.authProvider.get());

            case 49:
                return new ConfigScaleViewModel(
                        (WidgetStateHolder) viewModelCComponent.widgetStateHolderProvider.get(),
                        (IntRangeDepotFactory) viewModelCComponent.intRangeDepotFactoryProvider.get());

            case 50:
                return new WidgetStateHolder(
                        (WidgetSettings) component.schedulerProvider.get());

            case 51:
                return new IntRangeDepotFactory();

            case 52:
                // The third argument comes from fontPrefsProvider and is the
                // ColorPickerAnalyticsHolder built by case 55.
                return new ConfigTimeColorFontViewModel(
                        (app.widget2.WidgetFlows) viewModelCComponent.widgetFlowsProvider.get(),
                        (FontIntentFactory) viewModelCComponent.fontIntentFactoryProvider.get(),
                        (ColorPickerAnalyticsHolder) viewModelCComponent.fontPrefsProvider.get());

            case 53:
                return new app.widget2.WidgetFlows(
                        (WidgetSettings) component.schedulerProvider.get(),
                        (FontManagerRepository) component.dispatcherProvider.get());

            case 54:
                return new FontIntentFactory(appContext);

            case 55:
                return new ColorPickerAnalyticsHolder(
                        (FirebaseEventLogger) component.widgetProvider.get());

            case 56:
                return new TimeParametersViewModel(
                        (WidgetDataHolder) viewModelCComponent.widgetDataHolderProvider.get(),
                        (DelimiterDialogFactory) viewModelCComponent.delimiterDialogFactoryProvider.get());

            case 57:
                return new WidgetDataHolder(
                        (WidgetSettings) component.schedulerProvider.get());

            case 58:
                return new DelimiterDialogFactory();

            case 59:
                // Receives the Moshi instance itself, where case 11 passes only an adapter
                // obtained from it.
                return new FontViewModel(
                        appContext,
                        (Moshi) component.sessionProvider.get());

            case 60:
                return new DirectoryPickerViewModel(appContext);

            case 61:
                // Reads three parent providers whose field names differ from their cast types:
                // dbProvider as BillingRepository, consentProvider as PurchaseRepository and
                // billingClient as AdConfigurationRepository. Cases 64 and 65 read the same ones,
                // and AnalyticsHelper.getAnalytics is used only here.
                return new RalsaTecViewModel(
                        appContext,
                        (BillingRepository) component.dbProvider.get(),
                        (PurchaseRepository) component.consentProvider.get(),
                        (AdConfigurationRepository) component.billingClient.get(),
                        AnalyticsHelper.getAnalytics(),
                        AnalyticsHelper.getErrorReporter());

            case 62:
                return new BaseSamsungBatteryOptimizationGuideFragmentViewModel(
                        (ReliabilityTipsService) viewModelCComponent.alreTiaServiceProvider.get());

            case 63:
                return new GenericBatteryOptimizationGuideFragmentViewModel(
                        (ReliabilityTipsService) viewModelCComponent.alreTiaServiceProvider.get());

            case 64:
                // purchaseConfiguration is a method call on the parent, used only in this case.
                return new BillingViewModel(
                        (BillingRepository) component.dbProvider.get(),
                        (PurchaseRepository) component.consentProvider.get(),
                        component.purchaseConfiguration());

            case 65:
                return new AdViewModel(
                        (AdConfigurationRepository) component.billingClient.get());

            case 66:
                // The only guide view model that also takes the parent's RemoteConfigRepository.
                return new AlreTiaMainFragmentViewModel(
                        (ReliabilityTipsService) viewModelCComponent.alreTiaServiceProvider.get(),
                        (RemoteConfigRepository) component.updateProvider.get());

            case 67:
                return new ScreenSaverViewModel(
                        (PreferenceStores) component.clockProvider.get());

            case 68:
                return new AppListViewModel(
                        (AppEnvironment) viewModelCComponent.appEnvironmentProvider.get());

            case 69:
                return new AppEnvironment(
                        appContext,
                        Dispatchers.getIO(),
                        component.providePackageManager());

            case 70:
                return new SystemBatteryOptimizationGuideFragmentViewModel(
                        (ReliabilityTipsService) viewModelCComponent.alreTiaServiceProvider.get());

            case 71:
                // The parent field named widgetSettings yields a WidgetUpdateServiceManager;
                // WidgetSettings objects come from schedulerProvider instead.
                return new WidgetConfigActivityViewModel(
                        // (the widget state repository is the update service manager, widgetSettings)
                        (WidgetUpdateServiceManager) component.widgetSettings.get());

            case 72:
                return new XiaomiAppAutostartGuideFragmentViewModel(
                        (ReliabilityTipsService) viewModelCComponent.alreTiaServiceProvider.get());

            case 73:
                return new XiaomiBatteryOptimizationGuideFragmentViewModel(
                        (ReliabilityTipsService) viewModelCComponent.alreTiaServiceProvider.get());

            default:
                // Reached only for an id with no case, for example 74. AssertionError(int) uses
                // the id as its message, which in that example is "74".
                throw new AssertionError(id);
        }
    }
}
