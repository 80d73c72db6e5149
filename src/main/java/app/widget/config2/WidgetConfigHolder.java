package app.widget.config2;

import kotlin.jvm.internal.Intrinsics;

import app.settings3.WidgetSettings;

import ng.WidgetSettingsSource;

public final class WidgetConfigHolder {
    public final WidgetSettings widgetConfigurationRepository;
    public final WidgetSettingsSource widgetSettings;

    /**
     * The repository must be non-null and is checked before it is stored. widgetSettings is stored
     * without a check and may be null.
     */
    public WidgetConfigHolder(WidgetSettings widgetConfigurationRepository, WidgetSettingsSource widgetSettings) {
        Intrinsics.checkNotNullParameter(widgetConfigurationRepository, "widgetConfigurationRepository");
        this.widgetConfigurationRepository = widgetConfigurationRepository;
        this.widgetSettings = widgetSettings;
    }

    // Static accessor used from outside the class
    public static final WidgetSettings accessWidgetConfigurationRepository(WidgetConfigHolder holder) {
        return holder.widgetConfigurationRepository;
    }
}
