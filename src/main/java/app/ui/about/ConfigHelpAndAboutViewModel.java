/*
 * Holds the about-screen view model. Its base state starts as an AboutTextState around
 * DefaultConfigurationData.INSTANCE, and createState feeds that state from the billing cache's
 * statusFlow, wrapped in a DelegatingFlow. It also keeps its own event state, a mutable flow
 * starting at ConfigHelpAndAboutEvents(null), which it hands to observers only as a read-only
 * view.
 */
package app.ui.about;

import app.support.mail.ConfigHelpAndAboutEvents;

import app.date.format.DefaultConfigurationData;

import app.ads.DelegatingFlow;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import app.config.RemoteConfigHolder;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import viewmodel.BaseStateViewModel;

import app.widget.setup.InAppPurchasesLauncher;

public final class ConfigHelpAndAboutViewModel extends BaseStateViewModel {

    public final RemoteConfigHolder configHelpAndAboutNavigationRepository;
    public final InAppPurchasesLauncher productSetupConfigRepository;
    /**
     * Writable holder behind uiState; new event values are set here, since observers only get the
     * read-only view.
     */
    public final MutableStateFlow uiStateFlow;
    public final StateFlow uiState;

    public ConfigHelpAndAboutViewModel(
            RemoteConfigHolder configHelpAndAboutNavigationRepository,
            InAppPurchasesLauncher productSetupConfigRepository) {
        super(new AboutTextState(DefaultConfigurationData.INSTANCE));
        Intrinsics.checkNotNullParameter(configHelpAndAboutNavigationRepository, "configHelpAndAboutNavigationRepository");
        Intrinsics.checkNotNullParameter(productSetupConfigRepository, "productSetupConfigRepository");

        this.configHelpAndAboutNavigationRepository = configHelpAndAboutNavigationRepository;
        this.productSetupConfigRepository = productSetupConfigRepository;

        this.uiStateFlow = StateFlowKt.MutableStateFlow(new ConfigHelpAndAboutEvents(null));
        // asStateFlow wraps this same holder, so uiState observers see each value set on
        // uiStateFlow but get no setter of their own.
        this.uiState = FlowKt.asStateFlow(uiStateFlow);
    }

    @Override
    public final Flow createState() {
        // The status flow is reached through the purchases launcher's billing cache; each status
        // it emits reaches the screen through the DelegatingFlow wrapper.
        Flow statusFlow = productSetupConfigRepository.billingCacheRepository.statusFlow;
        return new DelegatingFlow(statusFlow, 3);
    }
}
