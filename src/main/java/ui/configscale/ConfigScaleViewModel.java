package ui.configscale;

import androidx.lifecycle.d1_2;

import app.configstate.ConfigDataViewModel;

import app.widget.state.WidgetStateHolder;

import app.datastore.keys.IntRangeDepotFactory;

import app.bridge.ScopedDataHolder;

import app.date.format.DefaultConfigurationData;

import app.flow.ItemType;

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
        // Both dependencies are checked before the base class is built, so a null fails with the
        // parameter's name.
        Intrinsics.checkNotNullParameter(widgetStateHolder, "configScaleDepotRepository");
        Intrinsics.checkNotNullParameter(intRangeDepotFactory, "configScaleNavigationService");
        super(new ScopedDataHolder(DefaultConfigurationData.INSTANCE));
        this.configScaleDepotRepository = widgetStateHolder;
        this.configScaleNavigationService = intRangeDepotFactory;
    }

    @Override
    public final ItemType uiState() {
        WidgetStateHolder repository = this.configScaleDepotRepository;
        // Each holder value is cast to ItemType. A value of any other type fails here with
        // ClassCastException.
        ItemType itemType = (ItemType) ((d1_2) repository.configRepository.source).G;
        DelegatingFlow delegatingFlow = new DelegatingFlow(itemType, 4);
        ItemType itemType2 = (ItemType) repository.widgetState1.state;
        DelegatingFlow delegatingFlow2 = new DelegatingFlow(itemType2, 4);
        ItemType itemType3 = (ItemType) repository.widgetState2.state;
        DelegatingFlow delegatingFlow3 = new DelegatingFlow(itemType3, 4);
        ItemType itemType4 = (ItemType) repository.widgetState3.state;
        DelegatingFlow delegatingFlow4 = new DelegatingFlow(itemType4, 4);
        ItemType itemType5 = (ItemType) repository.widgetState4.state;
        DelegatingFlow delegatingFlow5 = new DelegatingFlow(itemType5, 4);
        ItemType itemType6 = (ItemType) repository.widgetState5.state;
        // The array order is the config source, then widget states 1 to 5. Keep any code that
        // reads the combined values in step with this order.
        ItemType[] flows = {delegatingFlow, delegatingFlow2, delegatingFlow3, delegatingFlow4, delegatingFlow5, new DelegatingFlow(itemType6, 4)};
        // Every call builds a fresh chain of wrappers, and nothing is cached between calls.
        IndexedFlowCollector zipFlow = new IndexedFlowCollector(flows, 2);
        return new SuspendFlowAdapter(3, zipFlow);
    }
}
