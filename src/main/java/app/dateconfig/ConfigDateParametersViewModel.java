package app.dateconfig;

import kotlinx.coroutines.flow.Flow;

import app.ads.DelegatingFlow;

import app.configstate.ConfigDataViewModel;

import app.date.format.DefaultConfigurationData;

import app.settings.IndexedFlowCollector;
import app.settings.SuspendFlowAdapter;

import app.ui.fragment.DefaultFragmentHost;

import app.widget.WidgetConfigurationFlows;

import kotlin.jvm.internal.Intrinsics;


import ui.datelocale.DateLocaleHolder;

/**
 * View model that hands DefaultConfigurationData.INSTANCE to its base class through
 * DefaultFragmentHost.
 */
public final class ConfigDateParametersViewModel extends ConfigDataViewModel {

    
    public final WidgetConfigurationFlows configDateParametersDepotRepository;

    
    public final DateLocaleHolder configDateParametersNavigationService;

    
    public ConfigDateParametersViewModel(WidgetConfigurationFlows configDateParametersDepotRepository, DateLocaleHolder configDateParametersNavigationService) {
        super(new DefaultFragmentHost(DefaultConfigurationData.INSTANCE));
        Intrinsics.checkNotNullParameter(configDateParametersDepotRepository, "configDateParametersDepotRepository");
        Intrinsics.checkNotNullParameter(configDateParametersNavigationService, "configDateParametersNavigationService");
        this.configDateParametersDepotRepository = configDateParametersDepotRepository;
        this.configDateParametersNavigationService = configDateParametersNavigationService;
    }

    @Override
    public final Flow createState() {
        // The nine sources are passed as a positional array in a fixed order: show date, custom
        // format on, date format, position, capitalisation, custom pattern, predefined-format
        // flag, custom-pattern flag and locale. Inserting or reordering one shifts every later
        // position. Every source is wrapped the same way, with 4.
        return new SuspendFlowAdapter(2,(new IndexedFlowCollector(new Flow[]{
                new DelegatingFlow(this.configDateParametersDepotRepository.themeState.flow, 4),
                new DelegatingFlow(this.configDateParametersDepotRepository.dynamicColorsState.flow, 4),
                new DelegatingFlow(this.configDateParametersDepotRepository.showAmPmState.flow, 4),
                new DelegatingFlow(this.configDateParametersDepotRepository.scaleState.flow, 4),
                new DelegatingFlow(this.configDateParametersDepotRepository.actionFlow, 4),
                new DelegatingFlow(this.configDateParametersDepotRepository.widgetSettingsState.flow, 4),
                new DelegatingFlow(this.configDateParametersDepotRepository.themeFlow, 4),
                new DelegatingFlow(this.configDateParametersDepotRepository.colorFlow, 4),
                new DelegatingFlow(this.configDateParametersDepotRepository.settingsStore.flow, 4)
        }, 1)));
    }


    /** The loaded screen data (currentData()), under the name the date rows use. */
    public final Object buildState() {
        return currentData();
    }
}
