package app.widget;

import androidx.lifecycle.d1_2;

import app.ads.DelegatingFlow;

import app.settings3.WidgetSettings;

import app.delegate.BooleanPref;

import enumprefs.EnumPref;

import flows.CombinedFlow;
import kotlinx.coroutines.flow.Flow;

import fontsettings.FontSettingFlow;

import kotlin.jvm.internal.Intrinsics;

import stringsets.StringSetPref;

/**
 * Copies the preference holders out of WidgetSettings and builds the derived combined flows once,
 * at construction.
 */
public final class WidgetConfigurationFlows {
    public final StringSetPref settingsStore;

    public final BooleanPref themeState;

    public final BooleanPref dynamicColorsState;

    public final EnumPref showAmPmState;

    public final EnumPref scaleState;

    public final EnumPref widgetSizeState;

    public final FontSettingFlow widgetSettingsState;
    public final CombinedFlow themeFlow;
    public final CombinedFlow colorFlow;
    public final CombinedFlow actionFlow;

    public WidgetConfigurationFlows(WidgetSettings widgetConfigurationRepository) {
        Intrinsics.checkNotNullParameter(widgetConfigurationRepository, "widgetConfigurationRepository");
        this.settingsStore = widgetConfigurationRepository.settingsStore;
        this.themeState = widgetConfigurationRepository.themeState;
        this.dynamicColorsState = widgetConfigurationRepository.dynamicColorsState;
        this.showAmPmState = widgetConfigurationRepository.showAmPmState;
        this.scaleState = widgetConfigurationRepository.scaleState;
        this.widgetSizeState = widgetConfigurationRepository.widgetSizeState;
        this.widgetSettingsState = widgetConfigurationRepository.widgetSettingsState;
        BooleanPref shouldTransformToUppercase = widgetConfigurationRepository.uppercaseState;

        // themeFlow and colorFlow read the same two sources and differ only in variant. Variant 1
        // yields theme AND NOT dynamicColors; variant 0 yields theme AND dynamicColors.
        this.themeFlow = new CombinedFlow((Flow) ((d1_2) this.themeState.holder).G, (Flow) ((d1_2) this.dynamicColorsState.holder).G, new BooleanPairFunction(3, null, 1), 0);

        this.colorFlow = new CombinedFlow((Flow) ((d1_2) this.themeState.holder).G, (Flow) ((d1_2) this.dynamicColorsState.holder).G, new BooleanPairFunction(3, null, 0), 0);

        // The first flow must emit DateCapitalisation values and the second Booleans, to match the
        // casts in EnumFlowFunction variant 0. Both are wrapped in DelegatingFlow mode 4 before
        // combining.
        this.actionFlow = new CombinedFlow(new DelegatingFlow((Flow) this.widgetSizeState.flow, 4), new DelegatingFlow((Flow) ((d1_2) shouldTransformToUppercase.holder).G, 4), new EnumFlowFunction(3, null, 0), 0);
    }
}
