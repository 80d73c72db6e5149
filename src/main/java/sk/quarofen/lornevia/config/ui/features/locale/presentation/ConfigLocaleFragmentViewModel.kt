/*
 * Produces the locale screen state by pairing each value from the stored locale property with the
 * device's available locales. Each pair is wrapped as a successful LocaleUiState, and the Loading
 * state passed to BaseStateViewModel is the starting state.
 */
package sk.quarofen.lornevia.config.ui.features.locale.presentation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import localemodel.LocaleData
import localestate.LocaleUiState
import repository.WidgetConfigurationRepository
import resource.Resource
import viewmodel.BaseStateViewModel
import java.util.Locale

class ConfigLocaleFragmentViewModel(
    widgetConfigurationRepository: WidgetConfigurationRepository
) : BaseStateViewModel<LocaleData, LocaleUiState>(
    LocaleUiState(Resource.Loading)
) {
    val locale = ConfigProperty(widgetConfigurationRepository.locale)

    override fun createState(): Flow<LocaleUiState> =
        locale.flow.map { locale ->
            val localesList = loadLocales()
            LocaleUiState(Resource.Success(LocaleData(localesList, locale)))
        }

    // Builds the list of selectable locales on a background dispatcher
    private suspend fun loadLocales(): List<Locale> =
        withContext(Dispatchers.IO) {
            Locale.getAvailableLocales().toList()
        }
}
