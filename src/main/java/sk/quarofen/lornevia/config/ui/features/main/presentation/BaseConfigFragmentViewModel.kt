/*
 * Backs the main configuration screen by wrapping the widget locale and the app setting as
 * ConfigProperty objects. Its state flow skips null locales and turns each non-null locale into a
 * successful BaseConfigUiState, with the Loading value handed to BaseStateViewModel as the initial
 * state.
 */
package sk.quarofen.lornevia.config.ui.features.main.presentation

import android.content.ContentResolver
import android.content.Context
import event.SingleLiveEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import mainevent.BaseConfigEvent
import mainmodel.BaseConfigData
import mainstate.BaseConfigUiState
import repository.AppConfigurationRepository
import repository.WidgetConfigurationRepository
import resource.Resource
import viewmodel.BaseStateViewModel

/**
 * Main config view model
 *
 */
class BaseConfigFragmentViewModel(
    val context: Context,
    widgetConfigurationRepository: WidgetConfigurationRepository,
    appConfigurationRepository: AppConfigurationRepository,
    val contentResolver: ContentResolver
) : BaseStateViewModel<BaseConfigData, BaseConfigUiState>(
    BaseConfigUiState(Resource.Loading)
) {
    /**
     * Carries BaseConfigEvent values and is kept apart from the state flow built in createState.
     */
    val _uiState = SingleLiveEvent<BaseConfigEvent>()

    val locale = ConfigProperty(widgetConfigurationRepository.locale)
    /**
     * createState reads only the locale, so a change to appSetting emits no new UI state.
     */
    val appSetting = ConfigProperty(appConfigurationRepository.appSetting)

    override fun createState(): Flow<BaseConfigUiState> =
        locale.flow.filterNotNull().map { locale ->
            BaseConfigUiState(Resource.Success(BaseConfigData(locale)))
        }
}
