/*
 * Builds the scale screen state from six widget settings, one boolean and five integers, each
 * wrapped as a ConfigProperty. createState combines their non-null flows, so nothing is emitted
 * until every one of them has produced a value. After that, any change rebuilds ScaleData from the
 * latest six values and wraps it as a successful ScaleUiState.
 */
package sk.quarofen.lornevia.config.ui.features.scale.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import repository.WidgetConfigurationRepository
import resource.Resource
import scalemodel.ScaleData
import scalestate.ScaleUiState
import viewmodel.BaseStateViewModel

class ConfigScaleFragmentViewModel(
    widgetConfigurationRepository: WidgetConfigurationRepository
) : BaseStateViewModel<ScaleData, ScaleUiState>(
    ScaleUiState(Resource.Loading)
) {
    val boolSetting = ConfigProperty(widgetConfigurationRepository.boolSetting)

    val intSettingOne = ConfigProperty(widgetConfigurationRepository.intSettingOne)
    val intSettingTwo = ConfigProperty(widgetConfigurationRepository.intSettingTwo)
    val intSettingThree = ConfigProperty(widgetConfigurationRepository.intSettingThree)
    val intSettingFour = ConfigProperty(widgetConfigurationRepository.intSettingFour)
    val intSettingFive = ConfigProperty(widgetConfigurationRepository.intSettingFive)

    /**
     * The flows are combined as Any because they mix Boolean and Int, and the array indices follow
     * argument order; for example, placing intSettingOne first would make flows[0] an Int, and the
     * Boolean cast would throw ClassCastException.
     */
    override fun createState(): Flow<ScaleUiState> =
        combine<Any, ScaleData>(
            boolSetting.flow.filterNotNull(),

            intSettingOne.flow.filterNotNull(),
            intSettingTwo.flow.filterNotNull(),
            intSettingThree.flow.filterNotNull(),
            intSettingFour.flow.filterNotNull(),
            intSettingFive.flow.filterNotNull()
        ) { flows ->
            ScaleData(
                flows[0] as Boolean,

                flows[1] as Int,
                flows[2] as Int,
                flows[3] as Int,
                flows[4] as Int,
                flows[5] as Int,
            )
        }.map { data ->
            ScaleUiState(Resource.Success(data))
        }
}
