package tortevio;

import app.delegate.BooleanPref;
import app.delegate.EnumPref;
import app.delegate.IntPref;
import app.delegate.IntRangePref;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import app.settings3.WidgetSettings;
import app.widget.BooleanPairFunction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the am/pm preferences of the widget settings and builds the combined flows once per
 * holder.
 */
public final class TorteVioHolder {

    public final BooleanPref clockConfigFlow;

    public final EnumPref clockConfigState;

    public final EnumPref clockConfigScope;

    public final BooleanPref clockFlow;

    public final IntPref paletteFlow;

    public final IntRangePref paletteState;

    public final BooleanPref fontFlow;

    public final BooleanPref fontState;

    public final IntPref colorFlow;

    public final IntRangePref colorState;

    public final IntRangePref themeState;

    public final IntRangePref layoutState;

    public final Flow clockConfigStore;

    public final Flow paletteStore;

    public final Flow fontStore;

    public final Flow layoutStore;

    public TorteVioHolder(WidgetSettings widgetConfigurationRepository) {
        Intrinsics.checkNotNullParameter(widgetConfigurationRepository, "widgetConfigurationRepository");
        this.clockConfigFlow = widgetConfigurationRepository.showAmPm;
        this.clockConfigState = widgetConfigurationRepository.ampmLetterCase;
        this.clockConfigScope = widgetConfigurationRepository.ampmPosition;
        this.clockFlow = widgetConfigurationRepository.enableCustomAmPm;
        this.paletteFlow = widgetConfigurationRepository.ampmColor;
        this.paletteState = widgetConfigurationRepository.ampmColorTransparency;
        this.fontFlow = widgetConfigurationRepository.showAmPmShadow;
        this.fontState = widgetConfigurationRepository.useCustomAmPmShadowColor;
        this.colorFlow = widgetConfigurationRepository.ampmShadowColor;
        this.colorState = widgetConfigurationRepository.ampmShadowRadius;
        this.themeState = widgetConfigurationRepository.ampmShadowOffsetX;
        this.layoutState = widgetConfigurationRepository.ampmShadowOffsetY;
        Flow showAmPmSource = clockConfigFlow.flow;
        Flow customAmPmSource = clockFlow.flow;
        BooleanPairFunction amPmCombiner = new BooleanPairFunction(3, null, 3);
        // Pairs the showAmPm value with enableCustomAmPm.
        this.clockConfigStore = FlowKt.combine(showAmPmSource, customAmPmSource, amPmCombiner);
        Flow colorSource = paletteFlow.flow;
        Flow transparencySource = paletteState.flow;
        ProductParamsFactory colorFactory = ProductParamsFactory.FACTORY;
        // Pairs the color with its transparency through the ColorAndTransparency constructor
        // reference.
        this.paletteStore = FlowKt.combine(colorSource, transparencySource, colorFactory);
        Flow shadowSource = fontFlow.flow;
        BooleanPairFunction shadowCombiner = new BooleanPairFunction(3, null, 5);
        // fontStore builds on clockConfigStore plus showAmPmShadow, and layoutStore builds on
        // fontStore plus useCustomAmPmShadowColor. Keep this construction order, since each stage
        // needs the one before it.
        this.fontStore = FlowKt.combine(clockConfigStore, shadowSource, shadowCombiner);
        Flow shadowColorSource = fontState.flow;
        BooleanPairFunction shadowColorCombiner = new BooleanPairFunction(3, null, 4);
        this.layoutStore = FlowKt.combine(fontStore, shadowColorSource, shadowColorCombiner);
    }
}
