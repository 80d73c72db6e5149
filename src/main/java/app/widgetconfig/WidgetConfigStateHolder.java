package app.widgetconfig;

import androidx.lifecycle.StateHolder;

import app.delegate.BooleanPref;
import app.delegate.DelegateHolder;
import app.flow.CombinedFlow;
import app.flow.FlowOps;
import app.flow.ItemType;
import app.flow.PairCombinedFlow;
import app.font.manager.FontManagerRepository;
import app.settings3.WidgetSettings;
import app.widget.BooleanPairFunction;
import app.widget2.BooleanContinuation;

import java.util.Objects;

import prefs.EnumPref;

/**
 * Exposes the date settings from WidgetSettings as fields and builds the derived flows from them.
 */
public final class WidgetConfigStateHolder {
    public final PairCombinedFlow combinedSizeState;
    public final CombinedFlow combinedStyleFlow;
    public final PairCombinedFlow combinedStyleState;
    public final CombinedFlow combinedSizeFlow;
    public final BooleanPref colorFlow;
    public final StateHolder backgroundFlow;
    public final DelegateHolder timeZoneFlow;
    public final DelegateHolder shadowFlow;
    public final BooleanPref outlineFlow;
    public final BooleanPref alignmentFlow;
    public final DelegateHolder paddingFlow;
    public final StateHolder dateFormatFlow;
    public final BooleanPref spacingFlow;
    public final StateHolder widthFlow;
    public final StateHolder heightFlow;
    public final StateHolder cornerFlow;
    public final FontManagerRepository fontManagerRepository;
    public final StateHolder fontSizeFlow;
    public final EnumPref fontRepository;
    public final BooleanPref themeFlow;

    public WidgetConfigStateHolder(WidgetSettings widgetSettings, FontManagerRepository fontManagerRepository) {
        Objects.requireNonNull(widgetSettings, "widgetConfigurationRepository");
        Objects.requireNonNull(fontManagerRepository, "fontManagerRepository");
        
        this.fontManagerRepository = fontManagerRepository;
        
        this.fontSizeFlow = widgetSettings.dateFont;
        // Holds dateColor, which combinedStyleState pairs with dateColorTransparency.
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
        this.combinedStyleFlow = new CombinedFlow(new ItemType[]{
                (ItemType) widgetSettings.dateFormat.flow,
                (ItemType) ((StateHolder) widgetSettings.useCustomDateFormat.target).state,
                (ItemType) ((StateHolder) widgetSettings.customDateFormat.target).state,
                (ItemType) widgetSettings.localeState.state
        }, ClockDateFormatFactory.INSTANCE, 1);
        
        // Pairs date color with its transparency. ClockSizeFactory reads both as Numbers, so these
        // states must hold numeric values.
        this.combinedStyleState = new PairCombinedFlow(
                (ItemType) ((StateHolder) this.timeZoneFlow.target).state,
                (ItemType) this.dateFormatFlow.state,
                ClockSizeFactory.INSTANCE, 0
        );
        
        // Combines showDateShadow, strokeModeDate and showDateOutlinesShadow, in that order.
        this.combinedSizeFlow = FlowOps.combine(
                (ItemType) ((StateHolder) this.outlineFlow.target).state,
                (ItemType) ((StateHolder) this.colorFlow.target).state,
                (ItemType) ((StateHolder) this.alignmentFlow.target).state,
                new BooleanContinuation(4, null, 1)
        );
        
        // Pairs the combinedSizeFlow result with useCustomDateShadowColor. Field assignment order
        // matters, because combinedSizeFlow must already be set here.
        this.combinedSizeState = new PairCombinedFlow(
                this.combinedSizeFlow,
                (ItemType) ((StateHolder) this.spacingFlow.target).state,
                new BooleanPairFunction(3, null, 6),
                0
        );
    }
}
