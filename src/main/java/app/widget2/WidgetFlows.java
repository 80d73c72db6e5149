/*
 * Gathers the widget's appearance settings from WidgetSettings and derives combined flows from
 * some of them. The preference objects are kept as fields for callers to use directly. The derived
 * flows join several settings with combine, which emits only after each source has emitted once
 * and then again whenever any source changes. The time format inputs become a
 * TimeClockFormatInputs flow, the clock font and size a ColorAndTransparency flow, and three font
 * switches a single boolean that is combined again with a fourth switch.
 */
package app.widget2;

import app.delegate.PersistedPref;
import app.delegate.BooleanPref;

import app.font.manager.FontManagerRepository;

import app.settings3.WidgetSettings;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.widget.BooleanPairFunction;

import kotlin.jvm.internal.Intrinsics;
import app.settings.IndexedFlowCollector;
import app.delegate.DelegateHolder;

public final class WidgetFlows {

    public final PersistedPref backgroundFlow;

    public final BooleanPref fontSourceOne;

    public final BooleanPref fontSourceThree;

    public final BooleanPref fontSourceTwo;

    /**
     * Final stage: fontFlows paired with fontSourceThree through BooleanPairFunction.
     */
    public final Flow clockFlows;

    /**
     * Emits a ColorAndTransparency built from the clock font and font size values.
     */
    public final Flow clockHandles;

    public final PersistedPref clockFontSource;

    public final PersistedPref fontColorSource;

    public final PersistedPref fontSizeSource;

    public final BooleanPref fontStyleSource;

    public final PersistedPref fontWeightSource;

    public final FontManagerRepository fontManagerRepository;

    /**
     * Emits a TimeClockFormatInputs built from the five time format settings.
     */
    public final Flow combinedHandles;

    public final PersistedPref widgetSourceOne;

    public final PersistedPref widgetSizeSource;

    public final PersistedPref textFlow;

    public final PersistedPref shapeFlow;

    /**
     * True when fontSourceOne is true, or when fontStyleSource and fontSourceTwo are both true.
     */
    public final Flow fontFlows;

    public WidgetFlows(WidgetSettings widgetConfigurationRepository, FontManagerRepository fontManagerRepository) {
        super();
        Intrinsics.checkNotNullParameter(widgetConfigurationRepository, "widgetConfigurationRepository");
        Intrinsics.checkNotNullParameter(fontManagerRepository, "fontManagerRepository");
        this.fontManagerRepository = fontManagerRepository;
        // The time format inputs: 12-hour, two-digit hour and seconds switches, then the minutes
        // and seconds delimiters.
        Flow firstFlagFlow = widgetConfigurationRepository.show12Hour.flow;
        Flow secondFlagFlow = widgetConfigurationRepository.showHourTwoChars.flow;
        Flow thirdFlagFlow = widgetConfigurationRepository.showSeconds.flow;
        Flow firstTextFlow = widgetConfigurationRepository.minutesDelimiter.flow;
        Flow secondTextFlow = widgetConfigurationRepository.secondsDelimiter.flow;
        this.backgroundFlow = widgetConfigurationRepository.backgroundFlow;
        this.clockFontSource = widgetConfigurationRepository.clockFontSource;
        this.fontSizeSource = widgetConfigurationRepository.fontSizeSource;
        this.fontStyleSource = widgetConfigurationRepository.fontStyleSource;
        this.fontWeightSource = widgetConfigurationRepository.fontWeightSource;
        this.fontColorSource = widgetConfigurationRepository.fontColorSource;
        this.fontSourceOne = widgetConfigurationRepository.fontSourceOne;
        this.fontSourceTwo = widgetConfigurationRepository.fontSourceTwo;
        this.fontSourceThree = widgetConfigurationRepository.fontSourceThree;
        this.widgetSizeSource = widgetConfigurationRepository.widgetSizeSource;
        this.widgetSourceOne = widgetConfigurationRepository.widgetSourceOne;
        this.shapeFlow = widgetConfigurationRepository.shapeFlow;
        this.textFlow = widgetConfigurationRepository.textFlow;
        // Five flows plus the continuation fill EntityFactory's six parameters; swapping two flows
        // of the same type would swap the corresponding fields.
        this.combinedHandles = FlowKt.combine(firstFlagFlow, secondFlagFlow, thirdFlagFlow, firstTextFlow, secondTextFlow, EntityFactory.FACTORY);
        this.clockHandles = FlowKt.combine(this.clockFontSource.flow, this.fontSizeSource.flow, TwoIntFactory.FACTORY);
        // Argument order sets BooleanContinuation's roles: fontSourceOne alone can make the result
        // true, and the other two only together.
        this.fontFlows = FlowKt.combine(this.fontSourceOne.flow, this.fontStyleSource.flow, this.fontSourceTwo.flow, new BooleanContinuation(4, null, 0));
        // Reads fontFlows, so fontFlows must be assigned first; BooleanPairFunction receives the
        // two values and the continuation, hence arity 3.
        this.clockFlows = FlowKt.combine(this.fontFlows, this.fontSourceThree.flow, new BooleanPairFunction(3, null, 2));
    }
}
