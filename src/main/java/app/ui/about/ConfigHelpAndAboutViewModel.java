package app.ui.about;

import aboutevents.IdleEvent;

import aboutstate.PortraitState;

import app.date.format.DefaultConfigurationData;

import app.ads.DelegatingFlow;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import app.config.RemoteConfigHolder;

import app.flow.d1_2;
import app.flow.n0_2;
import app.flow.s0_2;

import app.widget.setup.InAppPurchasesLauncher;

/**
 * The initial PortraitState is built and handed to the superclass before the null checks run.
 */
public final class ConfigHelpAndAboutViewModel extends androidx.lifecycle.a_2 {

    public final RemoteConfigHolder configHelpAndAboutNavigationRepository;
    public final InAppPurchasesLauncher productSetupConfigRepository;
    public final d1_2 uiStateFlow;
    public final n0_2 uiState;

    public ConfigHelpAndAboutViewModel(
            RemoteConfigHolder configHelpAndAboutNavigationRepository,
            InAppPurchasesLauncher productSetupConfigRepository) {
        super(new PortraitState(DefaultConfigurationData.INSTANCE));
        Intrinsics.checkNotNullParameter(configHelpAndAboutNavigationRepository, "configHelpAndAboutNavigationRepository");
        Intrinsics.checkNotNullParameter(productSetupConfigRepository, "productSetupConfigRepository");

        this.configHelpAndAboutNavigationRepository = configHelpAndAboutNavigationRepository;
        this.productSetupConfigRepository = productSetupConfigRepository;

        // Starts holding IdleEvent(null). uiState wraps this same flow instance.
        this.uiStateFlow = s0_2.b(new IdleEvent(null));
        this.uiState = new n0_2(uiStateFlow);
    }

    @Override
    public final Flow e() {
        Flow statusFlow = productSetupConfigRepository.billingCacheRepository.statusFlow;
        return new DelegatingFlow(statusFlow, 3);
    }
}
