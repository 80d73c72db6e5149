/*
 * Exposes the widget's time and date display settings from the configuration repository as one
 * screen state. Each setting is wrapped in its own observed property, whose mutable state flow is
 * what createState reads. createState merges the nine flows into a single settings state. It then
 * maps that state to a view state, which starts as Loading until the first merged value arrives.
 */
package sk.quarofen.lornevia.config.ui.features.timesettings.presentation

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import model.ConfigTimeParametersState
import repository.WidgetConfigurationRepository
import resource.Resource
import state.ConfigTimeParametersViewState
import viewmodel.BaseStateViewModel

/**
 * Config Time Parameters View Model
 * */
internal class ConfigTimeParametersFragmentViewModel(
    widgetConfigurationRepository: WidgetConfigurationRepository
) :

    BaseStateViewModel<ConfigTimeParametersState, ConfigTimeParametersViewState>(
        initialViewState = ConfigTimeParametersViewState(Resource.Loading)
    ) {

    /** Show seconds flow mapper */
    val showSeconds = ObservedProperty(
        flow = widgetConfigurationRepository.showSeconds
    )

    /** Show am pm flow mapper */
    val showAmPm = ObservedProperty(
        flow = widgetConfigurationRepository.showAmPm
    )

    /** Show date flow mapper */
    val showDate = ObservedProperty(
        flow = widgetConfigurationRepository.showDate
    )

    /** Show weekday flow mapper */
    val showWeekday = ObservedProperty(
        flow = widgetConfigurationRepository.showWeekday
    )

    /** Blinking separator flow mapper */
    val blinkingSeparator = ObservedProperty(
        flow = widgetConfigurationRepository.blinkingSeparator
    )

    /** Time format flow mapper */
    val timeFormat = ObservedProperty(
        flow = widgetConfigurationRepository.timeFormat
    )

    /** Date format flow mapper */
    val dateFormat = ObservedProperty(
        flow = widgetConfigurationRepository.dateFormat
    )

    /** Text size flow mapper */
    val textSize = ObservedProperty(
        flow = widgetConfigurationRepository.textSize
    )

    /** Is enabled flow mapper */
    val isEnabled = ObservedProperty(
        flow = widgetConfigurationRepository.isEnabled
    )

    /**
     * Each of the nine flows is a state flow and so always holds a value, which means the merged
     * state is emitted as soon as collection starts. After that, a change to any one setting
     * re-emits the whole state. Values come back as an untyped array and are cast by index. A flow
     * whose value type differs from its cast throws ClassCastException. A new setting must be
     * added both to this list and at the matching index below.
     */
    override fun createState() =
        combine<Any, ConfigTimeParametersState>(
            showSeconds.flow.asStateFlow(),
            showAmPm.flow.asStateFlow(),
            showDate.flow.asStateFlow(),
            showWeekday.flow.asStateFlow(),
            blinkingSeparator.flow.asStateFlow(),
            timeFormat.flow.asStateFlow(),
            dateFormat.flow.asStateFlow(),
            textSize.flow.asStateFlow(),
            isEnabled.flow.asStateFlow()
        ) { values ->
            // Values arrive in the same order as the flows above
            ConfigTimeParametersState(
                showSeconds = values[0] as Boolean,
                showAmPm = values[1] as Boolean,
                showDate = values[2] as Boolean,
                showWeekday = values[3] as Boolean,
                blinkingSeparator = values[4] as Boolean,
                timeFormat = values[5] as String,
                dateFormat = values[6] as String,
                textSize = values[7] as Int,
                isEnabled = values[8] as Boolean
            )
        }
            .map {
                // Every merged state is wrapped as Success. Here there is no path back to Loading
                // and none to an error.
                ConfigTimeParametersViewState(
                    data = Resource.Success(it)
                )
            }
}
