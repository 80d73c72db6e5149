package tortevio;

import androidx.lifecycle.d1_2;

import app.delegate.BooleanPref;
import app.delegate.DelegateHolder;
import kotlinx.coroutines.flow.Flow;
import app.flow.ItemType;
import app.settings3.WidgetSettings;
import app.widget.BooleanPairFunction;

import enumprefs.EnumPref;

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

    public final DelegateHolder paletteFlow;

    public final d1_2 paletteState;

    public final BooleanPref fontFlow;

    public final BooleanPref fontState;

    public final DelegateHolder colorFlow;

    public final d1_2 colorState;

    public final d1_2 themeState;

    public final d1_2 layoutState;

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
        ItemType showAmPmSource = (ItemType) ((d1_2) clockConfigFlow.source).G;
        ItemType customAmPmSource = (ItemType) ((d1_2) clockFlow.source).G;
        BooleanPairFunction amPmCombiner = new BooleanPairFunction(3, null, 3);
        // Pairs the showAmPm value with enableCustomAmPm.
        this.clockConfigStore = new Flow(showAmPmSource, customAmPmSource, amPmCombiner, 0);
        // The color is read from the delegate's target, while the boolean prefs are read from
        // their source.
        ItemType colorSource = (ItemType) ((d1_2) paletteFlow.target).G;
        ItemType transparencySource = (ItemType) paletteState.G;
        ProductParamsFactory colorFactory = ProductParamsFactory.FACTORY;
        // Pairs the color with its transparency through the ColorAndTransparency constructor
        // reference.
        this.paletteStore = new Flow(colorSource, transparencySource, colorFactory, 0);
        ItemType shadowSource = (ItemType) ((d1_2) fontFlow.source).G;
        BooleanPairFunction shadowCombiner = new BooleanPairFunction(3, null, 5);
        // fontStore builds on clockConfigStore plus showAmPmShadow, and layoutStore builds on
        // fontStore plus useCustomAmPmShadowColor. Keep this construction order, since each stage
        // needs the one before it.
        this.fontStore = new Flow(clockConfigStore, shadowSource, shadowCombiner, 0);
        ItemType shadowColorSource = (ItemType) ((d1_2) fontState.source).G;
        BooleanPairFunction shadowColorCombiner = new BooleanPairFunction(3, null, 4);
        this.layoutStore = new Flow(fontStore, shadowColorSource, shadowColorCombiner, 0);
    }
}
