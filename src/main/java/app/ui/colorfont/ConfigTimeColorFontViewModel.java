package app.ui.colorfont;

import androidx.lifecycle.d1_2;

import app.base2.DefaultFactoryFragment;

import app.settings.IndexedFlowCollector;
import app.settings.SuspendFlowAdapter;

import app.configstate.ConfigDataViewModel;

import app.date.format.DefaultConfigurationData;

import app.widget2.WidgetFlows;

import app.ads.DelegatingFlow;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import services.FontIntentFactory;
import colorpicker.intent.ColorPickerAnalyticsHolder;

/**
 * Builds the time, color and font screen state from sixteen source flows.
 */
public final class ConfigTimeColorFontViewModel extends ConfigDataViewModel {
    public final WidgetFlows configTimeColorFontDepotRepository;
    public final FontIntentFactory configTimeColorFontNavigationService;
    public final ColorPickerAnalyticsHolder configTimeColorFontAnalyticsService;

    public ConfigTimeColorFontViewModel(
            WidgetFlows configTimeColorFontDepotRepository,
            FontIntentFactory configTimeColorFontNavigationService,
            ColorPickerAnalyticsHolder configTimeColorFontAnalyticsService) {
        // The default state reaches the superclass before the parameter null checks.
        super(new DefaultFactoryFragment(DefaultConfigurationData.INSTANCE));
        Intrinsics.checkNotNullParameter(configTimeColorFontDepotRepository, "configTimeColorFontDepotRepository");
        Intrinsics.checkNotNullParameter(configTimeColorFontNavigationService, "configTimeColorFontNavigationService");
        Intrinsics.checkNotNullParameter(configTimeColorFontAnalyticsService, "configTimeColorFontAnalyticsService");

        this.configTimeColorFontDepotRepository = configTimeColorFontDepotRepository;
        this.configTimeColorFontNavigationService = configTimeColorFontNavigationService;
        this.configTimeColorFontAnalyticsService = configTimeColorFontAnalyticsService;
    }

    @Override
    public final Flow getUiState() {
        // Sources keep a fixed order, so moving, adding or removing one shifts the position of
        // every later value. fontManagerRepository.flow is the only source passed without a
        // DelegatingFlow. Sources backed by d1_2 are cast and read from G, and the cast throws for
        // any other source type.
        return new SuspendFlowAdapter(5, new IndexedFlowCollector(new Flow[]{
                new DelegatingFlow(configTimeColorFontDepotRepository.combinedHandles, 4),
                new DelegatingFlow(configTimeColorFontDepotRepository.clockHandles, 4),
                new DelegatingFlow(configTimeColorFontDepotRepository.fontFlows, 4),
                new DelegatingFlow(configTimeColorFontDepotRepository.clockFlows, 4),
                new DelegatingFlow((Flow) configTimeColorFontDepotRepository.backgroundFlow.state, 4),
                configTimeColorFontDepotRepository.fontManagerRepository.flow,
                new DelegatingFlow((Flow) ((d1_2) configTimeColorFontDepotRepository.fontSizeSource.source).G, 4),
                new DelegatingFlow((Flow) configTimeColorFontDepotRepository.fontWeightSource.state, 4),
                new DelegatingFlow((Flow) ((d1_2) configTimeColorFontDepotRepository.fontColorSource.source).G, 4),
                new DelegatingFlow((Flow) ((d1_2) configTimeColorFontDepotRepository.fontSourceOne.source).G, 4),
                new DelegatingFlow((Flow) ((d1_2) configTimeColorFontDepotRepository.fontSourceTwo.source).G, 4),
                new DelegatingFlow((Flow) ((d1_2) configTimeColorFontDepotRepository.fontSourceThree.source).G, 4),
                new DelegatingFlow((Flow) ((d1_2) configTimeColorFontDepotRepository.widgetSizeSource.source).G, 4),
                new DelegatingFlow((Flow) configTimeColorFontDepotRepository.widgetSourceOne.state, 4),
                new DelegatingFlow((Flow) configTimeColorFontDepotRepository.shapeFlow.state, 4),
                new DelegatingFlow((Flow) configTimeColorFontDepotRepository.textFlow.state, 4)
        }, 4));
    }
}
