/*
 * Turns the repository's app configuration into screen state. The base view model starts from a
 * Loading state, and createState maps each non-null configuration seen through stateSource into a
 * Success state wrapping AppConfigurationData.
 */
package sk.quarofen.lornevia.config.ui.activity.presentation

import androidx.lifecycle.viewModelScope
import common.AppConfiguration
import common.Resource
import events.EventFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import model.AppConfigurationEvent
import repository.AppConfigurationRepository
import state.AppConfigurationState
import uidata.AppConfigurationData
import viewmodel.BaseStateViewModel

class AppConfigurationActivityViewModel(
    appConfigurationRepository: AppConfigurationRepository
) : BaseStateViewModel<AppConfigurationData, AppConfigurationState>(
    AppConfigurationState(Resource.Loading)
) {

    val stateSubject = EventFlow<AppConfigurationEvent>()
    var isInitialState = true
    val stateSource = ObservedProperty<AppConfiguration, AppConfiguration>(
        appConfigurationRepository.appConfiguration
    )

    init {
        // observeConfiguration runs in viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            observeConfiguration()
        }
    }

    /**
     * filterNotNull drops null values, so no state is emitted from here until a configuration is
     * present.
     */
    override fun createState(): Flow<AppConfigurationState> = stateSource.valueFlow
        .filterNotNull()
        .map { configuration: AppConfiguration ->
            AppConfigurationState(
                Resource.Success(AppConfigurationData(configuration))
            )
        }
}
