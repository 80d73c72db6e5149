package sk.quarofen.lornevia.config.ui.activity.presentation

import android.content.Context
import android.os.Build
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import background.WidgetBackgroundEngine
import configuration.WidgetConfigurationRepository
import events.EventEmitter
import fonts.FontManagerRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import manager.ServiceManager
import reliability.DeviceReliability
import remoteconfig.AppRemoteConfig
import service.WidgetConfigurationService
import sk.quarofen.lornevia.base.extensions.timeTickAsFlow
import util.autostartAvailable

/**
 * Builds the live widget preview and decides whether reliability tips are shown.
 */
class BaseConfigActivityViewModel(
    private val context: Context,
    private val widgetConfigurationRepository: WidgetConfigurationRepository,
    private val widgetConfigurationService: WidgetConfigurationService,
    private val serviceManager: ServiceManager,
    fontManagerRepository: FontManagerRepository,
    private val appRemoteConfig: AppRemoteConfig,
    widgetBackgroundEngine: WidgetBackgroundEngine,
    private val widgetConfigurationDataStore: DataStore<Preferences>
) : ViewModel() {

    init {
        // Instructions for initialization of FirebaseRemoteConfig
        appRemoteConfig.setup()
    }

    /**
     * Specifies if should display widget tips at the bottom of the config activity screen.
     */
    private val tipsVisibleState = MutableStateFlow(false)
    val tipsVisibleFlow = tipsVisibleState.asStateFlow()

    /**
     * Emits right away and then on second boundaries. The loop never ends by itself; it stops only
     * when the collector is cancelled.
     */
    private val _secondsTick = flow {
        // emit value immediately on collect
        emit(Unit)

        // emit every 1sec with calculated delay in order to have fixed ticker timing
        while (true) {
            // (now + 1000) % 1000 equals now % 1000, so the delay runs to the next whole second.
            // At 12_345_250 ms it waits 750 ms. On an exact second it waits a full 1000 ms, so the
            // delay is always between 1 and 1000.
            val delayMs = 1000 - (System.currentTimeMillis() + 1000) % 1000
            delay(delayMs)

            emit(Unit)
        }
    }

    /**
     * Emitting here forces a preview rebuild without any configuration change.
     */
    val previewEvents = EventEmitter<Unit>()
    private val previewEnabledState = MutableStateFlow(true)

    /**
     * Exposes widget preview using WidgetConfigurationService.buildPreview as a flow.
     */
    val updateWidgetPreviewEvent =
        // emit whenever something changed
        merge(
            context.timeTickAsFlow(),
            widgetConfigurationDataStore.data,
            widgetConfigurationRepository.timeUpdatesFrequencyFlow,
            // emit seconds ticks only if enabled in the widget configuration
            _secondsTick.filter { widgetConfigurationRepository.areBackgroundRestrictionTipsEnabledFlow.get() },
            tipsVisibleFlow,
            fontManagerRepository.getCustomFontEnabledFlow(),
            fontManagerRepository.getSelectedCustomFontFlow(),
            previewEvents.flow,
            previewEnabledState
        )
            // debounce in case that at the same time there are coming multiple events
            .debounce(100L)
            // emit once on collect so the preview is built immediately
            .onStart { emit(Unit) }
            // map next step to widget preview
            .map {
                // The current value is read when each event is mapped. Because previewEnabledState
                // is also merged above, toggling it rebuilds the preview or emits null straight
                // away.
                if (previewEnabledState.value) {
                    // The preview is built on the service's own dispatcher, not on the
                    // collector's.
                    withContext(widgetConfigurationService.dispatcher) {
                        widgetConfigurationService.buildPreview()
                    }
                } else {
                    // Null means no preview. The background refresh below still runs for it.
                    null
                }
            }
            // refresh widget background
            .onEach { widgetBackgroundEngine.refresh() }

    /**
     * Returns true if the background restriction tips should be shown.
     */
    fun checkBackgroundRestrictionsTips(): Boolean =
        Build.MANUFACTURER.equals("samsung", ignoreCase = true) ||
            DeviceReliability.isRestrictiveDevice() ||
            appRemoteConfig.getBooleanOrLogDefault("alreTia_enableDontKillMyApp") ||
            !autostartAvailable(context)
}
