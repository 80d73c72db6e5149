/*
 * Exposes preference states taken from WidgetSettings and derives three combined flows from them.
 * Once both sources of a combined flow have emitted, it recomputes on every new value from either,
 * using a BooleanPairFunction or EnumFlowFunction variant.
 */
package app.widget;

import app.delegate.PersistedPref;
import app.delegate.BooleanPref;
import app.delegate.EnumPref;

import app.settings3.WidgetSettings;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;
import app.ads.DelegatingFlow;

public final class WidgetConfigurationFlows {
    public final PersistedPref settingsStore;
    public final BooleanPref themeState;
    public final BooleanPref dynamicColorsState;
    public final EnumPref showAmPmState;
    public final EnumPref scaleState;
    public final EnumPref widgetSizeState;
    public final PersistedPref widgetSettingsState;
    public final Flow themeFlow;
    public final Flow colorFlow;
    public final Flow actionFlow;

    public WidgetConfigurationFlows(WidgetSettings widgetConfigurationRepository) {
        // A null repository is rejected before any field is read.
        Intrinsics.checkNotNullParameter(widgetConfigurationRepository, "widgetConfigurationRepository");
        // The date settings: locale, show date, custom format switch, format, position,
        // capitalisation and the custom pattern.
        this.settingsStore = widgetConfigurationRepository.settingsStore;
        this.themeState = widgetConfigurationRepository.themeState;
        this.dynamicColorsState = widgetConfigurationRepository.dynamicColorsState;
        this.showAmPmState = widgetConfigurationRepository.showAmPmState;
        this.scaleState = widgetConfigurationRepository.scaleState;
        this.widgetSizeState = widgetConfigurationRepository.widgetSizeState;
        this.widgetSettingsState = widgetConfigurationRepository.widgetSettingsState;
        PersistedPref shouldTransformToUppercase = widgetConfigurationRepository.dateUppercaseLetters;
        // Variant 1 makes this true only when the theme state is true and dynamic colors are off.
        this.themeFlow = FlowKt.combine(this.themeState.flow, this.dynamicColorsState.flow, new BooleanPairFunction(3, null, 1));
        // Variant 0 makes this true only when both the theme state and dynamic colors are true.
        this.colorFlow = FlowKt.combine(this.themeState.flow, this.dynamicColorsState.flow, new BooleanPairFunction(3, null, 0));
        // Nulls are dropped from both sources first, so the combiner never unboxes null. The first
        // flow supplies the DateCapitalisation and the uppercase flag supplies the Boolean for
        // resolve.
        this.actionFlow = FlowKt.combine(FlowKt.filterNotNull(this.widgetSizeState.flow), FlowKt.filterNotNull(shouldTransformToUppercase.flow), new EnumFlowFunction(3, null, 0));
    }
}
