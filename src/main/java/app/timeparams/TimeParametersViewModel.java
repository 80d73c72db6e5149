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
        super(new TimeParametersHolder(DefaultConfigurationData.INSTANCE));

        this.timeParametersDepotRepository = configTimeParametersDepotRepository;
        this.timeParametersNavigationService = configTimeParametersNavigationService;
    }

    /**
     * Every setting flow is wrapped in DelegatingFlow with the same argument, 4. Most are read
     * through their StateHolder. customDelimiterSetting.flow is the exception and is taken
     * directly, so a new setting must be read the way its own type exposes it.
     */
    @Override
    public final Flow createState() {
        WidgetDataHolder repository = timeParametersDepotRepository;
        // All nine setting flows are combined into the screen's data flow
        Flow[] flows = {new DelegatingFlow(repository.torteVioA.flow, 4), new DelegatingFlow(repository.torteVioB.flow, 4), new DelegatingFlow(repository.torteVioC.flow, 4), new DelegatingFlow(repository.torteVioD.flow, 4), new DelegatingFlow(repository.torteVioE.flow, 4), new DelegatingFlow(repository.stateFlowF.flow, 4), new DelegatingFlow(repository.stateFlowG.flow, 4), new DelegatingFlow(repository.scopeState.flow, 4), new DelegatingFlow(repository.torteVioI.flow, 4)};
        IndexedFlowCollector combined = new IndexedFlowCollector(flows, 7);
        return new SuspendFlowAdapter(12, combined);
    }
}
