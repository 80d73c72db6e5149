/*
 * Hands out nine time-display preferences from the widget settings under letter-suffixed names,
 * without wrapping them, so each field is the same preference object the settings hold.
 */
package widgetdata;

import app.delegate.IntRangePref;

import app.delegate.BooleanPref;
import app.settings3.WidgetSettings;

import kotlin.jvm.internal.Intrinsics;

import app.delegate.StringPref;

public final class WidgetDataHolder {

    public final BooleanPref torteVioA;

    public final BooleanPref torteVioB;

    public final BooleanPref torteVioC;

    public final BooleanPref torteVioD;

    public final BooleanPref torteVioE;

    public final StringPref stateFlowF;

    public final StringPref stateFlowG;

    public final IntRangePref scopeState;

    public final BooleanPref torteVioI;

    public WidgetDataHolder(WidgetSettings widgetConfigurationRepository) {
        // A null settings object is rejected here before any field is read.
        Intrinsics.checkNotNullParameter(widgetConfigurationRepository, "widgetConfigurationRepository");
        this.torteVioA = widgetConfigurationRepository.show12Hour;
        this.torteVioB = widgetConfigurationRepository.showSeconds;
        this.torteVioC = widgetConfigurationRepository.showHourTwoChars;
        this.torteVioD = widgetConfigurationRepository.showAlarm;
        this.torteVioE = widgetConfigurationRepository.verticalCentering;
        this.stateFlowF = widgetConfigurationRepository.minutesDelimiter;
        this.stateFlowG = widgetConfigurationRepository.secondsDelimiter;
        this.scopeState = widgetConfigurationRepository.timeOffset;
        this.torteVioI = widgetConfigurationRepository.avoidDelayed;
    }
}
