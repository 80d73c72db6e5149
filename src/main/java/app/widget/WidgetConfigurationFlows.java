package app.widget;

import app.delegate.PersistedPref;

import app.settings3.WidgetSettings;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the preference holders out of WidgetSettings and builds the derived combined flows once,
 * at construction.
 */
public final class WidgetConfigurationFlows {
    public final PersistedPref settingsStore;
    public final PersistedPref themeState;
    public final PersistedPref dynamicColorsState;
    public final PersistedPref showAmPmState;
    public final PersistedPref scaleState;
    public final PersistedPref widgetSizeState;
    public final PersistedPref widgetSettingsState;
    public final Flow themeFlow;
    public final Flow colorFlow;
    public final Flow actionFlow;

    public WidgetConfigurationFlows(WidgetSettings widgetConfigurationRepository) {
        Intrinsics.checkNotNullParameter(widgetConfigurationRepository, "widgetConfigurationRepository");
        // The date settings: locale, show date, custom format switch, format, position,
        // capitalisation and the custom pattern.
        this.settingsStore = widgetConfigurationRepository.dateLocale;
        this.themeState = widgetConfigurationRepository.showDate;
        this.dynamicColorsState = widgetConfigurationRepository.dateEnableCustomFormat;
        this.showAmPmState = widgetConfigurationRepository.dateFormat;
        this.scaleState = widgetConfigurationRepository.datePosition;
        this.widgetSizeState = widgetConfigurationRepository.dateCapitalisation;
        this.widgetSettingsState = widgetConfigurationRepository.customDateFormat;
        PersistedPref shouldTransformToUppercase = widgetConfigurationRepository.dateUppercaseLetters;
        // Date shown with a predefined format, and date shown with the custom pattern.
        this.themeFlow = FlowKt.combine(this.themeState.flow, this.dynamicColorsState.flow, new BooleanPairFunction(3, null, 1));
        this.colorFlow = FlowKt.combine(this.themeState.flow, this.dynamicColorsState.flow, new BooleanPairFunction(3, null, 0));
        // The capitalisation in effect, with the older uppercase switch for a value not set yet.
        this.actionFlow = FlowKt.combine(FlowKt.filterNotNull(this.widgetSizeState.flow), FlowKt.filterNotNull(shouldTransformToUppercase.flow), new EnumFlowFunction(3, null, 0));
    }
}
