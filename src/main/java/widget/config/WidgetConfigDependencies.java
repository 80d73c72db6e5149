/*
 * Reads two preference delegates from settings objects once, at construction. Both sources are
 * checked for null first.
 */
package widget.config;

import kotlin.jvm.internal.Intrinsics;

import app.delegate.LocalePref;

import app.settings3.PreferenceStores;

import app.settings3.WidgetSettings;

import app.delegate.StringPref;

public final class WidgetConfigDependencies {
    /**
     * Holds the app backup root directory store, despite the field's name.
     */
    public final StringPref appConfig;
    /**
     * Holds the widget date locale preference, despite the field's name.
     */
    public final LocalePref widgetConfig;

    public WidgetConfigDependencies(WidgetSettings widgetSettings, PreferenceStores preferenceStores) {
        Intrinsics.checkNotNullParameter(widgetSettings, "widgetConfigurationRepository");
        Intrinsics.checkNotNullParameter(preferenceStores, "appConfigurationRepository");
        this.widgetConfig = widgetSettings.dateLocale;
        this.appConfig = preferenceStores.appBackupRootDirectoryStore;
    }
}
