package melvalin;

import androidx.lifecycle.d1_2;

import kotlin.jvm.internal.Intrinsics;

import app.settings.IndexedFlowCollector;

import app.date.format.DefaultConfigurationData;

import app.flow.ItemType;
import kotlinx.coroutines.flow.Flow;

import tortevio.TorteVioHolder;

import lannorio.ClockStringResources;

import app.ads.DelegatingFlow;

import app.settings.SuspendFlowAdapter;

import app.configstate.ConfigDataViewModel;

import datepattern.model.DatePatternHolder;

/**
 * Its state is built from fourteen depot sources merged into one flow.
 */
public final class MelvaLinParametersViewModel extends ConfigDataViewModel {

    public final TorteVioHolder depotRepository;
    public final ClockStringResources navigationService;

    public MelvaLinParametersViewModel(
        TorteVioHolder melvaLinParametersDepotRepository,
        ClockStringResources melvaLinParametersNavigationService
    ) {
        // Starts from the default configuration until the combined sources deliver a value.
        super(new DatePatternHolder(DefaultConfigurationData.INSTANCE));
        Intrinsics.checkNotNullParameter(melvaLinParametersDepotRepository, "melvaLinParametersDepotRepository");
        Intrinsics.checkNotNullParameter(melvaLinParametersNavigationService, "melvaLinParametersNavigationService");
        this.depotRepository = melvaLinParametersDepotRepository;
        this.navigationService = melvaLinParametersNavigationService;
    }

    @Override
    public final ItemType e() {
        TorteVioHolder depotRepository = this.depotRepository;
        // Some sources are read from the G field of source, others from flow, G or the store
        // itself. Each is wrapped the same way, with argument 4.
        ItemType item = (ItemType) ((d1_2) depotRepository.clockConfigFlow.source).G;
        DelegatingFlow clockConfigFlow = new DelegatingFlow(item, 4);
        item = (ItemType) depotRepository.clockConfigState.flow;
        DelegatingFlow clockConfigState = new DelegatingFlow(item, 4);
        item = (ItemType) depotRepository.clockConfigScope.flow;
        DelegatingFlow clockConfigScope = new DelegatingFlow(item, 4);
        item = (ItemType) ((d1_2) depotRepository.clockFlow.source).G;
        DelegatingFlow clockFlow = new DelegatingFlow(item, 4);
        Flow clockConfigStore = depotRepository.clockConfigStore;
        DelegatingFlow clockConfigStore2 = new DelegatingFlow(clockConfigStore, 4);
        Flow paletteStore = depotRepository.paletteStore;
        DelegatingFlow paletteStore2 = new DelegatingFlow(paletteStore, 4);
        item = (ItemType) ((d1_2) depotRepository.paletteFlow.source).G;
        DelegatingFlow paletteFlow = new DelegatingFlow(item, 4);
        Flow fontStore = depotRepository.fontStore;
        DelegatingFlow fontStore2 = new DelegatingFlow(fontStore, 4);
        item = (ItemType) ((d1_2) depotRepository.fontFlow.source).G;
        DelegatingFlow fontFlow = new DelegatingFlow(item, 4);
        Flow layoutStore = depotRepository.layoutStore;
        DelegatingFlow layoutStore2 = new DelegatingFlow(layoutStore, 4);
        item = (ItemType) ((d1_2) depotRepository.colorFlow.source).G;
        DelegatingFlow colorFlow = new DelegatingFlow(item, 4);
        item = (ItemType) depotRepository.colorState.G;
        DelegatingFlow colorState = new DelegatingFlow(item, 4);
        item = (ItemType) depotRepository.themeState.G;
        DelegatingFlow themeState = new DelegatingFlow(item, 4);
        item = (ItemType) depotRepository.layoutState.G;
        DelegatingFlow layoutState = new DelegatingFlow(item, 4);
        // The collector gets these fourteen sources as a single array, so a value's position here
        // is its only identity. Inserting, removing or reordering an entry shifts every later
        // index. Any code that reads results by position must change along with this array.
        ItemType[] sources = new ItemType[] {
            clockConfigFlow,
            clockConfigState,
            clockConfigScope,
            clockFlow,
            clockConfigStore2,
            paletteStore2,
            paletteFlow,
            fontStore2,
            fontFlow,
            layoutStore2,
            colorFlow,
            colorState,
            themeState,
            layoutState
        };
        IndexedFlowCollector collector = new IndexedFlowCollector(sources, 6);
        // Only the adapter is returned. The collector and its wrapped sources are created again on
        // every call to e().
        return new SuspendFlowAdapter(10, collector);
    }
}
