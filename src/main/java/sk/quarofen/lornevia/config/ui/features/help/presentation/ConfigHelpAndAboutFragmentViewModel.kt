/*
 * Holds the product setup repository and app remote config for the help and about screen, and
 * exposes a SingleLiveEvent of HelpAndAboutEvent values.
 */
package sk.quarofen.lornevia.config.ui.features.help.presentation

import androidx.lifecycle.ViewModel
import event.SingleLiveEvent
import help.HelpAndAboutEvent
import productsetup.ProductSetupConfigRepository
import remoteconfig.AppRemoteConfig

class ConfigHelpAndAboutFragmentViewModel(
    val productSetupConfigRepository: ProductSetupConfigRepository,
    val appRemoteConfig: AppRemoteConfig
) : ViewModel() {

    val _uiState =
        SingleLiveEvent<HelpAndAboutEvent>()
}
