/*
 * Turns the AM/PM settings held in the widget configuration repository into one screen state. Each
 * setting is read as a flow, a chain of combined flows works out which options are actually in
 * effect, and createState merges fourteen flows by position into AmPmParameters wrapped as a
 * success. The state starts as Loading and, since combine waits for every source to emit once,
 * stays so until all settings have a value.
 */
package sk.quarofen.lornevia.config.ui.features.ampmsettings.presentation

import android.content.Context
import ce.BaseStateViewModel
import gc.a0_2
import hf.IntPair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import pe.AmPmParameters
import qe.State
import td.Alignment
import td.Position
import td.Resource
import zg.WidgetConfigurationRepository

public class MelvaLinParametersFragmentViewModel(
    public val context: Context,
    widgetConfigurationRepository: WidgetConfigurationRepository,
) : BaseStateViewModel<AmPmParameters, State>(State(Resource.Loading)) {

    /**
     * Each property below wraps one repository setting, and createState reads their flows, so a
     * new setting needs a property, a combine argument and a matching array index.
     */
    val enabled = ObservedProperty(widgetConfigurationRepository.ampmEnabled)
    val position = ObservedProperty(widgetConfigurationRepository.ampmPosition)
    val alignment = ObservedProperty(widgetConfigurationRepository.ampmAlignment)
    val customTextEnabled = ObservedProperty(widgetConfigurationRepository.ampmCustomTextEnabled)
    val size = ObservedProperty(widgetConfigurationRepository.ampmSize)
    /**
     * Ranges travel next to their values: sizeRange is paired with size in sizeFlow, while the
     * shadow offset ranges reach AmPmParameters on their own.
     */
    val sizeRange = ObservedProperty(widgetConfigurationRepository.ampmSizeRange)
    val shadowEnabled = ObservedProperty(widgetConfigurationRepository.ampmShadowEnabled)
    val shadowColorEnabled = ObservedProperty(widgetConfigurationRepository.ampmShadowColorEnabled)
    val shadowDx = ObservedProperty(widgetConfigurationRepository.ampmShadowDx)
    val shadowDxRange = ObservedProperty(widgetConfigurationRepository.ampmShadowDxRange)
    val shadowDy = ObservedProperty(widgetConfigurationRepository.ampmShadowDy)
    val shadowDyRange = ObservedProperty(widgetConfigurationRepository.ampmShadowDyRange)

    /**
     * Custom text counts as on only when both switches are on; for example enabled=false with
     * customTextEnabled=true gives false.
     */
    val customEnabledFlow = combine(
        enabled.flow,
        customTextEnabled.flow,
    ) { first: Boolean, second: Boolean ->
        first && second
    }

    /**
     * Bundles the size with its range so both reach the state as one IntPair at index 5, emitting
     * again when either changes.
     */
    val sizeFlow: Flow<IntPair> = combine(
        size.flow,
        sizeRange.flow,
    ) { size, range ->
        IntPair(size, range)
    }

    /**
     * Builds on customEnabledFlow, so the shadow is in effect only when enabled, custom text and
     * shadow are all true.
     */
    val shadowEnabledFlow: Flow<Boolean> = combine(
        customEnabledFlow,
        shadowEnabled.flow,
    ) { first: Boolean, second: Boolean ->
        first && second
    }

    /**
     * Last link of the chain: it is true only when enabled, custom text, shadow and shadow colour
     * are all on.
     */
    val customShadowColorEnabledFlow: Flow<Boolean> = combine(
        shadowEnabledFlow,
        shadowColorEnabled.flow,
    ) { first: Boolean, second: Boolean ->
        first && second
    }

    // Every source flow is passed through the library's a0_2 flow wrapper before combining.
    override fun createState(): Flow<State> = combine(
        a0_2(enabled.flow),
        a0_2(position.flow),
        a0_2(alignment.flow),
        a0_2(customTextEnabled.flow),
        a0_2(customEnabledFlow),
        a0_2(sizeFlow),
        a0_2(shadowEnabled.flow),
        a0_2(shadowEnabledFlow),
        a0_2(shadowColorEnabled.flow),
        a0_2(customShadowColorEnabledFlow),
        a0_2(shadowDx.flow),
        a0_2(shadowDxRange.flow),
        a0_2(shadowDy.flow),
        a0_2(shadowDyRange.flow),
    ) { array: Array<Any?> ->
        AmPmParameters(
            enabled = array[0] as Boolean,
            position = array[1] as Position,
            alignment = array[2] as Alignment,
            customTextEnabled = array[3] as Boolean,
            customEnabled = array[4] as Boolean,
            sizeIntPair = array[5] as IntPair,
            shadowEnabled = array[6] as Boolean,
            shadowEnabledCustom = array[7] as Boolean,
            shadowColorEnabled = array[8] as Boolean,
            shadowColorEnabledCustom = array[9] as Boolean,
            shadowDx = array[10] as Int,
            shadowDxRange = array[11] as Int,
            shadowDy = array[12] as Int,
            shadowDyRange = array[13] as Int,
        )
    }.map { parameters ->
        State(Resource.Success(parameters))
    }
}
