package app.mibedex;

import androidx.lifecycle.d1_2;

import app.ads.DelegatingFlow;
import app.configstate.ConfigDataViewModel;
import app.base3.SimpleBaseViewModel;
import app.date.format.DefaultConfigurationData;
import app.flow.ItemType;
import app.settings.IndexedFlowCollector;
import app.settings.SuspendFlowAdapter;
import app.widgetconfig.WidgetConfigStateHolder;

import kotlin.jvm.internal.Intrinsics;

import colorpicker.intent.ColorPickerAnalyticsHolder;
import colorpicker.intent.ColorPickerIntentFactory;

/**
 * View model for the date color and font configuration screen. Only createFlow reads the state
 * holder; the navigation and analytics collaborators are stored for other callers.
 */
public final class ConfigMibeDexViewModel extends ConfigDataViewModel {
    public final WidgetConfigStateHolder depotRepository;
    public final ColorPickerIntentFactory navigationService;
    public final ColorPickerAnalyticsHolder analyticsService;

    @Override // app.configstate.ConfigDataViewModel
    public final ItemType createFlow() {
        WidgetConfigStateHolder repository = this.depotRepository;
        return new SuspendFlowAdapter(13, new IndexedFlowCollector(new ItemType[]{new DelegatingFlow(repository.combinedStyleFlow, 4), new DelegatingFlow(repository.combinedStyleState, 4), new DelegatingFlow(repository.combinedSizeFlow, 4), new DelegatingFlow(repository.combinedSizeState, 4), new DelegatingFlow((ItemType)repository.fontSizeFlow.G, 4), repository.fontManagerRepository.stateFlow, new DelegatingFlow((ItemType)((d1_2)repository.colorFlow.delegate).G, 4), new DelegatingFlow((ItemType)repository.backgroundFlow.G, 4), new DelegatingFlow((ItemType)((d1_2)repository.shadowFlow.delegate).G, 4), new DelegatingFlow((ItemType)((d1_2)repository.outlineFlow.delegate).G, 4), new DelegatingFlow((ItemType)((d1_2)repository.alignmentFlow.delegate).G, 4), new DelegatingFlow((ItemType)((d1_2)repository.spacingFlow.delegate).G, 4), new DelegatingFlow((ItemType)((d1_2)repository.paddingFlow.delegate).G, 4), new DelegatingFlow((ItemType)repository.widthFlow.G, 4), new DelegatingFlow((ItemType)repository.heightFlow.G, 4), new DelegatingFlow((ItemType)repository.cornerFlow.G, 4), new DelegatingFlow((ItemType)((d1_2)repository.themeFlow.delegate).G, 4), new DelegatingFlow((ItemType)repository.fontRepository.flow, 4)}, 8));
    }

    /**
     * All three dependencies are rejected if null before anything is stored. The base state starts
     * from DefaultConfigurationData.INSTANCE.
     */
    public ConfigMibeDexViewModel(WidgetConfigStateHolder configMibeDexDepotRepository, ColorPickerIntentFactory configMibeDexNavigationService, ColorPickerAnalyticsHolder configMibeDexAnalyticsService) {
        Intrinsics.checkNotNullParameter(configMibeDexDepotRepository, "configMibeDexDepotRepository");
        Intrinsics.checkNotNullParameter(configMibeDexNavigationService, "configMibeDexNavigationService");
        Intrinsics.checkNotNullParameter(configMibeDexAnalyticsService, "configMibeDexAnalyticsService");
        SimpleBaseViewModel simpleBaseViewModel = new SimpleBaseViewModel(DefaultConfigurationData.INSTANCE);
        super(simpleBaseViewModel);
        this.depotRepository = configMibeDexDepotRepository;
        this.navigationService = configMibeDexNavigationService;
        this.analyticsService = configMibeDexAnalyticsService;
    }
}
