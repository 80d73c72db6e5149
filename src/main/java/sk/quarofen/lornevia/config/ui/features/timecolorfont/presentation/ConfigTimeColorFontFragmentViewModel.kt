/*
 * Builds the view state for the time color and font settings by merging widget configuration flows
 * into one ColorFontState. Each setting is wrapped in an ObservedProperty whose flow feeds derived
 * flows for font settings, shadow enablement and a paired value. createState combines those
 * derived flows with the raw settings and the font manager's typeface. The result is wrapped in
 * Resource.Success. Until every source has emitted, observers see the Loading state given to the
 * base class constructor.
 */
package sk.quarofen.lornevia.config.ui.features.timecolorfont.presentation

import android.content.Context
import android.graphics.Typeface
import ce.BaseStateViewModel
import ce.BaseStateViewModel.ObservedProperty
import hf.FontSettings
import hf.IntPair
import jg.ColorFontState
import kg.ColorFontViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import od.AnalyticsHelper
import rd.FontManager
import td.ColorValue
import td.Resource
import zg.WidgetConfigurationRepository

class ConfigTimeColorFontFragmentViewModel(
    private val context: Context,
    widgetConfigurationRepository: WidgetConfigurationRepository,
    private val fontManagerRepository: FontManager,
    private val analyticsHelper: AnalyticsHelper
) : BaseStateViewModel<ColorFontState, ColorFontViewState>(
    ColorFontViewState(Resource.Loading)
) {

    /**
     * Each property wraps one repository setting, and its flow is read by the derived flows and by
     * createState below.
     */
    val timeColor = ObservedProperty(widgetConfigurationRepository.timeColor)

    val timeColorAlpha = ObservedProperty(widgetConfigurationRepository.timeColorAlpha)

    val timeColorRange = ObservedProperty(widgetConfigurationRepository.timeColorRange)

    val shadowEnabledSetting = ObservedProperty(widgetConfigurationRepository.shadowEnabledSetting)

    val shadowRadiusRange = ObservedProperty(widgetConfigurationRepository.shadowRadiusRange)

    val shadowRadius = ObservedProperty(widgetConfigurationRepository.shadowRadius)

    val customShadowColorSetting = ObservedProperty(widgetConfigurationRepository.customShadowColorSetting)

    val shadowColorSetting = ObservedProperty(widgetConfigurationRepository.shadowColorSetting)

    val customShadowColorEnabledSetting =
        ObservedProperty(widgetConfigurationRepository.customShadowColorEnabledSetting)

    val shadowOffsetX = ObservedProperty(widgetConfigurationRepository.shadowOffsetX)

    val shadowOffsetXRange = ObservedProperty(widgetConfigurationRepository.shadowOffsetXRange)

    val shadowOffsetY = ObservedProperty(widgetConfigurationRepository.shadowOffsetY)

    val shadowOffsetYRange = ObservedProperty(widgetConfigurationRepository.shadowOffsetYRange)

    //region Configuration flow

    // Font settings built from the current values of the font depots
    private val fontStateFlow: Flow<FontSettings> =
        combine(
            widgetConfigurationRepository.boldDepot.flow,
            widgetConfigurationRepository.italicDepot.flow,
            widgetConfigurationRepository.underlineDepot.flow,
            widgetConfigurationRepository.fontFamilyDepot.flow,
            widgetConfigurationRepository.fontNameDepot.flow,
            ::FontSettings
        )

    /**
     * Pairs timeColorAlpha as the first value with timeColorRange as the second, and emits a new
     * pair whenever either one changes.
     */
    private val shadowOffsetFlow: Flow<IntPair> =
        combine(timeColorAlpha.flow, timeColorRange.flow, ::IntPair)

    // Enabled when both the shadow and its color are enabled, or when a custom shadow color is set
    private val shadowEnabledFlow: Flow<Boolean> =
        combine(
            customShadowColorSetting.flow,
            shadowEnabledSetting.flow,
            shadowColorSetting.flow
        ) { customShadowColor, shadowEnabled, shadowColor ->
            shadowEnabled && shadowColor || customShadowColor
        }

    /**
     * True only when the derived shadow flag and the custom-color toggle are both true; for
     * example, shadow and shadow color both on but the toggle off gives false.
     */
    private val customShadowColorEnabledFlow: Flow<Boolean> =
        combine(
            shadowEnabledFlow,
            customShadowColorEnabledSetting.flow
        ) { shadowEnabled, customShadowColorEnabled ->
            shadowEnabled && customShadowColorEnabled
        }

    /**
     * combine waits until all sixteen flows have emitted once, then rebuilds the state on each
     * later emission. distinctUntilChanged drops repeated consecutive values, so an unchanged
     * setting doesn't trigger a rebuild, while the typeface flow is passed through as it comes.
     */
    override fun createState(): Flow<ColorFontViewState> {
        // With this many flows, combine hands the transform an array in argument order, so each
        // index below must match both this list and the ColorFontState parameter order; a value of
        // another type fails its cast at runtime. Numeric settings are read as Number and
        // truncated with toInt, so 12.7 becomes 12.
        return combine(
            fontStateFlow.distinctUntilChanged(),
            shadowOffsetFlow.distinctUntilChanged(),
            shadowEnabledFlow.distinctUntilChanged(),
            customShadowColorEnabledFlow.distinctUntilChanged(),

            timeColor.flow.distinctUntilChanged(),

            fontManagerRepository.typeface,
            shadowEnabledSetting.flow.distinctUntilChanged(),
            shadowRadiusRange.flow.distinctUntilChanged(),
            shadowRadius.flow.distinctUntilChanged(),
            customShadowColorSetting.flow.distinctUntilChanged(),
            shadowColorSetting.flow.distinctUntilChanged(),
            customShadowColorEnabledSetting.flow.distinctUntilChanged(),
            shadowOffsetX.flow.distinctUntilChanged(),
            shadowOffsetXRange.flow.distinctUntilChanged(),
            shadowOffsetY.flow.distinctUntilChanged(),
            shadowOffsetYRange.flow.distinctUntilChanged()
        ) { args ->
            ColorFontState(
                args[0] as FontSettings,
                args[1] as IntPair,
                args[2] as Boolean,
                args[3] as Boolean,
                args[4] as ColorValue,
                args[5] as Typeface,
                args[6] as Boolean,
                (args[7] as Number).toInt(),
                (args[8] as Number).toInt(),
                args[9] as Boolean,
                args[10] as Boolean,
                args[11] as Boolean,
                (args[12] as Number).toInt(),
                (args[13] as Number).toInt(),
                (args[14] as Number).toInt(),
                (args[15] as Number).toInt()
            )
        }
            .map {
                // Every combined state is reported as Success; this pipeline never emits Loading
                // or an error on its own.
                ColorFontViewState(
                    state = Resource.Success(it)
                )
            }
    }

    //endregion
}
