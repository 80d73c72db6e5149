package app.timeparams;

import app.ads.DelegatingFlow;

import app.configstate.ConfigDataViewModel;

import app.date.format.DefaultConfigurationData;

import app.delimiter.DelimiterDialogFactory;

import app.flow.DataFlow;

import app.settings.IndexedFlowCollector;
import app.settings.SuspendFlowAdapter;

import androidx.lifecycle.StateHolder;

import timeparamsstate.TimeParametersScreenState;

import widgetdata.WidgetDataHolder;

/**
 * View model for the time parameters screen. The initial state is built from the default
 * configuration data.
 */
public final class TimeParametersViewModel extends ConfigDataViewModel {

    public final WidgetDataHolder timeParametersDepotRepository;
    public final DelimiterDialogFactory timeParametersNavigationService;


    /**
     * Creates an instance of a view model.
     */
    public TimeParametersViewModel(WidgetDataHolder configTimeParametersDepotRepository, DelimiterDialogFactory configTimeParametersNavigationService) {
        super(new TimeParametersScreenState(DefaultConfigurationData.INSTANCE));

        this.timeParametersDepotRepository = configTimeParametersDepotRepository;
        this.timeParametersNavigationService = configTimeParametersNavigationService;
    }

    /**
     * Every setting flow is wrapped in DelegatingFlow with the same argument, 4. Most are read
     * through their StateHolder. customDelimiterSetting.flow is the exception and is taken
     * directly, so a new setting must be read the way its own type exposes it.
     */
    @Override
    public final DataFlow createFlow() {
        WidgetDataHolder repository = timeParametersDepotRepository;
        DataFlow hourFormatFlow = (DataFlow) ((StateHolder) repository.hourFormatSetting.stateHolder).flow;
        DelegatingFlow hourFormat = new DelegatingFlow(hourFormatFlow, 4);
        DataFlow leadingZeroFlow = (DataFlow) ((StateHolder) repository.leadingZeroSetting.stateHolder).flow;
        DelegatingFlow leadingZero = new DelegatingFlow(leadingZeroFlow, 4);
        DataFlow secondsFlow = (DataFlow) ((StateHolder) repository.secondsSetting.stateHolder).flow;
        DelegatingFlow seconds = new DelegatingFlow(secondsFlow, 4);
        DataFlow amPmFlow = (DataFlow) ((StateHolder) repository.amPmSetting.stateHolder).flow;
        DelegatingFlow amPm = new DelegatingFlow(amPmFlow, 4);
        DataFlow amPmStyleFlow = (DataFlow) ((StateHolder) repository.amPmStyleSetting.stateHolder).flow;
        DelegatingFlow amPmStyle = new DelegatingFlow(amPmStyleFlow, 4);
        DataFlow delimiterFlow = (DataFlow) ((StateHolder) repository.delimiterSetting.stateHolder).flow;
        DelegatingFlow delimiter = new DelegatingFlow(delimiterFlow, 4);
        DataFlow delimiterBlinkFlow = (DataFlow) ((StateHolder) repository.delimiterBlinkSetting.stateHolder).flow;
        DelegatingFlow delimiterBlink = new DelegatingFlow(delimiterBlinkFlow, 4);
        DataFlow customDelimiterFlow = (DataFlow) repository.customDelimiterSetting.flow;
        DelegatingFlow customDelimiter = new DelegatingFlow(customDelimiterFlow, 4);
        DataFlow timeShiftFlow = (DataFlow) ((StateHolder) repository.timeShiftSetting.stateHolder).flow;
        // All nine setting flows are combined into the screen's data flow
        DataFlow[] flows = {hourFormat, leadingZero, seconds, amPm, amPmStyle, delimiter, delimiterBlink, customDelimiter, new DelegatingFlow(timeShiftFlow, 4)};
        IndexedFlowCollector combined = new IndexedFlowCollector(flows, 7);
        return new SuspendFlowAdapter(12, combined);
    }
}
