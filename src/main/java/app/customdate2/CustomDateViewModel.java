/*
 * Backs a custom date-pattern settings screen. createState joins four values from the holder into
 * one data flow for the base view model: the saved pattern, the pattern being edited, the locale
 * and the capitalisation setting. isPatternValid and saveCustomDate both read the latest combined
 * data through currentData(), which may be null. A pattern counts as valid when formatDate can
 * format the current time with it. Saving writes the edited pattern to the stored setting and then
 * switches the event state to a saved flag.
 */
package app.customdate2;

import app.async.SuspendTransform;

import app.ads.DelegatingFlow;

import app.configstate.ConfigDataViewModel;

import app.customdate.ConfigCustomDateEvents;

import app.date.format.DefaultConfigurationData;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.settings.SuspendFlowAdapter;


import app.subscriber.FlowSubscriber;


import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

import config.date.ConfigCustomDate;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;


import localeconfig.LocaleConfigFactory;
import localeconfig.LocaleConfigHolder;
import androidx.lifecycle.StateHolder;


public final class CustomDateViewModel extends ConfigDataViewModel {

    public final LocaleConfigHolder configCustomDateDepotRepository;

    /**
     * Holds the one-shot screen events. It starts as ConfigCustomDateEvents(false), and
     * saveCustomDate replaces it with ConfigCustomDateEvents(true); customDateFlow is the
     * read-only view of it for observers.
     */
    public final MutableStateFlow stateFlow;
    public final StateFlow customDateFlow;

    /**
     * Creates an instance of a view model.
     */
    public CustomDateViewModel(LocaleConfigHolder configCustomDateDepotRepository) {
        super(new FlowSubscriber(DefaultConfigurationData.INSTANCE));

        this.configCustomDateDepotRepository = configCustomDateDepotRepository;

        stateFlow = StateFlowKt.MutableStateFlow(new ConfigCustomDateEvents(false));
        customDateFlow = FlowKt.asStateFlow(stateFlow);
    }


    /**
     * Formats the current local time with the edited pattern in the configured locale, then passes
     * the text through the capitalisation setting. A blank pattern throws IllegalArgumentException
     * here, and DateTimeFormatter.ofPattern throws the same type for an unknown pattern letter.
     * For example, "HH:mm" yields the 24-hour time, such as "09:30".
     */
    public static String formatDate(ConfigCustomDate configCustomDate) {
        String editedDateCustomFormat = configCustomDate.editedDateCustomFormat;

        // A pattern made only of spaces would pass ofPattern as literal text and format to blanks,
        // so it is rejected here.
        if (StringsKt.isBlank(editedDateCustomFormat)) {
            throw new IllegalArgumentException("pattern is empty or blank");
        } else {
            LocalDateTime now = LocalDateTime.now();
            String format = now.format(DateTimeFormatter.ofPattern(editedDateCustomFormat, configCustomDate.locale));
            return configCustomDate.dateCapitalisationCompat.apply(format);
        }
    }

    @Override
    public final Flow createState() {
        LocaleConfigHolder repository = configCustomDateDepotRepository;
        Flow dateFormatFlow = repository.dateFormatSetting.flow;
        // The same date-format setting flow is wrapped twice: once as the saved value, and once as
        // the base that the edited pattern is combined with.
        DelegatingFlow savedFormat = new DelegatingFlow(dateFormatFlow, 4);
        DelegatingFlow editedSource = new DelegatingFlow(dateFormatFlow, 4);
        MutableStateFlow editedFormatState = repository.patternFlow;
        SuspendTransform transform = new SuspendTransform(3, null, 2);
        Flow editedFormat = FlowKt.combine(editedSource, editedFormatState, transform);
        Flow localeFlow = repository.localeSetting.flow;
        DelegatingFlow locale = new DelegatingFlow(localeFlow, 4);
        Flow capitalisationFlow = repository.capitalisationFlow;
        DelegatingFlow capitalisation = new DelegatingFlow(capitalisationFlow, 4);
        LocaleConfigFactory combiner = LocaleConfigFactory.FACTORY;
        // The four repository flows are combined into the screen's data flow
        Flow combined = FlowKt.combine(savedFormat, editedFormat, locale, capitalisation, combiner);
        return new SuspendFlowAdapter(11, combined);
    }

    /**
     * Gets boolean value flag, telling if date pattern entered at [ConfigCustomDate.editedDateCustomFormat] is valid.
     * @return Boolean flag, true if date pattern is valid, false otherwise.
     */
    public final boolean isPatternValid() {
        Object failure;
        try {
            // Null data, before any state has arrived, counts as invalid; any Throwable from
            // formatDate becomes a Result failure and is turned into false below.
            ConfigCustomDate configCustomDate = (ConfigCustomDate) currentData();
            if (configCustomDate != null) {
                formatDate(configCustomDate);
                failure = (Boolean) Boolean.valueOf(true);
            } else {
                failure = false;
            }
        } catch (Throwable throwable) {
            failure = ResultKt.createFailure(throwable);
        }
        if (failure instanceof Result.Failure) {
            failure = (Boolean) Boolean.FALSE;
        }
        return (Boolean) failure;
    }


    /**
     * Does nothing when no data has arrived. Otherwise it stores the edited pattern as it is,
     * without calling isPatternValid, and marks the event state as saved.
     */
    public final void saveCustomDate() {
        ConfigCustomDate configCustomDate = (ConfigCustomDate) currentData();
        if (configCustomDate != null) {
            configCustomDateDepotRepository.dateFormatSetting.set(configCustomDate.editedDateCustomFormat);
            MutableStateFlow state = this.stateFlow;
            Object value;
            // Retries until the state is replaced atomically
            do {
                // The previous value is read only for the compare; the stored result is
                // ConfigCustomDateEvents(true) whatever it was before.
                value = state.getValue();
            } while (!state.compareAndSet(value, new ConfigCustomDateEvents(true)));
        }
    }
}
