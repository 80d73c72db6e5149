/*
 * Backs the read-aloud settings screen for one quadrant, taken from the saved-state argument at
 * construction. The screen state combines four repository-backed properties, one per quadrant, and
 * publishes only the one matching that quadrant. It also owns a TextToSpeech engine: restartTts
 * releases any current engine and builds a new one, and the init outcome is turned into a success
 * or failure event passed to action. onCleared releases whatever engine is live at that point.
 */
package sk.quarofen.lornevia.readaloud.config.features.config.presentation

import android.content.Context
import android.speech.tts.TextToSpeech
import androidx.lifecycle.SavedStateHandle
import eventchannel.EventChannel
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import model.Resource
import quadrant.Quadrant
import readaloudconfig.Event
import readaloudevents.ConfigReadAloudEvent
import readaloudstate.ReadAloudConfigState
import repository.WidgetConfigurationRepository
import tts.TtsInitListener
import viewmodel.BaseStateViewModel

class ConfigReadAloudFragmentViewModel(
    private val context: Context,
    widgetConfigurationRepository: WidgetConfigurationRepository,
    savedState: SavedStateHandle
) : BaseStateViewModel<Event, ReadAloudConfigState>(ReadAloudConfigState(Resource.Loading)) {

    /**
     * requireNotNull throws at construction if the "arg_quadrant" argument is missing, so the
     * ViewModel cannot exist without a quadrant.
     */
    val quadrant = requireNotNull(savedState.get<Quadrant>("arg_quadrant"))

    val events = EventChannel<ConfigReadAloudEvent>()
    /**
     * Null until the first restartTts call; each later call replaces it.
     */
    private var tts: TextToSpeech? = null

    override fun onCleared() {
        with(tts) {
            this?.stop()
            this?.shutdown()
        }
    }

    /**
     * The old engine is stopped and shut down before the new one is created, so at most one engine
     * is held. localeTag is only used after a successful init.
     */
    fun restartTts(localeTag: String, writeSettings: Boolean) {
        with(tts) {
            this?.stop()
            this?.shutdown()
        }

        tts = TextToSpeech(
            context,
            TtsInitListener(
                onInit = { status ->
                    this@ConfigReadAloudFragmentViewModel.action {
                        when (status) {
                            TextToSpeech.SUCCESS -> { //0
                                OnTtsInitSuccess(Locale.forLanguageTag(localeTag))
                            }
                            else -> {
                                // A non-success status always reports failure with writeSettings
                                // false; only the onError path forwards the caller's flag.
                                OnTtsInitFailure(writeSettings = false)
                            }
                        }
                    }
                },
                onError = {
                    this@ConfigReadAloudFragmentViewModel.action {
                        OnTtsInitFailure(writeSettings)
                    }
                }
            ),
            "com.google.android.tts"
        )
    }

    /**
     * All four quadrants are observed even though createState publishes one, because combine needs
     * every source.
     */
    private val firstQuadrantSettings = ObservedProperty(widgetConfigurationRepository.firstQuadrantReadAloud)
    private val secondQuadrantSettings = ObservedProperty(widgetConfigurationRepository.secondQuadrantReadAloud)
    private val thirdQuadrantSettings = ObservedProperty(widgetConfigurationRepository.thirdQuadrantReadAloud)
    private val fourthQuadrantSettings = ObservedProperty(widgetConfigurationRepository.fourthQuadrantReadAloud)

    /**
     * combine emits once each source has a value, which StateFlows always have, and emits again on
     * any change. For example, with quadrant THIRD, a change to the first quadrant still re-emits
     * the unchanged third-quadrant data.
     */
    override fun createState(): Flow<ReadAloudConfigState> {
        return combine(
            firstQuadrantSettings.mutableState.asStateFlow(),
            secondQuadrantSettings.mutableState.asStateFlow(),
            thirdQuadrantSettings.mutableState.asStateFlow(),
            fourthQuadrantSettings.mutableState.asStateFlow()
        ) { firstQ, secondQ, thirdQ, forthQ ->

            val data = when (quadrant) {
                Quadrant.FIRST -> firstQ
                Quadrant.SECOND -> secondQ
                Quadrant.THIRD -> thirdQ
                Quadrant.FOURTH -> forthQ
            }

            // Replaces the initial Resource.Loading state given to the base class.
            ReadAloudConfigState(Resource.Success(Event(data)))
        }
    }

    companion object {
        /**
         * Empty or blank tags such as "  " fall back to Locale.getDefault(); anything else is
         * parsed as a language tag, e.g. "sk-SK". restartTts calls Locale.forLanguageTag directly
         * and does not get this fallback.
         */
        fun parseLocale(localeTag: String): Locale {
            return if (localeTag.isEmpty() || localeTag.isBlank())
                Locale.getDefault()
            else Locale.forLanguageTag(localeTag)
        }
    }
}
