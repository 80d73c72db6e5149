package app.di;

import settings.SettingsListFragmentInjector;

/**
 * Fragment-level injector. It keeps the app and view-model components, plus two providers that
 * both read from the AppComponent.
 */
public final class MainComponent implements df.b_2, gf.a_2, clockformat.ClockFormatFragmentInjector,
        dateformat.DateFormatFragmentInjector, backup.BackupFragmentInjector,
        fontpicker.FontListFragmentInjector, fontpicker.FontCategoryFragmentInjector, fontpicker.FontSearchFragmentInjector,
        about.AboutFragmentInjector, changelog.ChangelogFragmentInjector, colors.ColorsFragmentInjector,
        shadow.ShadowFragmentInjector, background.BackgroundFragmentInjector, outline.OutlineFragmentInjector,
        padding.PaddingFragmentInjector, alarm.AlarmFragmentInjector, battery.BatteryFragmentInjector,
        clickaction.ClickActionFragmentInjector, timezone.TimeZoneFragmentInjector, textsize.TextSizeFragmentInjector,
        layout.LayoutFragmentInjector, livepreview.LivePreviewFragmentInjector, language.LanguageFragmentInjector,
        theme.ThemeFragmentInjector, purchases.PurchasesFragmentInjector, feedback.FeedbackFragmentInjector,
        guide.GuideFragmentInjector, settings.SettingsFragmentInjector, settings.GeneralSettingsFragmentInjector,
        settings.AdvancedSettingsFragmentInjector, SettingsListFragmentInjector,
        presets.PresetsFragmentInjector, presets.PresetEditorFragmentInjector,
        widgetlist.WidgetListFragmentInjector, restore.RestoreFragmentInjector,
        reliability.ReliabilityFragmentInjector, autostart.AutostartFragmentInjector,
        batteryoptimization.BatteryOptimizationFragmentInjector, permissions.PermissionsFragmentInjector,
        launcher.LauncherFragmentInjector, launcher.LauncherAppsFragmentInjector,
        licenses.LicensesFragmentInjector, help.HelpFragmentInjector,
        translations.TranslationsFragmentInjector, privacy.PrivacyFragmentInjector,
        calendar.CalendarFragmentInjector
{
    public final AppComponent parent;
    public final ViewModelComponent component;
    public final hf.c_2 viewModelProvider;
    public final hf.c_2 repositoryProvider;

    public MainComponent(AppComponent appComponent, ConsentModule consentModule, ViewModelComponent viewModelComponent)
    {
        parent = appComponent;
        component = viewModelComponent;
        // The two DependencyProviders differ only in their second argument, 0 here and 1 below.
        viewModelProvider = hf.a_2.a(new DependencyProvider(appComponent, 0, 0));
        DependencyProvider dependencyProvider = new DependencyProvider(appComponent, 1, 0);
        // Provider that creates its value once, on first use
        hf.d_2 singleCheck = new hf.d_2();
        singleCheck.b = hf.d_2.c;
        singleCheck.a = dependencyProvider;
        repositoryProvider = singleCheck;
    }
}
