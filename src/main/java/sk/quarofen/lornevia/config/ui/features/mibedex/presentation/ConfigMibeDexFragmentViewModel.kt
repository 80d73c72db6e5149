/*
 * Builds the date-widget configuration screen's state by merging many repository settings into a
 * single MibeDexConfig stream. Each style setting is wrapped in an ObservedProperty, and its flow
 * feeds both a few derived flows (date format, shadow offset, effective shadow flags) and the
 * final combine in createState. That combine casts its results back by position into
 * MibeDexConfig. The result is wrapped as a successful UiState, replacing the Loading state the
 * base view model starts with.
 */
package sk.quarofen.lornevia.config.ui.features.mibedex.presentation

import analytics.AnalyticsHelper
import android.content.Context
import android.graphics.Typeface
import config.MibeDexConfig
import fonts.FontManagerRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import model.DateFormatConfig
import model.IntPair
import repository.WidgetConfigurationRepository
import sk.quarofen.lornevia.base.data.ConfigurationDataFont
import sk.quarofen.lornevia.base.data.Resource
import sk.quarofen.lornevia.datastore.depot.def.IntRangeUnitsAndDefaults
import uistate.UiState
import viewmodel.BaseStateViewModel

/**
 * The state starts as Resource.Loading and stays so until createState's combine has received a
 * first value from every source flow.
 */
class ConfigMibeDexFragmentViewModel(
    private val appContext: Context,
    private val widgetConfigurationRepository: WidgetConfigurationRepository,
    private val fontManagerRepository: FontManagerRepository,
    private val analyticsHelper: AnalyticsHelper,
) : BaseStateViewModel<MibeDexConfig, UiState>(UiState(Resource.Loading)) {

    //
    // Properties
    //
    private val dateFormatState: ObservedProperty<ConfigurationDataFont, ConfigurationDataFont> =
        ObservedProperty(widgetConfigurationRepository.dateFont)
    /**
     * X and Y offsets are wrapped separately and joined later by shadowOffsetFlow.
     */
    private val shadowOffsetXState: ObservedProperty<Int, Int> =
        ObservedProperty(widgetConfigurationRepository.dateShadowOffsetX)
    /**
     * Unlike the X offset, the second type argument here is IntRangeUnitsAndDefaults, so the two
     * offset properties are not interchangeable despite both producing Int values.
     */
    private val shadowOffsetYState: ObservedProperty<Int, IntRangeUnitsAndDefaults> =
        ObservedProperty(widgetConfigurationRepository.dateShadowOffsetY)
    private val shadowColorState: ObservedProperty<Boolean, Boolean> =
        ObservedProperty(widgetConfigurationRepository.dateShadowColor)
    /**
     * Size, radius and both spacings share the IntRangeUnitsAndDefaults second type argument;
     * weight and alpha use plain Int.
     */
    private val fontSizeState: ObservedProperty<Int, IntRangeUnitsAndDefaults> =
        ObservedProperty(widgetConfigurationRepository.dateFontSize)
    private val fontWeightState: ObservedProperty<Int, Int> =
        ObservedProperty(widgetConfigurationRepository.dateFontWeight)
    private val shadowEnabledState: ObservedProperty<Boolean, Boolean> =
        ObservedProperty(widgetConfigurationRepository.dateShadowEnabled)
    private val boldState: ObservedProperty<Boolean, Boolean> =
        ObservedProperty(widgetConfigurationRepository.dateBold)
    private val customShadowColorEnabledState: ObservedProperty<Boolean, Boolean> =
        ObservedProperty(widgetConfigurationRepository.dateCustomShadowColorEnabled)
    private val shadowAlphaState: ObservedProperty<Int, Int> =
        ObservedProperty(widgetConfigurationRepository.dateShadowAlpha)
    private val shadowRadiusState: ObservedProperty<Int, IntRangeUnitsAndDefaults> =
        ObservedProperty(widgetConfigurationRepository.dateShadowRadius)
    private val letterSpacingState: ObservedProperty<Int, IntRangeUnitsAndDefaults> =
        ObservedProperty(widgetConfigurationRepository.dateLetterSpacing)
    private val lineSpacingState: ObservedProperty<Int, IntRangeUnitsAndDefaults> =
        ObservedProperty(widgetConfigurationRepository.dateLineSpacing)


    //
    // Flows used by the view model state
    //
    private val dateFormatFlow = combine(
        widgetConfigurationRepository.dateFormat.formatFlow,
        widgetConfigurationRepository.customDateFormatEnabled.setting.valueFlow,
        widgetConfigurationRepository.customDateFormat.setting.valueFlow,
        widgetConfigurationRepository.locale.localeFlow,
        dateFormatState.flow,
        ::DateFormatConfig
    )

    /**
     * Pairs the current X and Y offsets through the IntPair constructor, emitting a new pair
     * whenever either side changes.
     */
    private val shadowOffsetFlow = combine(
        shadowOffsetXState.flow,
        shadowOffsetYState.flow,
        ::IntPair,
    )

    /**
     * The shadow counts as on when explicitly enabled, or when shadow color and bold are both set.
     * For example, enabled false, color true, bold true gives true, while enabled false, color
     * true, bold false gives false.
     */
    private val shadowEnabledFlow = combine(
        shadowEnabledState.flow,
        shadowColorState.flow,
        boldState.flow,
    ) { shadowEnabled, shadowColor, bold ->
        shadowEnabled || (shadowColor && bold)
    }

    /**
     * Gated on the derived shadow flag, so a stored custom-color setting of true still yields
     * false while the shadow is effectively off.
     */
    private val customShadowColorEnabledFlow = combine(
        shadowEnabledFlow,
        customShadowColorEnabledState.flow,
    ) { shadowEnabled, customShadowColorEnabled ->
        shadowEnabled && customShadowColorEnabled
    }


    /** Combined Flows ViewModel State, contains current config */
    override fun createState(): Flow<UiState> {
        // With more than five sources, combine uses its array form, so values arrive untyped and
        // are cast by index below. The listing order here must match those indices. Inserting or
        // moving a flow shifts every later cast and fails at runtime with a ClassCastException. A
        // single setting change can reach this combine through both its own flow and a derived
        // flow, so more than one config may be emitted for it. typefaceFlow is the only source not
        // passed through distinctUntilChanged.
        val stateListWithConfig = combine(

            // Complex controls
            dateFormatFlow.distinctUntilChanged(),
            shadowOffsetFlow.distinctUntilChanged(),
            shadowEnabledFlow.distinctUntilChanged(),
            customShadowColorEnabledFlow.distinctUntilChanged(),

            // Date font
            dateFormatState.flow.distinctUntilChanged(),

            // Typeface
            fontManagerRepository.typefaceFlow,

            // Shadow and styles
            shadowColorState.flow.distinctUntilChanged(),
            fontSizeState.flow.distinctUntilChanged(),
            fontWeightState.flow.distinctUntilChanged(),
            shadowEnabledState.flow.distinctUntilChanged(),
            boldState.flow.distinctUntilChanged(),
            customShadowColorEnabledState.flow.distinctUntilChanged(),

            // Custom shadow parameters
            shadowAlphaState.flow.distinctUntilChanged(),
            shadowRadiusState.flow.distinctUntilChanged(),

            // Spacing
            letterSpacingState.flow.distinctUntilChanged(),
            lineSpacingState.flow.distinctUntilChanged(),

            widgetConfigurationRepository.dateEnabled.setting.valueFlow.distinctUntilChanged()
        ) { values ->
            MibeDexConfig(
                values[0] as DateFormatConfig, // dateFormatFlow
                values[1] as IntPair, // shadowOffsetFlow
                values[2] as Boolean, // shadowEnabledFlow
                values[3] as Boolean, // customShadowColorEnabledFlow
                values[4] as ConfigurationDataFont, // dateFormatState
                values[5] as Typeface?, // fontManagerRepository.typefaceFlow
                values[6] as Boolean, // shadowColorState
                values[7] as Int, // fontSizeState
                values[8] as Int, // fontWeightState
                values[9] as Boolean, // shadowEnabledState
                values[10] as Boolean, // boldState
                values[11] as Boolean, // customShadowColorEnabledState
                values[12] as Int, // shadowAlphaState
                values[13] as Int, // shadowRadiusState
                values[14] as Int, // letterSpacingState
                values[15] as Int, // lineSpacingState
                values[16] as Boolean, // widgetConfigurationRepository.dateEnabled
            )
        }

        // Every combined config becomes a Success state. There is no error mapping here, so an
        // exception from any source flow propagates to the collector.
        return stateListWithConfig.map { config -> UiState(Resource.Success(config)) }
    }
}
