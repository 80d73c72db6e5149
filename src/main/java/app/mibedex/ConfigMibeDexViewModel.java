/*
 * View model that builds its state stream from the widget configuration holder by combining one
 * flow per style setting. It also stores the navigation and analytics helpers it is given, and its
 * base class is built around a SimpleBaseViewModel holding DefaultConfigurationData.INSTANCE.
 */
package app.mibedex;

import app.ads.DelegatingFlow;
import app.configstate.ConfigDataViewModel;
import app.base3.SimpleBaseViewModel;
import app.date.format.DefaultConfigurationData;
import app.settings.IndexedFlowCollector;
import app.settings.SuspendFlowAdapter;
import app.widgetconfig.WidgetConfigStateHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import colorpicker.intent.ColorPickerAnalyticsHolder;
import colorpicker.intent.ColorPickerIntentFactory;

public final class ConfigMibeDexViewModel extends ConfigDataViewModel {
    public final WidgetConfigStateHolder depotRepository;
    public final ColorPickerIntentFactory navigationService;
    public final ColorPickerAnalyticsHolder analyticsService;

    @Override // viewmodel.BaseStateViewModel
    public final Flow createState() {
        WidgetConfigStateHolder repository = this.depotRepository;
        return new SuspendFlowAdapter(13, new IndexedFlowCollector(new Flow[]{new DelegatingFlow(repository.combinedStyleFlow, 4), new DelegatingFlow(repository.combinedStyleState, 4), new DelegatingFlow(repository.combinedSizeFlow, 4), new DelegatingFlow(repository.combinedSizeState, 4), new DelegatingFlow(repository.fontSizeFlow.flow, 4), repository.fontManagerRepository.dateTypefaceFlow, new DelegatingFlow(repository.colorFlow.flow, 4), new DelegatingFlow(repository.backgroundFlow.flow, 4), new DelegatingFlow(repository.shadowFlow.flow, 4), new DelegatingFlow(repository.outlineFlow.flow, 4), new DelegatingFlow(repository.alignmentFlow.flow, 4), new DelegatingFlow(repository.spacingFlow.flow, 4), new DelegatingFlow(repository.paddingFlow.flow, 4), new DelegatingFlow(repository.widthFlow.flow, 4), new DelegatingFlow(repository.heightFlow.flow, 4), new DelegatingFlow(repository.cornerFlow.flow, 4), new DelegatingFlow(repository.themeFlow.flow, 4), new DelegatingFlow(repository.fontRepository.flow, 4)}, 8));
    }

    public ConfigMibeDexViewModel(WidgetConfigStateHolder configMibeDexDepotRepository, ColorPickerIntentFactory configMibeDexNavigationService, ColorPickerAnalyticsHolder configMibeDexAnalyticsService) {
        // The super call runs before the checks below, so a null argument is rejected only after
        // the base class has been built; the fields are set only once all three checks pass.
        super(new SimpleBaseViewModel(DefaultConfigurationData.INSTANCE));
        Intrinsics.checkNotNullParameter(configMibeDexDepotRepository, "configMibeDexDepotRepository");
        Intrinsics.checkNotNullParameter(configMibeDexNavigationService, "configMibeDexNavigationService");
        Intrinsics.checkNotNullParameter(configMibeDexAnalyticsService, "configMibeDexAnalyticsService");
        this.depotRepository = configMibeDexDepotRepository;
        this.navigationService = configMibeDexNavigationService;
        this.analyticsService = configMibeDexAnalyticsService;
    }
}
