package sk.quarofen.lornevia.config.ui.features.datesettings.presentation

import android.content.Context
import base.BaseStateViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import model.ConfigDateParameters
import state.ConfigDateParametersState
import java.util.Locale
import common.DayStyle
import common.MonthStyle
import common.Resource
import repository.WidgetConfigurationRepository

/**
 * Publishes the date settings screen state. It starts as Resource.Loading and is replaced by
 * Resource.Success once every observed setting and derived flag has emitted. The two derived flags
 * never hold true together, since one requires the date pattern switch off and the other requires
 * it on.
 */
class ConfigDateParametersFragmentViewModel constructor(
    val context: Context,
    widgetConfigurationRepository: WidgetConfigurationRepository
) : BaseStateViewModel<ConfigDateParameters, ConfigDateParametersState>(
    ConfigDateParametersState(Resource.Loading)
) {

    //region Observed state

    /**
     * Observes locale value
     */
    val localeState =
        ObservedProperty(widgetConfigurationRepository.localeSetting)

    /**
     * Observes custom date switch value
     */
    val customDateEnabledState =
        ObservedProperty(widgetConfigurationRepository.customDateEnabledSetting)

    /**
     * Observes date pattern switch value
     */
    val datePatternEnabledState =
        ObservedProperty(widgetConfigurationRepository.datePatternEnabledSetting)

    /**
     * Observes month style value
     */
    val monthStyleState =
        ObservedProperty(widgetConfigurationRepository.monthStyleSetting)

    /**
     * Observes day style value
     */
    val dayStyleState =
        ObservedProperty(widgetConfigurationRepository.dayStyleSetting)

    /**
     * Observes leading zero switch value
     */
    val leadingZeroEnabledState =
        ObservedProperty(widgetConfigurationRepository.leadingZeroEnabledSetting)

    /**
     * Observes date pattern value
     */
    val customDatePatternState =
        ObservedProperty(widgetConfigurationRepository.customDatePatternSetting)

    //endregion

    //region Flows

    /**
     * Flow of [Boolean] that emits enabled state of Date pattern switch.
     * It's enabled only if Custom date is On and Date pattern switch is disabled
     */
    val datePatternEnabledFlow: Flow<Boolean> =
        combine(customDateEnabledState.flow, datePatternEnabledState.flow)
        { customDateEnabled, datePatternEnabled ->
            customDateEnabled && !datePatternEnabled
        }

    /**
     * Flow of [Boolean] that emits enabled state of CustomDate.
     * It's enabled only if DatePattern is On and Custom Date is On
     */
    val customDateEnabledFlow: Flow<Boolean> =
        combine(customDateEnabledState.flow, datePatternEnabledState.flow)
        { customDateEnabled, datePatternEnabled ->
            customDateEnabled && datePatternEnabled
        }

    /**
     * Combines the observed values and derived flags into state
     */
    override fun createState() =
        combine(
            customDateEnabledState.flow,
            datePatternEnabledState.flow,
            monthStyleState.flow,
            dayStyleState.flow,
            leadingZeroEnabledState.flow,
            customDatePatternState.flow,
            datePatternEnabledFlow,
            customDateEnabledFlow,
            localeState.flow
        ) {
            // With nine sources, combine hands the lambda an array, so each index must match the
            // position of its flow in the argument list above. Reordering or inserting a flow
            // shifts every later index and makes the cast fail at runtime. Nothing is emitted
            // until all nine flows have produced a value. After that, any single change rebuilds
            // the whole ConfigDateParameters.
            ConfigDateParameters(
                customDateEnabled = it[0] as Boolean,
                datePatternEnabled = it[1] as Boolean,
                monthStyle = it[2] as MonthStyle,
                dayStyle = it[3] as DayStyle,
                leadingZeroEnabled = it[4] as Boolean,
                customDatePattern = it[5] as String,
                isDatePatternEnabled = it[6] as Boolean,
                isCustomDateEnabled = it[7] as Boolean,
                currentLocale = it[8] as Locale,
            )
        }.map { ConfigDateParametersState(Resource.Success(it)) }

    //endregion

}
