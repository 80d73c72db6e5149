/*
 * Builds the state of an AM/PM settings screen from fourteen stored values of the holder. Each
 * source flow is wrapped in a DelegatingFlow, and all fourteen go in one array to an
 * IndexedFlowCollector. A SuspendFlowAdapter turns that collector into the flow the base class
 * uses. The base class starts from a DatePatternHolder over the default configuration.
 */
package melvalin;

import kotlin.jvm.internal.Intrinsics;

import app.settings.IndexedFlowCollector;

import app.date.format.DefaultConfigurationData;

import kotlinx.coroutines.flow.Flow;

import tortevio.TorteVioHolder;

import lannorio.ClockStringResources;

import app.ads.DelegatingFlow;

import app.settings.SuspendFlowAdapter;

import app.configstate.ConfigDataViewModel;

import datepattern.model.DatePatternHolder;

public final class MelvaLinParametersViewModel extends ConfigDataViewModel {

    public final TorteVioHolder depotRepository;
    public final ClockStringResources navigationService;

    public MelvaLinParametersViewModel(
        TorteVioHolder melvaLinParametersDepotRepository,
        ClockStringResources melvaLinParametersNavigationService
    ) {
        super(new DatePatternHolder(DefaultConfigurationData.INSTANCE));
        // Both dependencies are required; a null one throws before any field is set.
        Intrinsics.checkNotNullParameter(melvaLinParametersDepotRepository, "melvaLinParametersDepotRepository");
        Intrinsics.checkNotNullParameter(melvaLinParametersNavigationService, "melvaLinParametersNavigationService");
        this.depotRepository = melvaLinParametersDepotRepository;
        this.navigationService = melvaLinParametersNavigationService;
    }

    /**
     * The fourteen sources follow MelvaLinParameters' fields: show AM/PM, letter case, position,
     * custom style switch, custom style in effect, colour and transparency, shadow switch, shadow
     * in effect, custom shadow colour switch and in effect, shadow colour, radius and offsets. A
     * value's position is its only identity, so the order must not change.
     */
    @Override
    public final Flow createState() {
        TorteVioHolder depotRepository = this.depotRepository;
        Flow item = depotRepository.showAmPm.flow;
        // Every source is wrapped the same way, with the same second argument 4.
        DelegatingFlow clockConfigFlow = new DelegatingFlow(item, 4);
        item = depotRepository.ampmLetterCase.flow;
        DelegatingFlow clockConfigState = new DelegatingFlow(item, 4);
        item = depotRepository.ampmPosition.flow;
        DelegatingFlow clockConfigScope = new DelegatingFlow(item, 4);
        item = depotRepository.enableCustomAmPm.flow;
        DelegatingFlow clockFlow = new DelegatingFlow(item, 4);
        // The fifth, sixth, eighth and tenth sources are the holder's store flows rather than a
        // setting's flow field. The local names do not match the values they hold, so the array
        // order, not the names, decides each slot.
        Flow clockConfigStore = depotRepository.clockConfigStore;
        DelegatingFlow clockConfigStore2 = new DelegatingFlow(clockConfigStore, 4);
        Flow paletteStore = depotRepository.paletteStore;
        DelegatingFlow paletteStore2 = new DelegatingFlow(paletteStore, 4);
        item = depotRepository.showAmPmShadow.flow;
        DelegatingFlow paletteFlow = new DelegatingFlow(item, 4);
        Flow fontStore = depotRepository.fontStore;
        DelegatingFlow fontStore2 = new DelegatingFlow(fontStore, 4);
        item = depotRepository.useCustomAmPmShadowColor.flow;
        DelegatingFlow fontFlow = new DelegatingFlow(item, 4);
        Flow layoutStore = depotRepository.layoutStore;
        DelegatingFlow layoutStore2 = new DelegatingFlow(layoutStore, 4);
        item = depotRepository.ampmShadowColor.flow;
        DelegatingFlow colorFlow = new DelegatingFlow(item, 4);
        item = depotRepository.ampmShadowRadius.flow;
        DelegatingFlow colorState = new DelegatingFlow(item, 4);
        item = depotRepository.ampmShadowOffsetX.flow;
        DelegatingFlow themeState = new DelegatingFlow(item, 4);
        item = depotRepository.ampmShadowOffsetY.flow;
        DelegatingFlow layoutState = new DelegatingFlow(item, 4);
        // A setting appended at the end gets the next position, while one inserted earlier shifts
        // every later value.
        Flow[] sources = new Flow[] {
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
        // All fourteen wrapped sources go into one collector, so a single state is built from them
        // together.
        IndexedFlowCollector collector = new IndexedFlowCollector(sources, 6);
        // The adapter around that collector is the flow the base class receives from createState.
        return new SuspendFlowAdapter(10, collector);
    }
}
