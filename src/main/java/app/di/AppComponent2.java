package app.di;

import androidx.lifecycle.SavedStateHandle;

import components.DaggerViewModelComponent;
import generated.GeneratedComponent;
import inject.Provider;
import util.HashUtils;

/**
 * ViewModel-scoped component.
 *
 * <p>Holds the parent {@link AppComponent} and a {@link SavedStateHandle};
 * exposes one provider per view model and per view model dependency.
 */
public final class AppComponent2 implements DaggerViewModelComponent, GeneratedComponent {

    /**
     * The parent component, passed unchanged to every ComponentProvider built below. Inside those
     * providers, their component field and this field are therefore one object.
     */
    public final AppComponent component;
    /**
     * The SavedStateHandle for this view-model scope. ComponentProvider hands it to cases 9, 10
     * and 48 under this name.
     */
    public final SavedStateHandle lifecycleOwner;

    /**
     * View-model entries are typed ComponentProvider and built directly. The dependencies they use
     * are typed Provider and built by HashUtils.provider.
     */
    public final ComponentProvider aboutViewModelProvider;
    /**
     * Shared by nine view models plus AlreTiaConfig. Every one of them casts its result to
     * AlreTiaService.
     */
    public final Provider alreTiaServiceProvider;
    public final ComponentProvider alreTiaViewModelProvider;
    public final ComponentProvider appConfigViewModelProvider;
    public final Provider pairedElementStateProvider;
    public final ComponentProvider reviewViewModelProvider;
    public final ComponentProvider dynamicColorsViewModelProvider;
    public final Provider pairedValueStateProvider;
    public final ComponentProvider appUpdateViewModelProvider;
    public final ComponentProvider applicationPickerViewModelProvider;
    public final Provider backupServiceProvider;
    public final Provider backupDataHolderProvider;
    public final ComponentProvider backupPreviewViewModelProvider;
    public final ComponentProvider backupViewModelProvider;
    public final Provider widgetConfigHolderProvider;
    public final Provider alreTiaConfigProvider;
    public final ComponentProvider widgetConfigViewModelProvider;
    public final Provider widgetConfigDependenciesProvider;
    public final Provider backupIntentFactoryProvider;
    public final Provider contextResolverHolderProvider;
    public final ComponentProvider baseConfigViewModelProvider;
    public final ComponentProvider autostartViewModelProvider;
    public final ComponentProvider simpleViewModelProvider;
    public final Provider torteVioHolderProvider;
    public final Provider clockStringResourcesProvider;
    public final ComponentProvider melvaLinParametersViewModelProvider;
    public final Provider settingsWidgetFlowsProvider;
    public final Provider colorPickerIntentFactoryProvider;
    public final Provider contextHolderProvider;
    public final Provider widgetBackgroundLoaderProvider;
    public final ComponentProvider configBackgroundViewModelProvider;
    public final Provider widgetConfigurationStateProvider;
    public final Provider appDependenciesProvider;
    public final ComponentProvider configClickActionViewModelProvider;
    public final Provider localeConfigHolderProvider;
    public final ComponentProvider customDateViewModelProvider;
    public final Provider widgetConfigStateHolderProvider;
    public final Provider intentFactoryProvider;
    public final Provider colorPickerAnalyticsHolderProvider;
    public final ComponentProvider configMibeDexViewModelProvider;
    public final Provider widgetConfigurationFlowsProvider;
    public final Provider dateLocaleHolderProvider;
    public final ComponentProvider configDateParametersViewModelProvider;
    public final Provider remoteConfigHolderProvider;
    public final ComponentProvider configHelpAndAboutViewModelProvider;
    public final Provider dispatcherHolderProvider;
    public final Provider configLocaleHolderProvider;
    public final ComponentProvider localeViewModelProvider;
    public final ComponentProvider readAloudViewModelProvider;
    public final Provider widgetStateHolderProvider;
    public final Provider intRangeDepotFactoryProvider;
    public final ComponentProvider configScaleViewModelProvider;
    public final Provider widgetFlowsProvider;
    public final Provider fontIntentFactoryProvider;
    public final Provider fontPrefsProvider;
    public final ComponentProvider configTimeColorFontViewModelProvider;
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

        // Every id from 0 to 73 is used exactly once. The id picks the branch in
        // ComponentProvider.get(), which casts nested results by type. Swapping two ids still
        // compiles and only fails at get() time.
        this.component = appComponent;
        this.lifecycleOwner = lifecycleOwner;
        // Passing `this` lets each provider reach sibling fields. ComponentProvider reads those
        // fields only inside get(), so a get() issued before a field is assigned sees null.
        aboutViewModelProvider = new ComponentProvider(appComponent, this, 0);
        // Each dependency is assigned ahead of the view model that reads it. Here id 2 comes
        // before id 1, which uses it.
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
        // Assigned before configLocaleHolderProvider (id 46), whose branch reads this field.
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
        // Assigned before appListViewModelProvider (id 68), whose branch reads this field.
        appEnvironmentProvider = HashUtils.provider(appComponent, this, 69);
        appListViewModelProvider = new ComponentProvider(appComponent, this, 68);
        powerSavingViewModelProvider = new ComponentProvider(appComponent, this, 70);
        widgetConfigActivityViewModelProvider = new ComponentProvider(appComponent, this, 71);
        protectedAppsViewModelProvider = new ComponentProvider(appComponent, this, 72);
        backgroundLimitsViewModelProvider = new ComponentProvider(appComponent, this, 73);
    }


}
