/*
 * Shows and edits the click action set for each of four widget quadrants. For each quadrant, its
 * action, string parameter and depot flows are combined into a SlotSetting. The four settings and
 * the read-aloud availability flag together form the view state. When the user picks an action,
 * inspectClickActionResult checks it against the current state, writes it to that quadrant's
 * action property and may emit a one-shot event on eventFlow.
 */
package sk.quarofen.lornevia.config.ui.features.clickaction.presentation

import android.content.Context
import androidx.lifecycle.viewModelScope
import base.BaseStateViewModel
import clickevent.ClickActionEvent
import clickstate.ClickActionState
import events.EventFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import model.ClickAction
import model.Resource
import productsetup.ProductSetupConfigRepository
import quadrant.Quadrant
import slot.SlotSetting
import viewstate.ViewState
import widgetconfig.WidgetConfigurationRepository

/**
 * ViewModel responsible for providing current LorneVia widget click action config.
 */
internal class ConfigClickActionFragmentViewModel(

    private val context: Context,
    widgetConfigurationRepository: WidgetConfigurationRepository,
    private val productSetupConfigRepository: ProductSetupConfigRepository
) : BaseStateViewModel<ClickActionState, ViewState>(
    initState = ViewState(state = Resource.Loading)
) {

    /**
     * Carries one-shot events from inspectClickActionResult: ReadAloudTimeSelected or
     * OpenApplicationSelected with the slot, or ReadAloudDisabled without one.
     */
    private val eventFlow: EventFlow<ClickActionEvent> =
        EventFlow()

    // Each quadrant has a click action and an accompanying string setting.
    private val slot1Setting = ObservedProperty(
        widgetConfigurationRepository.quadrant1ClickActionFlip,
    )
    private val slot1Param = ObservedProperty(
        widgetConfigurationRepository.quadrant1ClickActionFlipParam,
    )
    private val slot2Setting = ObservedProperty(
        widgetConfigurationRepository.quadrant2ClickActionFlip,
    )
    private val slot2Param = ObservedProperty(
        widgetConfigurationRepository.quadrant2ClickActionFlipParam,
    )
    private val slot3Setting = ObservedProperty(
        widgetConfigurationRepository.quadrant3ClickActionFlip,
    )
    private val slot3Param = ObservedProperty(
        widgetConfigurationRepository.quadrant3ClickActionFlipParam,
    )
    private val slot4Setting = ObservedProperty(
        widgetConfigurationRepository.quadrant4ClickActionFlip,
    )
    private val slot4Param = ObservedProperty(
        widgetConfigurationRepository.quadrant4ClickActionFlipParam,
    )

    /**
     * Looked up by Quadrant.index, so positions 0 to 3 must stay in slot order 1 to 4; an index
     * outside that range throws ArrayIndexOutOfBoundsException.
     */
    private val slotActions = arrayOf(slot1Setting, slot2Setting, slot3Setting, slot4Setting)

    /**
     * Each combine emits a new SlotSetting only after all three of its sources have emitted once,
     * then again on any later change. The list order becomes the order of the click actions in
     * ClickActionState.
     */
    private val stateFlows = listOf(
        combine(
            slot1Setting.flow,
            slot1Param.flow,
            widgetConfigurationRepository.quadrant1ClickActionFlipDepot.asFlow(),
            ::SlotSetting
        ),
        combine(
            slot2Setting.flow,
            slot2Param.flow,
            widgetConfigurationRepository.quadrant2ClickActionFlipDepot.asFlow(),
            ::SlotSetting
        ),
        combine(
            slot3Setting.flow,
            slot3Param.flow,
            widgetConfigurationRepository.quadrant3ClickActionFlipDepot.asFlow(),
            ::SlotSetting
        ),
        combine(
            slot4Setting.flow,
            slot4Param.flow,
            widgetConfigurationRepository.quadrant4ClickActionFlipDepot.asFlow(),
            ::SlotSetting
        ),
    )

    /**
     * Reads each slot's value once, at construction, so later updates are not reflected in this
     * array.
     */
    private val slotKeys = arrayOf(
        slot1Setting.value(),
        slot2Setting.value(),
        slot3Setting.value(),
        slot4Setting.value()
    )
    private val slotValues = arrayOf(
        slot1Param.value(),
        slot2Param.value(),
        slot3Param.value(),
        slot4Param.value()
    )

    /**
     * The inner combine yields an Array of four SlotSettings, which is turned into a List. The
     * outer combine waits for both that list and the read-aloud flag. Until then the initial
     * Resource.Loading state stays in place; for example, a change to only slot 3's param still
     * re-emits all four settings.
     */
    override fun createState(): Flow<ViewState> =
        combine(
            combine(stateFlows) { it }.map { it.toList() },
            productSetupConfigRepository.readAloudAvailableFlow()
        ) { clickAction, dateTimeReadAloud ->
            ClickActionState(clickAction, dateTimeReadAloud)
        }.map { viewState -> ViewState(state = Resource.Success(viewState)) }

    internal fun inspectClickActionResult(slot: Quadrant, clickAction: ClickAction) {
        // If no state has been produced yet, the selection is dropped without any update or event.
        val currentState = currentState() ?: return

        viewModelScope.launch {
            when (clickAction) {
                // Read-aloud is stored only when the latest state reports it available. Otherwise
                // the slot keeps its old action and only ReadAloudDisabled is emitted.
                ClickAction.AC7_DATE_TIME_READ_ALOUD -> {
                    if (currentState.dateTimeReadAloud) {
                        slotActions[slot.index].update(clickAction)
                        eventFlow.emit(ClickActionEvent.ReadAloudTimeSelected(slot))
                    } else {
                        eventFlow.emit(ClickActionEvent.ReadAloudDisabled)
                    }
                }
                // The action is stored before the event is emitted, so any collector reacting to
                // OpenApplicationSelected runs after the update has been requested.
                ClickAction.ACT4_OPEN_APPLICATION -> {
                    slotActions[slot.index].update(clickAction)
                    eventFlow.emit(ClickActionEvent.OpenApplicationSelected(slot))
                }
                else -> {
                    // Other actions are stored with no event.
                    slotActions[slot.index].update(clickAction)
                }
            }
        }
    }
}
