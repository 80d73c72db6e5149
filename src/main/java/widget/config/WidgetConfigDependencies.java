package widget.config;

import kotlin.jvm.internal.Intrinsics;

import prefs.StringSetPref;

import app.settings3.PreferenceStores;

import app.settings3.WidgetSettings;

import fontflows.FontSettingFlow;

public final class WidgetConfigDependencies {
    public final FontSettingFlow appConfig;
    public final StringSetPref widgetConfig;

    /**
     * Only the dateLocale setting and the backup root directory store are kept, not the
     * repositories. Both arguments must be non-null.
     */
    public WidgetConfigDependencies(WidgetSettings widgetSettings, PreferenceStores preferenceStores) {
        Intrinsics.checkNotNullParameter(widgetSettings, "widgetConfigurationRepository");
        Intrinsics.checkNotNullParameter(preferenceStores, "appConfigurationRepository");
        this.widgetConfig = widgetSettings.dateLocale;
        this.appConfig = preferenceStores.appBackupRootDirectoryStore;
    }
}
