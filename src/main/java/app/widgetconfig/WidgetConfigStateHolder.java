/*
 * Exposes a widget's date-text settings as preference fields and builds combined flows from them
 * for the configuration screen. The constructor copies preference objects out of WidgetSettings,
 * then builds four flows with FlowKt.combine. One yields DateClockFormatInputs from the format
 * settings, one yields ColorAndTransparency from the date color and its transparency, and two fold
 * shadow and stroke booleans together. A combined flow emits only after each source has emitted
 * once, then again whenever any source changes.
 */
package app.widgetconfig;

import app.delegate.PersistedPref;
import app.delegate.BooleanPref;
import app.delegate.EnumPref;
import app.font.manager.FontManagerRepository;
import app.settings3.WidgetSettings;
import app.widget.BooleanPairFunction;
import app.widget2.BooleanContinuation;

import java.util.Objects;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.StateHolder;
import app.delegate.DelegateHolder;

public final class WidgetConfigStateHolder {
    public final Flow combinedSizeState;
    public final Flow combinedStyleFlow;
    public final Flow combinedStyleState;
    public final Flow combinedSizeFlow;
    public final BooleanPref colorFlow;
    public final PersistedPref backgroundFlow;
    public final PersistedPref timeZoneFlow;
    public final PersistedPref shadowFlow;
    public final BooleanPref outlineFlow;
    public final BooleanPref alignmentFlow;
    public final PersistedPref paddingFlow;
    public final PersistedPref dateFormatFlow;
    public final BooleanPref spacingFlow;
    public final PersistedPref widthFlow;
    public final PersistedPref heightFlow;
    public final PersistedPref cornerFlow;
    public final FontManagerRepository fontManagerRepository;
    public final PersistedPref fontSizeFlow;
    public final EnumPref fontRepository;
    public final BooleanPref themeFlow;

    public WidgetConfigStateHolder(WidgetSettings widgetSettings, FontManagerRepository fontManagerRepository) {
        // Null arguments fail here, before any field is assigned.
        Objects.requireNonNull(widgetSettings, "widgetConfigurationRepository");
        Objects.requireNonNull(fontManagerRepository, "fontManagerRepository");
        
        this.fontManagerRepository = fontManagerRepository;
        
        // The assignments below, not the field names, show which setting each field holds; for
        // example, timeZoneFlow holds dateColor.
        this.fontSizeFlow = widgetSettings.dateFont;
        this.timeZoneFlow = widgetSettings.dateColor;
        this.dateFormatFlow = widgetSettings.dateColorTransparency;
        this.colorFlow = widgetSettings.strokeModeDate;
        this.backgroundFlow = widgetSettings.outlinesDateWidth;
        this.shadowFlow = widgetSettings.outlinesDateColor;
        this.outlineFlow = widgetSettings.showDateShadow;
        this.alignmentFlow = widgetSettings.showDateOutlinesShadow;
        this.spacingFlow = widgetSettings.useCustomDateShadowColor;
        this.paddingFlow = widgetSettings.dateShadowColor;
        this.widthFlow = widgetSettings.dateShadowRadius;
        this.heightFlow = widgetSettings.dateShadowOffsetX;
        this.cornerFlow = widgetSettings.dateShadowOffsetY;
        this.fontRepository = widgetSettings.dateCapitalisation;
        this.themeFlow = widgetSettings.dateUppercaseLetters;
        
        // The order must match ClockDateFormatFactory's parameters: format, custom-format flag,
        // custom format string, locale. Each target must be a StateHolder, or construction throws
        // ClassCastException.
        // The date format inputs: format, custom format switch, custom pattern and locale.
        this.combinedStyleFlow = FlowKt.combine(
                widgetSettings.dateFormat.flow,
                widgetSettings.dateEnableCustomFormat.flow,
                widgetSettings.customDateFormat.flow,
                widgetSettings.dateLocale.flow,
                ClockDateFormatFactory.INSTANCE
        );
        
        // Pairs dateColor with dateColorTransparency by position, so the color becomes the first
        // constructor argument and the transparency the second.
        this.combinedStyleState = FlowKt.combine(
                this.timeZoneFlow.flow,
                this.dateFormatFlow.flow,
                ClockSizeFactory.INSTANCE
        );
        
        // Passes showDateShadow, strokeModeDate and showDateOutlinesShadow to BooleanContinuation
        // in that order.
        this.combinedSizeFlow = FlowKt.combine(
                this.outlineFlow.flow,
                this.colorFlow.flow,
                this.alignmentFlow.flow,
                new BooleanContinuation(4, null, 1)
        );
        
        // Layers useCustomDateShadowColor onto the three-way result, so a change to any of the
        // four booleans re-emits.
        this.combinedSizeState = FlowKt.combine(
                this.combinedSizeFlow,
                this.spacingFlow.flow,
                new BooleanPairFunction(3, null, 6)
        );
    }
}
