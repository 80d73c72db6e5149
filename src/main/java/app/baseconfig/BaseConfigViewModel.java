/*
 * Holds the base configuration screen's view state and builds its state stream from the widget
 * configuration store. The constructor gives the parent a locale holder and keeps the three
 * injected services. createState then wraps the store's flow in two layers before the parent uses
 * it. viewState is the writable state, and viewStateFlow is the read-only view that observers
 * should collect.
 */
package app.baseconfig;

import app.ads.DelegatingFlow;
import app.backup2.BaseConfigEvents;
import app.backup4.BackupAndRestoreIntentFactory;
import app.config.base.LocaleHolder;
import app.configstate.ConfigDataViewModel;
import app.date.format.DefaultConfigurationData;
import app.purchase2.FilteredPurchaseFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import widget.config.WidgetConfigDependencies;
import widget.update.ContextResolverHolder;

public final class BaseConfigViewModel extends ConfigDataViewModel {
    public final WidgetConfigDependencies depotRepository;
    public final BackupAndRestoreIntentFactory navigationService;
    public final ContextResolverHolder rootDirectoryService;

    /**
     * Starts as a BaseConfigEvents built from null and false, so the StateFlow holds a value
     * before anything is posted to it.
     */
    public final MutableStateFlow viewState =
            StateFlowKt.MutableStateFlow(new BaseConfigEvents(null , false));
    /**
     * Read-only view over viewState: it always carries viewState's current value and cannot be
     * written through.
     */
    public final StateFlow viewStateFlow = FlowKt.asStateFlow(viewState);

    public BaseConfigViewModel(
            WidgetConfigDependencies baseConfigDepotRepository,
            BackupAndRestoreIntentFactory baseConfigNavigationService,
            ContextResolverHolder backupRootDirectoryService) {
        super(new LocaleHolder(DefaultConfigurationData.INSTANCE));
        // Each check throws before any field is assigned, so no field is ever set from a null
        // argument.
        Intrinsics.checkNotNullParameter(baseConfigDepotRepository, "baseConfigDepotRepository");
        Intrinsics.checkNotNullParameter(baseConfigNavigationService, "baseConfigNavigationService");
        Intrinsics.checkNotNullParameter(backupRootDirectoryService, "backupRootDirectoryService");

        depotRepository = baseConfigDepotRepository;
        navigationService = baseConfigNavigationService;
        rootDirectoryService = backupRootDirectoryService;
    }

    @Override
    public final Flow createState() {
        final Flow state = depotRepository.widgetConfig.flow;
        final DelegatingFlow delegatingFlow = new DelegatingFlow(state,4);
        // Mode 3 matches none of FilteredPurchaseFlow's numbered cases, so collection goes through
        // its default branch with a MappingCollector built with 24.
        return new FilteredPurchaseFlow(delegatingFlow, 3);
    }
}
