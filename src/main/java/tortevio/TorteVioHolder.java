/*
 * Exposes the AM/PM marker settings of a widget and builds flows derived from them. Each
 * preference is taken from the widget settings and stored in two fields, so both names refer to
 * one object. Four flows are built: showAmPm with enableCustomAmPm, the color with its
 * transparency, the first result with showAmPmShadow, and that result with
 * useCustomAmPmShadowColor. This forms a chain in which later flows depend on earlier ones.
 */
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

public final class TorteVioHolder {

    public final BooleanPref showAmPm;

    public final EnumPref ampmLetterCase;

    public final EnumPref ampmPosition;

    public final BooleanPref enableCustomAmPm;

    public final IntPref ampmColor;

    public final IntRangePref ampmColorTransparency;

    public final BooleanPref showAmPmShadow;

    public final BooleanPref useCustomAmPmShadowColor;

    public final IntPref ampmShadowColor;

    public final IntRangePref ampmShadowRadius;

    public final IntRangePref ampmShadowOffsetX;

    public final IntRangePref ampmShadowOffsetY;

    /**
     * Emits a BooleanPairFunction result of showAmPm and enableCustomAmPm once both have values,
     * and again on each change of either.
     */
    public final Flow clockConfigStore;

    /**
     * Emits a ColorAndTransparency built from the current ampmColor and ampmColorTransparency
     * values.
     */
    public final Flow paletteStore;

    /**
     * Built from clockConfigStore plus showAmPmShadow, so it updates when any of those three
     * preferences changes.
     */
    public final Flow fontStore;

    /**
     * End of the chain: fontStore combined with useCustomAmPmShadowColor, so four boolean
     * preferences feed it.
     */
    public final Flow layoutStore;

    // The same settings under the names first written for them (same objects).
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

    public TorteVioHolder(WidgetSettings widgetConfigurationRepository) {
        Intrinsics.checkNotNullParameter(widgetConfigurationRepository, "widgetConfigurationRepository");
        this.showAmPm = widgetConfigurationRepository.showAmPm;
        this.clockConfigFlow = widgetConfigurationRepository.showAmPm;
        this.ampmLetterCase = widgetConfigurationRepository.ampmLetterCase;
        this.clockConfigState = widgetConfigurationRepository.ampmLetterCase;
        this.ampmPosition = widgetConfigurationRepository.ampmPosition;
        this.clockConfigScope = widgetConfigurationRepository.ampmPosition;
        this.enableCustomAmPm = widgetConfigurationRepository.enableCustomAmPm;
        this.clockFlow = widgetConfigurationRepository.enableCustomAmPm;
        this.ampmColor = widgetConfigurationRepository.ampmColor;
        this.paletteFlow = widgetConfigurationRepository.ampmColor;
        this.ampmColorTransparency = widgetConfigurationRepository.ampmColorTransparency;
        this.paletteState = widgetConfigurationRepository.ampmColorTransparency;
        this.showAmPmShadow = widgetConfigurationRepository.showAmPmShadow;
        this.fontFlow = widgetConfigurationRepository.showAmPmShadow;
        this.useCustomAmPmShadowColor = widgetConfigurationRepository.useCustomAmPmShadowColor;
        this.fontState = widgetConfigurationRepository.useCustomAmPmShadowColor;
        this.ampmShadowColor = widgetConfigurationRepository.ampmShadowColor;
        this.colorFlow = widgetConfigurationRepository.ampmShadowColor;
        this.ampmShadowRadius = widgetConfigurationRepository.ampmShadowRadius;
        this.colorState = widgetConfigurationRepository.ampmShadowRadius;
        this.ampmShadowOffsetX = widgetConfigurationRepository.ampmShadowOffsetX;
        this.themeState = widgetConfigurationRepository.ampmShadowOffsetX;
        this.ampmShadowOffsetY = widgetConfigurationRepository.ampmShadowOffsetY;
        this.layoutState = widgetConfigurationRepository.ampmShadowOffsetY;
        // Reads the flow from the field assigned just above. The preference fields must be set
        // before this point, or this read would fail on null.
        Flow showAmPmSource = showAmPm.flow;
        Flow customAmPmSource = enableCustomAmPm.flow;
        BooleanPairFunction amPmCombiner = new BooleanPairFunction(3, null, 3);
        this.clockConfigStore = FlowKt.combine(showAmPmSource, customAmPmSource, amPmCombiner);
        Flow colorSource = ampmColor.flow;
        Flow transparencySource = ampmColorTransparency.flow;
        ProductParamsFactory colorFactory = ProductParamsFactory.FACTORY;
        this.paletteStore = FlowKt.combine(colorSource, transparencySource, colorFactory);
        Flow shadowSource = showAmPmShadow.flow;
        BooleanPairFunction shadowCombiner = new BooleanPairFunction(3, null, 5);
        // Must come after clockConfigStore is assigned; reading that final field earlier in the
        // constructor would pass null into combine.
        this.fontStore = FlowKt.combine(clockConfigStore, shadowSource, shadowCombiner);
        Flow shadowColorSource = useCustomAmPmShadowColor.flow;
        BooleanPairFunction shadowColorCombiner = new BooleanPairFunction(3, null, 4);
        // Likewise needs fontStore already built, so reordering these lines would feed null into
        // combine.
        this.layoutStore = FlowKt.combine(fontStore, shadowColorSource, shadowColorCombiner);
    }
}
