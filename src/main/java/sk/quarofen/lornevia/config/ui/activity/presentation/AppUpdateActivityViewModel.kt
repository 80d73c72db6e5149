package sk.quarofen.lornevia.config.ui.activity.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import service.AppUpdateService

/**
 * ViewModel used for get information and start immediate update flow
 *
 * @param appUpdateService - instance of service used to request in-app update functionality
 */
internal class AppUpdateActivityViewModel(
    private val appUpdateService: AppUpdateService
) : ViewModel() {

    /**
     * This holds info only when an immediate update can be started; otherwise it stays null.
     */
    private val updateState = MutableStateFlow<AppUpdateInfo?>(null)
    val updateStateFlow = updateState.asStateFlow()

    init {
        // The check runs on creation. Calling it again repeats the check, but never resets an
        // already set value back to null.
        checkAppUpdateAvailability()
    }

    /**
     * Check if app update available and fit to immediate update conditions
     */
    fun checkAppUpdateAvailability() {
        viewModelScope.launch {
            // A null result means no update info is available, and it is ignored.
            val result = appUpdateService.getAppUpdateInfo()
            result?.let {
                if (
                    it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && it.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    updateState.value = it
                }
            }
        }
    }
}
