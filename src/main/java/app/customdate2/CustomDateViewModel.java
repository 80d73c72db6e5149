package app.customdate2;

import app.async.SuspendTransform;

import app.ads.DelegatingFlow;

import app.configstate.ConfigDataViewModel;

import app.customdate.ConfigCustomDateEvents;

import app.date.format.DefaultConfigurationData;

import app.flow.ArrayCombinedFlow;
import app.flow.CombinedFlow;
import app.flow.DataFlow;
import app.flow.MutableValueFlow;
import app.flow.ReadOnlyValueFlow;
import app.flow.ValueFlows;

import app.settings.SuspendFlowAdapter;

import androidx.lifecycle.StateHolder;

import app.subscriber.FlowSubscriber;

import app.text.CapitalizationHelper;

import app.util.AppUtils;

import config.date.ConfigCustomDate;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import lang.ResultFailure;

import localeconfig.LocaleConfigFactory;
import localeconfig.LocaleConfigHolder;

import strings.StringUtils;

/**
 * View model for the custom date screen. The event state starts as ConfigCustomDateEvents(false),
 * and saveCustomDate switches it to ConfigCustomDateEvents(true).
 */
public final class CustomDateViewModel extends ConfigDataViewModel {

    public final LocaleConfigHolder configCustomDateDepotRepository;

    public final MutableValueFlow stateFlow;
    public final ReadOnlyValueFlow customDateFlow;

    /**
     * Creates an instance of a view model.
     */
    public CustomDateViewModel(LocaleConfigHolder configCustomDateDepotRepository) {
        super(new FlowSubscriber(DefaultConfigurationData.INSTANCE));

        this.configCustomDateDepotRepository = configCustomDateDepotRepository;

        stateFlow = ValueFlows.create(new ConfigCustomDateEvents(false));
        customDateFlow = new ReadOnlyValueFlow(stateFlow);
    }


    /**
     * Formats the current local time with the edited pattern and locale, then capitalises the
     * result as configured. The output changes from call to call. A blank pattern throws
     * IllegalArgumentException, and DateTimeFormatter.ofPattern throws the same for a malformed
     * pattern.
     */
    public static String formatDate(ConfigCustomDate configCustomDate) {
        String editedDateCustomFormat = configCustomDate.editedDateCustomFormat;

        // Blank patterns are rejected here so that isPatternValid reports them as invalid.
        if (StringUtils.isBlank(editedDateCustomFormat)) {
            throw new IllegalArgumentException("pattern is empty or blank");
        } else {
            LocalDateTime now = LocalDateTime.now();
            String format = now.format(DateTimeFormatter.ofPattern(editedDateCustomFormat, configCustomDate.locale));
            return CapitalizationHelper.capitalize(format, configCustomDate.dateCapitalisationCompat);
        }
    }

    @Override
    public final DataFlow createFlow() {
        LocaleConfigHolder repository = configCustomDateDepotRepository;
        DataFlow dateFormatFlow = (DataFlow) ((StateHolder) repository.dateFormatSetting.stateHolder).flow;
        DelegatingFlow savedFormat = new DelegatingFlow(dateFormatFlow, 4);
        DelegatingFlow editedSource = new DelegatingFlow(dateFormatFlow, 4);
        MutableValueFlow editedFormatState = repository.editedFormatState;
        SuspendTransform transform = new SuspendTransform(3, null, 2);
        // The edited format is derived from the saved format together with the repository's
        // editedFormatState.
        CombinedFlow editedFormat = new CombinedFlow(editedSource, editedFormatState, transform, 0);
        DataFlow localeFlow = (DataFlow) repository.localeSetting.flow;
        DelegatingFlow locale = new DelegatingFlow(localeFlow, 4);
        CombinedFlow capitalisationFlow = repository.capitalisationFlow;
        DelegatingFlow capitalisation = new DelegatingFlow(capitalisationFlow, 4);
        LocaleConfigFactory combiner = LocaleConfigFactory.COMBINER;
        // The four repository flows are combined into the screen's data flow
        DataFlow[] flows = {savedFormat, editedFormat, locale, capitalisation};
        ArrayCombinedFlow combined = new ArrayCombinedFlow(flows, combiner, 1);
        return new SuspendFlowAdapter(11, combined);
    }


    /**
     * Gets boolean value flag, telling if date pattern entered at [ConfigCustomDate.editedDateCustomFormat] is valid.
     * @return Boolean flag, true if date pattern is valid, false otherwise.
     */
    public final boolean isPatternValid() {
        // Returns true only when current data exists and formatDate succeeds with it. Null data
        // gives false. Any throwable is turned into a ResultFailure and mapped to false, so this
        // never throws.
        Object failure;
        try {
            ConfigCustomDate configCustomDate = (ConfigCustomDate) currentData();
            if (configCustomDate != null) {
                formatDate(configCustomDate);
                failure = (Boolean) Boolean.valueOf(true);
            } else {
                failure = false;
            }
        } catch (Throwable throwable) {
            failure = AppUtils.createFailure(throwable);
        }
        if (failure instanceof ResultFailure) {
            failure = (Boolean) Boolean.FALSE;
        }
        return (Boolean) failure;
    }


    /**
     * Does nothing while there is no current data. Otherwise it persists the edited pattern first
     * and then marks the state as saved.
     */
    public final void saveCustomDate() {
        ConfigCustomDate configCustomDate = (ConfigCustomDate) currentData();
        if (configCustomDate != null) {
            configCustomDateDepotRepository.dateFormatSetting.setDateFormatCustom(configCustomDate.editedDateCustomFormat);
            MutableValueFlow state = this.stateFlow;
            Object value;
            // Retries until the state is replaced atomically
            do {
                value = state.getValue();
            } while (!state.compareAndSet(value, new ConfigCustomDateEvents(true)));
        }
    }
}
