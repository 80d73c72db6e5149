package ui.configscale;

import app.configstate.ConfigDataViewModel;

import app.widget.state.WidgetStateHolder;

import app.datastore.keys.IntRangeDepotFactory;

import app.bridge.ScopedDataHolder;

import app.date.format.DefaultConfigurationData;

import kotlinx.coroutines.flow.Flow;

import app.settings.IndexedFlowCollector;
import app.settings.SuspendFlowAdapter;

import app.ads.DelegatingFlow;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes the scale configuration as one combined flow of the config source and five widget
 * states.
 */
public final class ConfigScaleViewModel extends ConfigDataViewModel {
    public final WidgetStateHolder configScaleDepotRepository;
    public final IntRangeDepotFactory configScaleNavigationService;

    public ConfigScaleViewModel(WidgetStateHolder widgetStateHolder, IntRangeDepotFactory intRangeDepotFactory) {
        super(new ScopedDataHolder(DefaultConfigurationData.INSTANCE));
        Intrinsics.checkNotNullParameter(widgetStateHolder, "configScaleDepotRepository");
        Intrinsics.checkNotNullParameter(intRangeDepotFactory, "configScaleNavigationService");
        this.configScaleDepotRepository = widgetStateHolder;
        this.configScaleNavigationService = intRangeDepotFactory;
    }

    @Override
    public final Flow createState() {
        WidgetStateHolder repository = this.configScaleDepotRepository;
        DelegatingFlow delegatingFlow = new DelegatingFlow(repository.showAmPm.flow, 4);
        DelegatingFlow delegatingFlow2 = new DelegatingFlow(repository.scale.flow, 4);
        DelegatingFlow delegatingFlow3 = new DelegatingFlow(repository.rotate.flow, 4);
        DelegatingFlow delegatingFlow4 = new DelegatingFlow(repository.timeFontSize.flow, 4);
        DelegatingFlow delegatingFlow5 = new DelegatingFlow(repository.dateFontSize.flow, 4);
        // The array order is the AM/PM switch, then scale, rotation and the time, date and AM/PM
        // sizes. Keep any code that reads the combined values in step with this order.
        Flow[] flows = {delegatingFlow, delegatingFlow2, delegatingFlow3, delegatingFlow4, delegatingFlow5, new DelegatingFlow(repository.ampmFontSize.flow, 4)};
        // Every call builds a fresh chain of wrappers, and nothing is cached between calls.
        IndexedFlowCollector zipFlow = new IndexedFlowCollector(flows, 2);
        return new SuspendFlowAdapter(3, zipFlow);
    }
}
