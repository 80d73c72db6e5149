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

    /**
     * The fourteen sources follow MelvaLinParameters' fields: show AM/PM, letter case, position,
     * custom style switch, custom style in effect, colour and transparency, shadow switch, shadow
     * in effect, custom shadow colour switch and in effect, shadow colour, radius and offsets. A
     * value's position is its only identity, so the order must not change.
     */
    @Override
    public final Flow createState() {
        TorteVioHolder depot = this.depotRepository;
        Flow[] sources = new Flow[] {
            new DelegatingFlow(depot.showAmPm.flow, 4),
            new DelegatingFlow(depot.ampmLetterCase.flow, 4),
            new DelegatingFlow(depot.ampmPosition.flow, 4),
            new DelegatingFlow(depot.enableCustomAmPm.flow, 4),
            new DelegatingFlow(depot.clockConfigStore, 4),
            new DelegatingFlow(depot.paletteStore, 4),
            new DelegatingFlow(depot.showAmPmShadow.flow, 4),
            new DelegatingFlow(depot.fontStore, 4),
            new DelegatingFlow(depot.useCustomAmPmShadowColor.flow, 4),
            new DelegatingFlow(depot.layoutStore, 4),
            new DelegatingFlow(depot.ampmShadowColor.flow, 4),
            new DelegatingFlow(depot.ampmShadowRadius.flow, 4),
            new DelegatingFlow(depot.ampmShadowOffsetX.flow, 4),
            new DelegatingFlow(depot.ampmShadowOffsetY.flow, 4)
        };
        // Only the adapter is returned; the collector and its wrapped sources are created again on
        // every call.
        return new SuspendFlowAdapter(10, new IndexedFlowCollector(sources, 6));
    }
}
