/*
 * Exposes the screen saver settings screen's state. The stored clock size and flag are observed,
 * their nulls are dropped, and each new pair is combined into a snapshot. Each snapshot is emitted
 * as a successful state, replacing the initial loading one.
 */
package sk.quarofen.lornevia.screensaver.ui.features.config.presentation

import configuration.AppConfigurationRepository
import data.Resource
import events.EventQueue
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import screensaverdata.ConfigurationSnapshot
import screensaverevent.ScreenSaverConfigFragmentEvent
import screensaverstate.ScreenSaverConfigFragmentState
import viewmodel.BaseStateViewModel

class ScreenSaverConfigFragmentViewModel(
    appConfigurationRepository: AppConfigurationRepository
) : BaseStateViewModel<ConfigurationSnapshot, ScreenSaverConfigFragmentState>(
    initialData = ScreenSaverConfigFragmentState(Resource.Loading)
) {
    val events = EventQueue<ScreenSaverConfigFragmentEvent>()

    /**
     * Each ObservedProperty wraps one repository setting, and its property flow may emit null.
     */
    private val clockSize = ObservedProperty(appConfigurationRepository.screenSaverClockSize)
    private val booleanProperty = ObservedProperty(appConfigurationRepository.screenSaverFlag)

    // Combines both stored settings into a snapshot and wraps it as a successful view state.
    override fun createState() = combine(
        clockSize.property.filterNotNull(),
        booleanProperty.property.filterNotNull(),
        ::ConfigurationSnapshot
    ).map {
        // combine emits only after both filtered flows have produced a value, so the state stays
        // Loading until both settings are present.
        ScreenSaverConfigFragmentState(Resource.Success(it))
    }
}
