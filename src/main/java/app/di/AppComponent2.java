/*
 * Gives Hilt's view-model factory a lookup from view-model class to a provider that builds it, for
 * one view-model scope. The constructor stores the parent AppComponent and the scope's
 * SavedStateHandle. It then creates a ComponentProvider for each view model and a HashUtils
 * provider for each shared dependency, each tagged with an integer id that ComponentProvider.get
 * switches on. When a view model is built, ComponentProvider reads this object's dependency fields
 * back and calls get on them, so arguments flow from the parent, through these fields, into the
 * view model. getHiltViewModelMap exposes the 39 view-model providers, and
 * getHiltViewModelAssistedMap exposes none.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;

import util.HashUtils;

/**
 * ViewModel-scoped component.
 *
 * <p>Holds the parent {@link AppComponent} and a {@link SavedStateHandle};
 * exposes one provider per view model and per view model dependency.
 */
public final class AppComponent2 implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent,
        ViewModelComponent {

    /**
     * Parent component, passed unchanged to every provider this class creates; ComponentProvider
     * reaches the application context and the app-wide providers through it.
     */
    public final AppComponent component;
    /**
     * The SavedStateHandle this component was created with. Cases 9, 10 and 48 of
     * ComponentProvider.get pass it straight into ApplicationPickerViewModel,
     * BackupPreviewViewModel and ReadAloudViewModel, so those three see the handle of this scope.
     */
    public final SavedStateHandle lifecycleOwner;

    /**
     * In this class, view-model provider fields are read only by getHiltViewModelMap, while
     * dependency fields are read by ComponentProvider.get when it builds a view model. Field names
     * do not always match the class built; the id alone decides it, as with
     * standbyBucketViewModelProvider, whose id 62 builds
     * BaseSamsungBatteryOptimizationGuideFragmentViewModel.
     */
    public final ComponentProvider aboutViewModelProvider;
    /**
     * Shared by nine view models plus AlreTiaConfig. Every one of them casts its result to
     * AlreTiaService.
     */
    public final Provider alreTiaServiceProvider;
    public final ComponentProvider alreTiaViewModelProvider;
    public final ComponentProvider appConfigViewModelProvider;
    /**
     * Id 5; read only by case 4, which casts its result to PairedElementState for ReviewViewModel.
     */
    public final Provider pairedElementStateProvider;
    public final ComponentProvider reviewViewModelProvider;
    public final ComponentProvider dynamicColorsViewModelProvider;
    /**
     * Id 8; read only by case 7, which casts it to PairedValueState for AppUpdateViewModel.
     */
    public final Provider pairedValueStateProvider;
    public final ComponentProvider appUpdateViewModelProvider;
    public final ComponentProvider applicationPickerViewModelProvider;
    /**
     * Id 11; shared by BackupPreviewViewModel (case 10) and BackupViewModel (case 13), both
     * casting to BackupService. Case 11 calls new on every get, so whether the two receive one
     * instance depends on what HashUtils.provider returns.
     */
    public final Provider backupServiceProvider;
    /**
     * Id 12; case 10 casts its result to PreviewContext.
     */
    public final Provider backupDataHolderProvider;
    public final ComponentProvider backupPreviewViewModelProvider;
    public final ComponentProvider backupViewModelProvider;
    /**
     * Id 15; yields app.widget.config.WidgetConfigHolder. WidgetConfigViewModel (case 14) takes it
     * next to the parent's app.widget.config2.WidgetConfigHolder; the two classes share a simple
     * name, so the cast in case 14 depends on this field keeping id 15.
     */
    public final Provider widgetConfigHolderProvider;
    /**
     * Id 16; AlreTiaConfig itself reads alreTiaServiceProvider, so building WidgetConfigViewModel
     * runs case 14, then 16, then 2.
     */
    public final Provider alreTiaConfigProvider;
    public final ComponentProvider widgetConfigViewModelProvider;
    /**
     * Ids 18, 19 and 20 (this field and the next two) are the three arguments of
     * BaseConfigViewModel, case 17, and nothing else reads them.
     */
    public final Provider widgetConfigDependenciesProvider;
    public final Provider backupIntentFactoryProvider;
    public final Provider contextResolverHolderProvider;
    public final ComponentProvider baseConfigViewModelProvider;
    public final ComponentProvider autostartViewModelProvider;
    public final ComponentProvider simpleViewModelProvider;
    /**
     * Ids 24 and 25 (this field and the next) feed only MelvaLinParametersViewModel, case 23.
     */
    public final Provider torteVioHolderProvider;
    public final Provider clockStringResourcesProvider;
    public final ComponentProvider melvaLinParametersViewModelProvider;
    /**
     * Ids 27 to 30 (this field and the next three) feed only ConfigBackgroundViewModel, case 26.
     * contextHolderProvider yields an ImageLoadService and widgetBackgroundLoaderProvider a
     * BackgroundBitmapService.
     */
    public final Provider settingsWidgetFlowsProvider;
    /**
     * Builds app.colorpicker.ColorPickerIntentFactory. intentFactoryProvider (id 38) builds the
     * different colorpicker.intent class, and the consumers' casts require the two to stay
     * separate.
     */
    public final Provider colorPickerIntentFactoryProvider;
    public final Provider contextHolderProvider;
    public final Provider widgetBackgroundLoaderProvider;
    public final ComponentProvider configBackgroundViewModelProvider;
    /**
     * Ids 32 and 33 (this field and the next) feed only ConfigClickActionViewModel, case 31.
     */
    public final Provider widgetConfigurationStateProvider;
    public final Provider appDependenciesProvider;
    public final ComponentProvider configClickActionViewModelProvider;
    /**
     * Id 35; sole argument of CustomDateViewModel, case 34.
     */
    public final Provider localeConfigHolderProvider;
    public final ComponentProvider customDateViewModelProvider;
    /**
     * Ids 37, 38 and 39 (this field and the next two) feed only ConfigMibeDexViewModel, case 36.
     */
    public final Provider widgetConfigStateHolderProvider;
    public final Provider intentFactoryProvider;
    /**
     * Id 39 builds the same type, with the same argument, as fontPrefsProvider (id 55). Because
     * they are separate fields, ConfigMibeDexViewModel and ConfigTimeColorFontViewModel each read
     * their own.
     */
    public final Provider colorPickerAnalyticsHolderProvider;
    public final ComponentProvider configMibeDexViewModelProvider;
    /**
     * Ids 41 and 42 (this field and the next) feed only ConfigDateParametersViewModel, case 40.
     */
    public final Provider widgetConfigurationFlowsProvider;
    public final Provider dateLocaleHolderProvider;
    public final ComponentProvider configDateParametersViewModelProvider;
    /**
     * Id 44; read only by ConfigHelpAndAboutViewModel, case 43.
     */
    public final Provider remoteConfigHolderProvider;
    public final ComponentProvider configHelpAndAboutViewModelProvider;
    /**
     * Id 47; no view model reads it directly. ConfigLocaleHolder (id 46) takes it, so
     * LocaleViewModel is built along cases 45, 46 and 47.
     */
    public final Provider dispatcherHolderProvider;
    public final Provider configLocaleHolderProvider;
    public final ComponentProvider localeViewModelProvider;
    public final ComponentProvider readAloudViewModelProvider;
    /**
     * Ids 50 and 51 (this field and the next) feed only ConfigScaleViewModel, case 49.
     */
    public final Provider widgetStateHolderProvider;
    public final Provider intRangeDepotFactoryProvider;
    public final ComponentProvider configScaleViewModelProvider;
    /**
     * Ids 53 to 55 (this field and the next two) feed only ConfigTimeColorFontViewModel, case 52.
     * This one yields app.widget2.WidgetFlows, a different class from the app.settings.WidgetFlows
     * of settingsWidgetFlowsProvider.
     */
    public final Provider widgetFlowsProvider;
    public final Provider fontIntentFactoryProvider;
    public final Provider fontPrefsProvider;
    public final ComponentProvider configTimeColorFontViewModelProvider;
    /**
     * Ids 57 and 58 (this field and the next) feed only TimeParametersViewModel, case 56.
     */
    public final Provider widgetDataHolderProvider;
    public final Provider delimiterDialogFactoryProvider;
    public final ComponentProvider timeParametersViewModelProvider;
    public final ComponentProvider fontViewModelProvider;
    public final ComponentProvider directoryPickerViewModelProvider;
    public final ComponentProvider ralsaTecViewModelProvider;
    public final ComponentProvider standbyBucketViewModelProvider;
    public final ComponentProvider genericBatteryOptimizationViewModelProvider;
    public final ComponentProvider billingViewModelProvider;
    public final ComponentProvider adViewModelProvider;
    public final ComponentProvider appInfoViewModelProvider;
    public final ComponentProvider screenSaverViewModelProvider;
    /**
     * Id 69; sole argument of AppListViewModel, case 68.
     */
    public final Provider appEnvironmentProvider;
    public final ComponentProvider appListViewModelProvider;
    public final ComponentProvider powerSavingViewModelProvider;
    public final ComponentProvider widgetConfigActivityViewModelProvider;
    public final ComponentProvider protectedAppsViewModelProvider;
    public final ComponentProvider backgroundLimitsViewModelProvider;

    /**
     * Constructs the component given the parent {@link AppComponent}
     * and a {@link SavedStateHandle}.
     */
    public AppComponent2(AppComponent appComponent,
                  ConsentModule consentModule,
                  SavedStateHandle lifecycleOwner) {

        // Every provider created below holds this object and reads its fields only when get runs.
        // No provider may therefore be asked for a value before the constructor returns: a field
        // not yet assigned would read as null, and ComponentProvider.get would throw
        // NullPointerException when calling get on it.
        this.component = appComponent;
        this.lifecycleOwner = lifecycleOwner;
        // Ids run from 0 to 73, with none skipped or repeated, one per field, but not in field
        // order. Dependencies take the numbers right after the view model that needs them:
        // alreTiaViewModelProvider is 1, its service is 2, and appConfigViewModelProvider takes 3.
        aboutViewModelProvider = new ComponentProvider(appComponent, this, 0);
        // Each dependency field in this constructor is assigned before the view-model field whose
        // case reads it. The lazy reads in ComponentProvider do not depend on this order.
        alreTiaServiceProvider = HashUtils.provider(appComponent, this, 2);
        alreTiaViewModelProvider = new ComponentProvider(appComponent, this, 1);
        appConfigViewModelProvider = new ComponentProvider(appComponent, this, 3);
        pairedElementStateProvider = HashUtils.provider(appComponent, this, 5);
        reviewViewModelProvider = new ComponentProvider(appComponent, this, 4);
        dynamicColorsViewModelProvider = new ComponentProvider(appComponent, this, 6);
        pairedValueStateProvider = HashUtils.provider(appComponent, this, 8);
        appUpdateViewModelProvider = new ComponentProvider(appComponent, this, 7);
        applicationPickerViewModelProvider = new ComponentProvider(appComponent, this, 9);
        backupServiceProvider = HashUtils.provider(appComponent, this, 11);
        backupDataHolderProvider = HashUtils.provider(appComponent, this, 12);
        backupPreviewViewModelProvider = new ComponentProvider(appComponent, this, 10);
        backupViewModelProvider = new ComponentProvider(appComponent, this, 13);
        widgetConfigHolderProvider = HashUtils.provider(appComponent, this, 15);
        alreTiaConfigProvider = HashUtils.provider(appComponent, this, 16);
        widgetConfigViewModelProvider = new ComponentProvider(appComponent, this, 14);
        widgetConfigDependenciesProvider = HashUtils.provider(appComponent, this, 18);
        backupIntentFactoryProvider = HashUtils.provider(appComponent, this, 19);
        contextResolverHolderProvider = HashUtils.provider(appComponent, this, 20);
        baseConfigViewModelProvider = new ComponentProvider(appComponent, this, 17);
        autostartViewModelProvider = new ComponentProvider(appComponent, this, 21);
        simpleViewModelProvider = new ComponentProvider(appComponent, this, 22);
        torteVioHolderProvider = HashUtils.provider(appComponent, this, 24);
        clockStringResourcesProvider = HashUtils.provider(appComponent, this, 25);
        melvaLinParametersViewModelProvider = new ComponentProvider(appComponent, this, 23);
        settingsWidgetFlowsProvider = HashUtils.provider(appComponent, this, 27);
        colorPickerIntentFactoryProvider = HashUtils.provider(appComponent, this, 28);
        contextHolderProvider = HashUtils.provider(appComponent, this, 29);
        widgetBackgroundLoaderProvider = HashUtils.provider(appComponent, this, 30);
        configBackgroundViewModelProvider = new ComponentProvider(appComponent, this, 26);
        widgetConfigurationStateProvider = HashUtils.provider(appComponent, this, 32);
        appDependenciesProvider = HashUtils.provider(appComponent, this, 33);
        configClickActionViewModelProvider = new ComponentProvider(appComponent, this, 31);
        localeConfigHolderProvider = HashUtils.provider(appComponent, this, 35);
        customDateViewModelProvider = new ComponentProvider(appComponent, this, 34);
        widgetConfigStateHolderProvider = HashUtils.provider(appComponent, this, 37);
        intentFactoryProvider = HashUtils.provider(appComponent, this, 38);
        colorPickerAnalyticsHolderProvider = HashUtils.provider(appComponent, this, 39);
        configMibeDexViewModelProvider = new ComponentProvider(appComponent, this, 36);
        widgetConfigurationFlowsProvider = HashUtils.provider(appComponent, this, 41);
        dateLocaleHolderProvider = HashUtils.provider(appComponent, this, 42);
        configDateParametersViewModelProvider = new ComponentProvider(appComponent, this, 40);
        remoteConfigHolderProvider = HashUtils.provider(appComponent, this, 44);
        configHelpAndAboutViewModelProvider = new ComponentProvider(appComponent, this, 43);
        // Assigned before configLocaleHolderProvider because that holder's builder, case 46, reads
        // this field, which mirrors the 45, 46, 47 build chain in reverse.
        dispatcherHolderProvider = HashUtils.provider(appComponent, this, 47);
        configLocaleHolderProvider = HashUtils.provider(appComponent, this, 46);
        localeViewModelProvider = new ComponentProvider(appComponent, this, 45);
        readAloudViewModelProvider = new ComponentProvider(appComponent, this, 48);
        widgetStateHolderProvider = HashUtils.provider(appComponent, this, 50);
        intRangeDepotFactoryProvider = HashUtils.provider(appComponent, this, 51);
        configScaleViewModelProvider = new ComponentProvider(appComponent, this, 49);
        widgetFlowsProvider = HashUtils.provider(appComponent, this, 53);
        fontIntentFactoryProvider = HashUtils.provider(appComponent, this, 54);
        fontPrefsProvider = HashUtils.provider(appComponent, this, 55);
        configTimeColorFontViewModelProvider = new ComponentProvider(appComponent, this, 52);
        widgetDataHolderProvider = HashUtils.provider(appComponent, this, 57);
        delimiterDialogFactoryProvider = HashUtils.provider(appComponent, this, 58);
        timeParametersViewModelProvider = new ComponentProvider(appComponent, this, 56);
        fontViewModelProvider = new ComponentProvider(appComponent, this, 59);
        directoryPickerViewModelProvider = new ComponentProvider(appComponent, this, 60);
        ralsaTecViewModelProvider = new ComponentProvider(appComponent, this, 61);
        standbyBucketViewModelProvider = new ComponentProvider(appComponent, this, 62);
        genericBatteryOptimizationViewModelProvider = new ComponentProvider(appComponent, this, 63);
        billingViewModelProvider = new ComponentProvider(appComponent, this, 64);
        adViewModelProvider = new ComponentProvider(appComponent, this, 65);
        appInfoViewModelProvider = new ComponentProvider(appComponent, this, 66);
        screenSaverViewModelProvider = new ComponentProvider(appComponent, this, 67);
        appEnvironmentProvider = HashUtils.provider(appComponent, this, 69);
        appListViewModelProvider = new ComponentProvider(appComponent, this, 68);
        powerSavingViewModelProvider = new ComponentProvider(appComponent, this, 70);
        widgetConfigActivityViewModelProvider = new ComponentProvider(appComponent, this, 71);
        protectedAppsViewModelProvider = new ComponentProvider(appComponent, this, 72);
        backgroundLimitsViewModelProvider = new ComponentProvider(appComponent, this, 73);
    }

    /**
     * The view models Hilt's factory can build, by class: the same 39 classes, in the same order,
     * as the key set of ViewModelComponent.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // Sized for the 39 put calls below, one per view-model provider field. The 35 dependency
        // fields are left out, so Hilt can look up only view models.
        ImmutableMap.Builder map = ImmutableMap.builderWithExpectedSize(39);
        // Keys are class names as strings, not Class objects. LazyClassKeyMap.of at the end
        // presents the built map as keyed by Class, so a lookup by a view-model class finds the
        // entry stored under its name. Adding a view model needs a new id, a new case in
        // ComponentProvider.get, a new field, a put here and a larger expected size.
        map.put(sk.quarofen.lornevia.config.ui.features.about.presentation.AboutFragmentViewModel.class.getName(), aboutViewModelProvider);
        map.put(sk.quarofen.lornevia.alretia.features.appbatteryoptimization.presentation.AppBatteryOptimizationGuideFragmentViewModel.class.getName(), alreTiaViewModelProvider);
        map.put(app.review.AppConfigViewModel.class.getName(), appConfigViewModelProvider);
        map.put(app.review.ReviewViewModel.class.getName(), reviewViewModelProvider);
        map.put(app.colors.DynamicColorsViewModel.class.getName(), dynamicColorsViewModelProvider);
        map.put(app.review.AppUpdateViewModel.class.getName(), appUpdateViewModelProvider);
        map.put(app.picker.ui.ApplicationPickerViewModel.class.getName(), applicationPickerViewModelProvider);
        map.put(app.cache.BackupPreviewViewModel.class.getName(), backupPreviewViewModelProvider);
        map.put(app.review.BackupViewModel.class.getName(), backupViewModelProvider);
        map.put(app.review.WidgetConfigViewModel.class.getName(), widgetConfigViewModelProvider);
        map.put(app.baseconfig.BaseConfigViewModel.class.getName(), baseConfigViewModelProvider);
        map.put(sk.quarofen.lornevia.alretia.features.genericappautostart.presentation.GenericAppAutostartGuideFragmentViewModel.class.getName(), autostartViewModelProvider);
        map.put(app.ui2.SimpleViewModel.class.getName(), simpleViewModelProvider);
        map.put(melvalin.MelvaLinParametersViewModel.class.getName(), melvaLinParametersViewModelProvider);
        map.put(background.ConfigBackgroundViewModel.class.getName(), configBackgroundViewModelProvider);
        map.put(app.clickaction.ConfigClickActionViewModel.class.getName(), configClickActionViewModelProvider);
        map.put(app.customdate2.CustomDateViewModel.class.getName(), customDateViewModelProvider);
        map.put(app.mibedex.ConfigMibeDexViewModel.class.getName(), configMibeDexViewModelProvider);
        map.put(app.dateconfig.ConfigDateParametersViewModel.class.getName(), configDateParametersViewModelProvider);
        map.put(app.ui.about.ConfigHelpAndAboutViewModel.class.getName(), configHelpAndAboutViewModelProvider);
        map.put(app.locale.LocaleViewModel.class.getName(), localeViewModelProvider);
        map.put(app.readaloud2.ReadAloudViewModel.class.getName(), readAloudViewModelProvider);
        map.put(ui.configscale.ConfigScaleViewModel.class.getName(), configScaleViewModelProvider);
        map.put(app.ui.colorfont.ConfigTimeColorFontViewModel.class.getName(), configTimeColorFontViewModelProvider);
        map.put(app.timeparams.TimeParametersViewModel.class.getName(), timeParametersViewModelProvider);
        map.put(app.fontpicker.FontViewModel.class.getName(), fontViewModelProvider);
        map.put(app.fontpicker5.DirectoryPickerViewModel.class.getName(), directoryPickerViewModelProvider);
        map.put(ads.ralsatec.RalsaTecViewModel.class.getName(), ralsaTecViewModelProvider);
        // The key and the field name differ here and in several entries below. Each entry is still
        // right because the field's id builds exactly the keyed class.
        map.put(sk.quarofen.lornevia.alretia.features.samsungbattoptimization.presentation.BaseSamsungBatteryOptimizationGuideFragmentViewModel.class.getName(), standbyBucketViewModelProvider);
        map.put(sk.quarofen.lornevia.alretia.features.genericbattoptimization.presentation.GenericBatteryOptimizationGuideFragmentViewModel.class.getName(), genericBatteryOptimizationViewModelProvider);
        map.put(app.billing4.BillingViewModel.class.getName(), billingViewModelProvider);
        map.put(app.ads.AdViewModel.class.getName(), adViewModelProvider);
        map.put(sk.quarofen.lornevia.alretia.features.main.presentation.AlreTiaMainFragmentViewModel.class.getName(), appInfoViewModelProvider);
        map.put(app.screensaver2.ScreenSaverViewModel.class.getName(), screenSaverViewModelProvider);
        map.put(app.compose.runtime.AppListViewModel.class.getName(), appListViewModelProvider);
        map.put(sk.quarofen.lornevia.alretia.features.systembattoptimization.presentation.SystemBatteryOptimizationGuideFragmentViewModel.class.getName(), powerSavingViewModelProvider);
        map.put(app.widget.config4.WidgetConfigActivityViewModel.class.getName(), widgetConfigActivityViewModelProvider);
        map.put(sk.quarofen.lornevia.alretia.features.xiaomiappautostart.presentation.XiaomiAppAutostartGuideFragmentViewModel.class.getName(), protectedAppsViewModelProvider);
        map.put(sk.quarofen.lornevia.alretia.features.xiaomibattoptimization.presentation.XiaomiBatteryOptimizationGuideFragmentViewModel.class.getName(), backgroundLimitsViewModelProvider);
        // Guava's build throws IllegalArgumentException if the same class name was put twice, so
        // each view model must appear once.
        return LazyClassKeyMap.of(map.build());
    }

    /**
     * No view model here is built with assisted injection.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // An empty map wrapped the same way, so no class has an assisted entry.
        return LazyClassKeyMap.of(ImmutableMap.<String, Object>of());
    }
}
