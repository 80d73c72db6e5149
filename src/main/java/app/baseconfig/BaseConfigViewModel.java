package app.baseconfig;

import app.ads.DelegatingFlow;
import app.backup2.BaseConfigEvents;
import app.backup4.BackupAndRestoreIntentFactory;
import app.configdata.ConfigDataState;
import app.configstate.ConfigDataViewModel;
import app.date.format.DefaultConfigurationData;
import app.purchase2.FilteredPurchaseFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import app.flow.d1_2;
import app.flow.n0_2;
import app.flow.s0_2;
import widget.config.WidgetConfigDependencies;
import widget.update.ContextResolverHolder;

/**
 * Config view model whose base state starts from the default configuration data until the widget
 * config flow delivers values.
 */
public final class BaseConfigViewModel extends ConfigDataViewModel {
    public final WidgetConfigDependencies depotRepository;
    public final BackupAndRestoreIntentFactory navigationService;
    public final ContextResolverHolder rootDirectoryService;

    public final d1_2 viewState =
            s0_2.b(new BaseConfigEvents(null , false));
    public final n0_2 viewStateFlow = new n0_2(viewState);

    public BaseConfigViewModel(
            WidgetConfigDependencies baseConfigDepotRepository,
            BackupAndRestoreIntentFactory baseConfigNavigationService,
            ContextResolverHolder backupRootDirectoryService) {
        // Java requires the super call first, so the base state exists before the null checks
        // below run.
        super(new ConfigDataState(DefaultConfigurationData.INSTANCE));
        Intrinsics.checkNotNullParameter(baseConfigDepotRepository, "baseConfigDepotRepository");
        Intrinsics.checkNotNullParameter(baseConfigNavigationService, "baseConfigNavigationService");
        Intrinsics.checkNotNullParameter(backupRootDirectoryService, "backupRootDirectoryService");

        depotRepository = baseConfigDepotRepository;
        navigationService = baseConfigNavigationService;
        rootDirectoryService = backupRootDirectoryService;
    }

    @Override
    public final Flow buildUiFlow() {
        // Mode 3 is not one of the explicit cases in FilteredPurchaseFlow, so collection goes
        // through its default branch with MappingCollector variant 24.
        final Flow state = (Flow) depotRepository.widgetConfig.G;
        final DelegatingFlow delegatingFlow = new DelegatingFlow(state,4);
        return new FilteredPurchaseFlow(delegatingFlow, 3);
    }
}
