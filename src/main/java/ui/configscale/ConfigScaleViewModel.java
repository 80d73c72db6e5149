/*
 * Drives the clock scale settings screen. It hands the base class a ScopedDataHolder wrapping
 * DefaultConfigurationData as the starting data. createState then builds the ongoing state stream
 * from six preference flows on the WidgetStateHolder. Both injected dependencies are null-checked
 * before they are stored.
 */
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
        // Each of the six sources (showAmPm, scale, rotate, timeFontSize, dateFontSize,
        // ampmFontSize) is wrapped in a DelegatingFlow with the same mode, 4, before they are
        // combined.
        WidgetStateHolder repository = this.configScaleDepotRepository;
        Flow itemType = repository.showAmPm.flow;
        DelegatingFlow delegatingFlow = new DelegatingFlow(itemType, 4);
        Flow itemType2 = repository.scale.flow;
        DelegatingFlow delegatingFlow2 = new DelegatingFlow(itemType2, 4);
        Flow itemType3 = repository.rotate.flow;
        DelegatingFlow delegatingFlow3 = new DelegatingFlow(itemType3, 4);
        Flow itemType4 = repository.timeFontSize.flow;
        DelegatingFlow delegatingFlow4 = new DelegatingFlow(itemType4, 4);
        Flow itemType5 = repository.dateFontSize.flow;
        DelegatingFlow delegatingFlow5 = new DelegatingFlow(itemType5, 4);
        Flow itemType6 = repository.ampmFontSize.flow;
        // The array order fixes each source's index for IndexedFlowCollector: showAmPm 0, scale 1,
        // rotate 2, time size 3, date size 4, AM/PM size 5. Reordering the array changes which
        // value lands in which slot downstream.
        Flow[] flows = {delegatingFlow, delegatingFlow2, delegatingFlow3, delegatingFlow4, delegatingFlow5, new DelegatingFlow(itemType6, 4)};
        IndexedFlowCollector zipFlow = new IndexedFlowCollector(flows, 2);
        // The combined flow is wrapped in a SuspendFlowAdapter with mode 3, and that wrapper is
        // the state flow the base class receives.
        return new SuspendFlowAdapter(3, zipFlow);
    }

    /** The loaded screen data (currentData()), under the name the range rows use. */
    public final Object currentScale() {
        return currentData();
    }
}
