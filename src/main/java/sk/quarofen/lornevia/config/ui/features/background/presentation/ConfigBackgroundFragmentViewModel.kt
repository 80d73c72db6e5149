/*
 * Turns the widget's stored background settings into one view state for the background
 * configuration screen. Each repository setting is wrapped in an ObservedProperty, and combine
 * groups their flows into a color with transparency, a resolved source and a gradient. createState
 * then joins these with the enabled flag and the image transparency into a BackgroundConfig
 * wrapped in Resource.Success. combine emits nothing until every input has emitted at least once,
 * so until then the screen stays in the Loading state given to the base class.
 */
package sk.quarofen.lornevia.config.ui.features.background.presentation

import android.content.Context
import basedata.EnumBackgroundSource
import basedata.Resource
import engine.BackgroundEngine
import featuredata.ColorAndTransparency
import featuredata.GradientColorsAndPositions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import localcopy.LocalCopyPathRepository
import model.BackgroundConfig
import state.BackgroundViewState
import viewmodel.BaseStateViewModel
import widgetconfig.WidgetConfigurationRepository

class ConfigBackgroundFragmentViewModel(
	private val context: Context,
	widgetConfigurationRepository: WidgetConfigurationRepository,
	private val widgetBackgroundEngine: BackgroundEngine,
	private val backgroundImageLocalCopyPathRepository: LocalCopyPathRepository,
) : BaseStateViewModel<BackgroundConfig, BackgroundViewState>(
	BackgroundViewState(
		resource = Resource.Loading
	)
) {

	//region PROPERTIES
	//region FLOW OBSERVERS
	private val enabledFlow = ObservedProperty(widgetConfigurationRepository.backgroundEnabled)
	private val sourceFlow = ObservedProperty(widgetConfigurationRepository.backgroundSource)
	private val colorFlow = ObservedProperty(widgetConfigurationRepository.backgroundColor)
	/**
	 * Holds the background color transparency, which rangeFlow pairs with the color.
	 */
	private val unitsFlow = ObservedProperty(widgetConfigurationRepository.backgroundColorTransparency)
	/**
	 * Holds the gradient start color, the first argument of GradientColorsAndPositions in
	 * gradientFlow.
	 */
	private val alphaFlow = ObservedProperty(widgetConfigurationRepository.backgroundGradientStartColor)
	/**
	 * Holds the gradient end color, the second argument of GradientColorsAndPositions.
	 */
	private val rotationFlow = ObservedProperty(widgetConfigurationRepository.backgroundGradientEndColor)
	private val gradientPositionsFlow =
		ObservedProperty(widgetConfigurationRepository.backgroundGradientPositions)
	private val gradientColorsFlow =
		ObservedProperty(widgetConfigurationRepository.backgroundGradientColors)
	/**
	 * The image transparency goes straight into BackgroundConfig rather than into a grouped value.
	 */
	private val transparencyUnitsFlow =
		ObservedProperty(widgetConfigurationRepository.backgroundImageTransparency)
	//endregion

	//region CALCULATED VALUES
	private val rangeFlow = combine(
		colorFlow.flow,
		unitsFlow.flow
	) { color, units -> ColorAndTransparency(color, units) }

	/**
	 * The resolved source depends on the enabled flag, the image depot's overlay setting and the
	 * requested source, so a change to any of the three emits a new value.
	 */
	private val backgroundSourceFlow = combine(
		enabledFlow.flow,
		widgetConfigurationRepository.backgroundImageDepot.observeOverlayEnabled(),
		sourceFlow.flow
	) { enabled, overSourceEnabled, wantedSource -> EnumBackgroundSource.of(enabled, overSourceEnabled, wantedSource) }

	private val gradientFlow = combine(
		alphaFlow.flow,
		rotationFlow.flow,
		gradientPositionsFlow.flow
	) { alpha, rotation, positions -> GradientColorsAndPositions(alpha, rotation, positions) }
	//endregion
	//endregion
	//-----------------------------------------------------------------------------------------------

	//region ABSTRACT METHODS
	override fun createState(): Flow<BackgroundViewState> = combine(
		enabledFlow.flow,
		backgroundSourceFlow,
		rangeFlow,
		gradientFlow,
		transparencyUnitsFlow.flow
	) { enabled, source, range, gradient, transparencyUnits ->
		BackgroundConfig(enabled, source, range, gradient, transparencyUnits)
	}
		.map { BackgroundViewState(resource = Resource.Success(it)) }
	//endregion
}
