/*
 * Time colour-and-font screen view model. It starts from a DefaultFactoryFragment around
 * DefaultConfigurationData.INSTANCE, and createState merges sixteen flows read from one
 * WidgetFlows repository into the screen state. Fifteen of those flows go through a DelegatingFlow
 * wrapper; the font manager's time typeface flow is passed in as is. The navigation service is
 * stored under two field names, and the analytics service is kept for the screen's use.
 */
package app.ui.colorfont;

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

public final class ConfigTimeColorFontViewModel extends ConfigDataViewModel {
    public final WidgetFlows configTimeColorFontDepotRepository;
    public final FontIntentFactory configTimeColorFontNavigationService;
    public final ColorPickerAnalyticsHolder configTimeColorFontAnalyticsService;
    /** The navigation service under the name the colour rows read it by. */
    public final FontIntentFactory intentFactory;

    public ConfigTimeColorFontViewModel(
            WidgetFlows configTimeColorFontDepotRepository,
            FontIntentFactory configTimeColorFontNavigationService,
            ColorPickerAnalyticsHolder configTimeColorFontAnalyticsService) {
        super(new DefaultFactoryFragment(DefaultConfigurationData.INSTANCE));
        Intrinsics.checkNotNullParameter(configTimeColorFontDepotRepository, "configTimeColorFontDepotRepository");
        Intrinsics.checkNotNullParameter(configTimeColorFontNavigationService, "configTimeColorFontNavigationService");
        Intrinsics.checkNotNullParameter(configTimeColorFontAnalyticsService, "configTimeColorFontAnalyticsService");

        this.configTimeColorFontDepotRepository = configTimeColorFontDepotRepository;
        this.configTimeColorFontNavigationService = configTimeColorFontNavigationService;
        // Same object as configTimeColorFontNavigationService, so both final fields always refer
        // to one factory.
        this.intentFactory = configTimeColorFontNavigationService;
        this.configTimeColorFontAnalyticsService = configTimeColorFontAnalyticsService;
    }

    @Override
    public final Flow createState() {
        // Local alias of the same repository: the first four flows are read through the field and
        // the rest through this alias, all from one object.
        WidgetFlows repository = configTimeColorFontDepotRepository;
        // The array fixes the order in which the collector receives the flows: the four aggregate
        // handle and flow groups, background, time typeface, font style, weight and colour, three
        // more font sources, widget size, a widget source, shape and text. Adding or moving an
        // entry shifts the position of every entry after it.
        return new SuspendFlowAdapter(5, new IndexedFlowCollector(new Flow[]{
                new DelegatingFlow(configTimeColorFontDepotRepository.combinedHandles, 4),
                new DelegatingFlow(configTimeColorFontDepotRepository.clockHandles, 4),
                new DelegatingFlow(configTimeColorFontDepotRepository.fontFlows, 4),
                new DelegatingFlow(configTimeColorFontDepotRepository.clockFlows, 4),
                new DelegatingFlow(repository.backgroundFlow.flow, 4),
                repository.fontManagerRepository.timeTypefaceFlow,
                new DelegatingFlow(repository.fontStyleSource.flow, 4),
                new DelegatingFlow(repository.fontWeightSource.flow, 4),
                new DelegatingFlow(repository.fontColorSource.flow, 4),
                new DelegatingFlow(repository.fontSourceOne.flow, 4),
                new DelegatingFlow(repository.fontSourceTwo.flow, 4),
                new DelegatingFlow(repository.fontSourceThree.flow, 4),
                new DelegatingFlow(repository.widgetSizeSource.flow, 4),
                new DelegatingFlow(repository.widgetSourceOne.flow, 4),
                new DelegatingFlow(repository.shapeFlow.flow, 4),
                new DelegatingFlow(repository.textFlow.flow, 4)
        }, 4));
    }

    /** The loaded screen data (currentData()), under the name the range-dialog clicks use. */
    public final Object getCurrentState() {
        return currentData();
    }
}
