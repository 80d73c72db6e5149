package app.review

import androidx.lifecycle.viewModelScope
import app.log.AppLogHolder
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.review.ReviewInfo
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import pairs.PairedElementState
import pairs.PairedValueState

/**
 * Google Play in-app review: the review info to launch the flow with, or null when Play cannot
 * give one (logged).
 */
suspend fun PairedElementState.requestReviewInfo(): ReviewInfo? =
    runCatching { withContext(dispatcher) { reviewManager.requestReviewFlow().await() } }
        .onFailure {
            val logger = AppLogHolder.logger
            logger.setTag("AppReviewService:")
            logger.warn(it, "Cannot request the review flow")
        }
        .getOrNull()

/**
 * Google Play in-app update: the current update info, or null when Play cannot be asked (logged).
 */
suspend fun PairedValueState.requestAppUpdateInfo(): AppUpdateInfo? =
    runCatching { withContext(dispatcher) { appUpdateManager.appUpdateInfo.await() } }
        .onFailure {
            val logger = AppLogHolder.logger
            logger.setTag("AppUpdateService:")
            logger.warn(it, "Cannot read app update info")
        }
        .getOrNull()

/**
 * Publishes the available update (or leaves the state) through [syncAppUpdate]; the overflow menu
 * shows its update item while one is there.
 */
fun AppUpdateViewModel.launchUpdateCheck() {
    viewModelScope.launch {
        syncAppUpdate()
    }
}
