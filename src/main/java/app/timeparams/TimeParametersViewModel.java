/*
 * Backs the time-parameters settings screen, starting from the default configuration data.
 * createState wraps each of the holder's nine setting flows the same way and hands them, in a
 * fixed order, to an IndexedFlowCollector. The result is adapted into the screen's data flow. The
 * navigation service is kept alongside the holder.
 */
package app.timeparams;

import app.ads.DelegatingFlow;

import app.configstate.ConfigDataViewModel;

import app.date.format.DefaultConfigurationData;

import app.delimiter.DelimiterDialogFactory;

import kotlinx.coroutines.flow.Flow;

import app.settings.IndexedFlowCollector;
import app.settings.SuspendFlowAdapter;


import app.widgetdata.TimeParametersHolder;

import widgetdata.WidgetDataHolder;

public final class TimeParametersViewModel extends ConfigDataViewModel {

    public final WidgetDataHolder timeParametersDepotRepository;
    public final DelimiterDialogFactory timeParametersNavigationService;


    /**
     * Creates an instance of a view model.
     */
    public TimeParametersViewModel(WidgetDataHolder configTimeParametersDepotRepository, DelimiterDialogFactory configTimeParametersNavigationService) {
        super(new TimeParametersHolder(DefaultConfigurationData.INSTANCE));

        this.timeParametersDepotRepository = configTimeParametersDepotRepository;
        this.timeParametersNavigationService = configTimeParametersNavigationService;
    }

    @Override
    public final Flow createState() {
        WidgetDataHolder repository = timeParametersDepotRepository;
        Flow hourFormatFlow = repository.torteVioA.flow;
        DelegatingFlow hourFormat = new DelegatingFlow(hourFormatFlow, 4);
        Flow leadingZeroFlow = repository.torteVioB.flow;
        DelegatingFlow leadingZero = new DelegatingFlow(leadingZeroFlow, 4);
        Flow secondsFlow = repository.torteVioC.flow;
        DelegatingFlow seconds = new DelegatingFlow(secondsFlow, 4);
        Flow amPmFlow = repository.torteVioD.flow;
        DelegatingFlow amPm = new DelegatingFlow(amPmFlow, 4);
        Flow amPmStyleFlow = repository.torteVioE.flow;
        DelegatingFlow amPmStyle = new DelegatingFlow(amPmStyleFlow, 4);
        Flow delimiterFlow = repository.stateFlowF.flow;
        DelegatingFlow delimiter = new DelegatingFlow(delimiterFlow, 4);
        Flow delimiterBlinkFlow = repository.stateFlowG.flow;
        DelegatingFlow delimiterBlink = new DelegatingFlow(delimiterBlinkFlow, 4);
        Flow customDelimiterFlow = repository.scopeState.flow;
        DelegatingFlow customDelimiter = new DelegatingFlow(customDelimiterFlow, 4);
        // torteVioI is wrapped inline in the array below, in the same way as the other eight
        // flows.
        Flow timeShiftFlow = repository.torteVioI.flow;
        // All nine setting flows are combined into the screen's data flow
        Flow[] flows = {hourFormat, leadingZero, seconds, amPm, amPmStyle, delimiter, delimiterBlink, customDelimiter, new DelegatingFlow(timeShiftFlow, 4)};
        IndexedFlowCollector combined = new IndexedFlowCollector(flows, 7);
        // As in the custom-date screen, the combined flow is passed to SuspendFlowAdapter before
        // the base view model gets it.
        return new SuspendFlowAdapter(12, combined);
    }
}
