/*
 * Builds the UI state for a custom date pattern screen and formats a preview of a pattern. The
 * stored pattern and a nullable override are merged into one resolved pattern. That resolved
 * pattern is combined with the stored pattern, the locale and the uppercase flag into a
 * PatternRequest, wrapped as a successful resource. The companion's getPatternPreview then formats
 * the current time with such a request.
 */
package sk.quarofen.lornevia.config.ui.features.customdateformat.presentation

import ce.BaseStateViewModel
import df.ConfigEvent
import ef.PatternRequest
import ff.CustomDateUiState
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ok.EventChannel
import td.Resource
import xd.DateHelper
import zg.WidgetConfigurationRepository

class ConfigCustomDateFragmentViewModel(
    private val widgetConfigurationRepository: WidgetConfigurationRepository,
) : BaseStateViewModel<PatternRequest, CustomDateUiState>(
    defaultState = CustomDateUiState(resource = Resource.Loading),
) {

    val configEvents = EventChannel<ConfigEvent>()

    private val patternSource = ObservedProperty(widgetConfigurationRepository.customDatePattern)
    /**
     * A non-null value here takes precedence over the stored pattern, and null falls back to it.
     */
    private val patternState = MutableStateFlow<String?>(null)

    override fun createState(): Flow<CustomDateUiState> {
        // combine emits only after every source has emitted at least once, so no state is produced
        // until then.
        return combine(
            patternSource.flow.distinctUntilChanged(),
            patternState,
        ) { originalPattern, formattedPattern ->
            formattedPattern ?: originalPattern
        }
            .let { pattern ->
                // The original pattern is passed along with the resolved one
                combine(
                    patternSource.flow.distinctUntilChanged(),
                    pattern,
                    widgetConfigurationRepository.locale.flow.distinctUntilChanged(),
                    widgetConfigurationRepository.uppercase.property.flow.distinctUntilChanged(),
                    ::PatternRequest
                )
            }
            .map { request -> CustomDateUiState(Resource.Success(request)) }
    }

    companion object {
        fun getPatternPreview(request: PatternRequest): String {

            // Blank patterns are rejected up front, so callers must handle the exception; an
            // invalid non-blank pattern instead fails inside DateTimeFormatter.ofPattern with
            // IllegalArgumentException.
            if (request.pattern.isBlank()) {
                throw IllegalArgumentException("pattern is empty or blank")
            }

            var formatted = DateHelper.now()
                .format(DateTimeFormatter.ofPattern(request.pattern, request.locale))

            // Uppercasing uses the request locale, so that locale's case rules apply to the
            // formatted text.
            if (request.uppercase) {
                formatted = formatted.uppercase(request.locale)
            }

            return formatted
        }
    }
}
