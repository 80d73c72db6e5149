package app.dateconfig;

import androidx.lifecycle.d1_2;

import app.ads.DelegatingFlow;

import app.configstate.ConfigDataViewModel;

import app.date.format.DefaultConfigurationData;

import app.settings.IndexedFlowCollector;
import app.settings.SuspendFlowAdapter;

import app.ui.fragment.DefaultFragmentHost;

import app.widget.WidgetConfigurationFlows;

import kotlin.jvm.internal.Intrinsics;

import app.flow.h_2;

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
    public final h_2 buildState() {
        // The nine sources are passed as a positional array in a fixed order: theme, dynamic
        // colours, AM/PM, scale, action, widget settings, theme flow, colour flow and settings
        // store. Inserting or reordering one shifts every later position. Every source is wrapped
        // the same way, with 4.
        return new SuspendFlowAdapter(2,(new IndexedFlowCollector(new h_2[]{
                new DelegatingFlow((h_2) ((d1_2) this.configDateParametersDepotRepository.themeState.source).G, 4),
                new DelegatingFlow((h_2) ((d1_2) this.configDateParametersDepotRepository.dynamicColorsState.source).G, 4),
                new DelegatingFlow((h_2) this.configDateParametersDepotRepository.showAmPmState.flow, 4),
                new DelegatingFlow((h_2) this.configDateParametersDepotRepository.scaleState.flow, 4),
                new DelegatingFlow(this.configDateParametersDepotRepository.actionFlow, 4),
                new DelegatingFlow((h_2) ((d1_2) this.configDateParametersDepotRepository.widgetSettingsState.source).G, 4),
                new DelegatingFlow(this.configDateParametersDepotRepository.themeFlow, 4),
                new DelegatingFlow(this.configDateParametersDepotRepository.colorFlow, 4),
                new DelegatingFlow((h_2) this.configDateParametersDepotRepository.settingsStore.G, 4)
        }, 1)));
    }

}
