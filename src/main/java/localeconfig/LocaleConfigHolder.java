/*
 * Collects the date-format settings for a widget: the custom format and locale preferences, a
 * pattern state that starts empty, and one flow that merges the capitalisation choice with the
 * uppercase-letters switch.
 */
package localeconfig;


import app.ads.DelegatingFlow;
import app.delegate.BooleanPref;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.settings3.WidgetSettings;
import app.widget.EnumFlowFunction;

import app.delegate.EnumPref;

import kotlin.jvm.internal.Intrinsics;

import app.delegate.StringPref;

import app.delegate.LocalePref;

public final class LocaleConfigHolder {

    public final StringPref dateFormatSetting;

    public final LocalePref localeSetting;

    public final MutableStateFlow patternFlow;

    public final Flow capitalisationFlow;

    public LocaleConfigHolder(WidgetSettings widgetConfigurationRepository) {
        Intrinsics.checkNotNullParameter(widgetConfigurationRepository, "widgetConfigurationRepository");
        this.dateFormatSetting = widgetConfigurationRepository.customDateFormat;
        this.localeSetting = widgetConfigurationRepository.dateLocale;
        EnumPref dateCapitalisation = widgetConfigurationRepository.dateCapitalisation;
        BooleanPref dateUppercaseLetters = widgetConfigurationRepository.dateUppercaseLetters;
        // Starts as null, so collectors see no pattern until something assigns one.
        this.patternFlow = StateFlowKt.MutableStateFlow(null);
        Flow capitalisationSource = dateCapitalisation.flow;
        DelegatingFlow capitalisationFlow = new DelegatingFlow(capitalisationSource, 4);
        Flow uppercaseSource = dateUppercaseLetters.flow;
        DelegatingFlow uppercaseFlow = new DelegatingFlow(uppercaseSource, 4);
        EnumFlowFunction combiner = new EnumFlowFunction(3, null, 1);
        // combine emits nothing until both sources have produced a value, then gives a new
        // EnumFlowFunction result each time either one changes. Each source is first wrapped in a
        // DelegatingFlow.
        this.capitalisationFlow = FlowKt.combine(capitalisationFlow, uppercaseFlow, combiner);
    }
}
