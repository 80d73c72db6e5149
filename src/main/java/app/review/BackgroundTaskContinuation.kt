package app.review

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.DocumentsContract
import android.text.TextUtils
import app.backup2.BackupDirAvailable
import app.baseconfig.BaseConfigViewModel
import app.picker.ui.ApplicationPickerViewModel
import app.preferences.PreferencesStore
import app.worker.BackgroundWorker
import com.google.android.gms.internal.play_billing.m1_2
import documents.TreeDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import reviewconfig.ReviewConfigHolder
import reviewconfig.state.ReviewConfigState
import sk.quarofen.lornevia.fontpicker.dialog.FontPickerPreviewDialogViewModel

// Publishes the update info when an update is available and its update intent exists
internal suspend fun AppUpdateViewModel.syncAppUpdate() {
    val appUpdateInfo = appUpdateService.requestAppUpdateInfo() ?: return

    if (appUpdateInfo.updateAvailability == 2) {
        // Both update options are always set, so this check never fails
        val setOptions = 0 or 1 or 2
        if (setOptions != 3) {
            val builder = StringBuilder()
            if ((setOptions and 1) == 0) {
                builder.append(" appUpdateType")
            }
            if ((setOptions and 2) == 0) {
                builder.append(" allowAssetPackDeletion")
            }
            throw IllegalStateException("Missing required properties:" + builder.toString())
        }
        // Info without an update intent is not published, and the state keeps its earlier value.
        if (appUpdateInfo.updateIntent != null) {
            state.value = appUpdateInfo
        }
    }
}

internal suspend fun WidgetConfigViewModel.loadWidgetConfig() {
    widgetConfigService.refresh()
}

// Reads all stored preferences, or an empty map when none were emitted
internal suspend fun PreferencesStore.readAllPreferences() =
    dataStore.data.firstOrNull()?.asMap() ?: emptyMap()

// Checks that the saved backup directory is still writable and publishes the result
internal suspend fun BaseConfigViewModel.loadBackupDirectory() {
    val appBackupRootDirectory = backupPreferences.backupRootDirStore.source.G.first()

    // An empty saved path skips all checks and ends in the error flag.
    if (appBackupRootDirectory.isNotEmpty()) {
        val document = TreeDocument.from(storageAccess.context, Uri.parse(appBackupRootDirectory))
        val context = document.context
        val uri = document.uri
        // The write grant may have been revoked since the folder was chosen. Without it, the error
        // flag is set.
        if (context.checkCallingOrSelfUriPermission(
                uri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            val mimeType = m1_2.F(context, uri, DocumentsContract.Document.COLUMN_MIME_TYPE)
            val intValue =
                m1_2.E(context, uri, DocumentsContract.Document.COLUMN_FLAGS, 0).toInt()

            // The mime type must be non-empty, and at least one of the delete, directory-create or
            // write flags must be set.
            if (
                !TextUtils.isEmpty(mimeType) && (
                    0 != intValue and DocumentsContract.Document.FLAG_SUPPORTS_DELETE
                        || (DocumentsContract.Document.MIME_TYPE_DIR == mimeType
                        && 0 != intValue and DocumentsContract.Document.FLAG_DIR_SUPPORTS_CREATE)
                        || !TextUtils.isEmpty(mimeType)
                        && 0 != intValue and DocumentsContract.Document.FLAG_SUPPORTS_WRITE
                    )
            ) {
                state.update {
                    val fileDir = backupHelper.createIntent(
                        Uri.parse(
                            appBackupRootDirectory
                        )
                    )
                    it.copy(appBackupDirUri = BackupDirAvailable(fileDir))
                }
                // Returning here keeps the error flag from being set after a successful check.
                return
            }
        }
    }

    // Reached on an empty path, a missing write grant or a failed flag check.
    state.update {
        it.copy(isErrorOnGetBackupDir = true)
    }
}

// Pure computation - proportional bitmap scaling
internal fun scaleBitmapSize(bitmap: Bitmap, maxSize: Int): Bitmap {
    var width: Int
    var height: Int
    val originalWidth = bitmap.width
    val originalHeight = bitmap.height
    // The longer side becomes maxSize and the other keeps the aspect ratio, truncated. For 400x200
    // with maxSize 100, the ratio is 4, giving 100x50. Smaller images are scaled up.
    if (originalWidth > originalHeight) {
        width = maxSize
        height = (originalHeight / (originalWidth / width.toFloat())).toInt()
    } else if (originalHeight > originalWidth) {
        height = maxSize
        width = (originalWidth / (originalHeight / height.toFloat())).toInt()
    } else {
        width = maxSize
        height = maxSize
    }
    // Filtering is enabled for smoother results when scaling.
    val resizedBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
    return resizedBitmap
}

internal suspend fun ApplicationPickerViewModel.pruneFavoriteItems() {
    // The query runs on Dispatchers.Default instead of the caller's thread.
    val applicationDataList = withContext(Dispatchers.Default) {
        packageManager.queryList()
    }
    applicationsLiveData.e(applicationDataList)
    // If no item has isPrevSelected, find returns null, indexOf gives -1, and -1 is passed on.
    selectedLiveData.e(
        applicationDataList.indexOf(
            applicationDataList.find {
                it.isPrevSelected
            }
        )
    )
}

internal suspend fun FontPickerPreviewDialogViewModel.loadInitialPreview() {
    loadFontPreview(fontName, fontPath, predefinedFont)
}

internal suspend fun BackgroundWorker.runOnDispatcher() {
    withContext(dispatcher) {
        performWork()
    }
}

internal suspend fun ReviewConfigHolder.waitForReviewDelay() {
    delay(UPDATE_INTERVAL_MS)
    // If cancelled during the delay, the state is never updated.
    mutableState.update { ReviewConfigState(true) }
}
