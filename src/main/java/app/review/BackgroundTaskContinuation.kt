/*
 * Extension functions that load data for several view models and write the result into their state
 * holders. The backup-folder path reads the saved folder URI, checks through DocumentFile that the
 * folder is still writable, and updates viewState with either an intent for that folder or the
 * unavailable state. launchBackupRootDirectoryPicked stores a new folder first and then runs the
 * same check. Other functions publish immediate-update info, scale a bitmap so its longer side
 * matches a size, and load picker or font data.
 */
package app.review

import android.graphics.Bitmap
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import app.backup2.BackupDirAvailable
import app.backup2.BaseConfigEvents
import app.baseconfig.BaseConfigViewModel
import app.picker.ui.ApplicationPickerViewModel
import app.tasks.SuspendTask
import app.ui.picker.ApplicationPickerListItem
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import sk.quarofen.lornevia.fontpicker.dialog.FontPickerPreviewDialogViewModel

// Publishes the update info when an update is available and its update intent exists
internal suspend fun AppUpdateViewModel.syncAppUpdate() {
    val appUpdateInfo = appUpdateService.requestAppUpdateInfo() ?: return

    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
        // Only immediate updates count, and asset packs may not be deleted; an available update
        // that is not allowed this way is dropped, and the state keeps its old value.
        val options = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).setAllowAssetPackDeletion(false).build()
        if (appUpdateInfo.isUpdateTypeAllowed(options)) {
            state.value = appUpdateInfo
        }
    }
}

internal suspend fun WidgetConfigViewModel.loadWidgetConfig() {
    widgetConfigService.resetToDefaults()
}

// Checks that the saved backup directory is still writable and publishes the result
internal suspend fun BaseConfigViewModel.loadBackupDirectory() {
    // A missing stored value becomes empty and goes straight to the unavailable branch below.
    val appBackupRootDirectory = depotRepository.appConfig.flow.first() as String? ?: ""

    if (appBackupRootDirectory.isNotEmpty()) {
        // fromTreeUri can return null, and a folder whose access was lost fails canWrite, so both
        // cases fall through to the unavailable state.
        val document = DocumentFile.fromTreeUri(rootDirectoryService.context, Uri.parse(appBackupRootDirectory))
        if (document != null && document.canWrite()) {
            viewState.update {
                val fileDir = navigationService.createIntent(
                    Uri.parse(
                        appBackupRootDirectory
                    )
                )
                BaseConfigEvents.copy(it as BaseConfigEvents, BackupDirAvailable(fileDir), false, 2)
            }
            // Returning here stops the fallback update below from overwriting the available state.
            return
        }
    }

    viewState.update {
        BaseConfigEvents.copy(it as BaseConfigEvents, null, true, 1)
    }
}

// Pure computation - proportional bitmap scaling
internal fun scaleBitmapSize(bitmap: Bitmap, maxSize: Int): Bitmap {
    var width: Int
    var height: Int
    val originalWidth = bitmap.width
    val originalHeight = bitmap.height
    // The longer side becomes maxSize and the other side keeps the ratio: 400x200 with maxSize 100
    // gives 100x50, because 200 / (400 / 100f) = 50. Images smaller than maxSize are enlarged the
    // same way.
    if (originalWidth > originalHeight) {
        width = maxSize
        height = (originalHeight / (originalWidth / width.toFloat())).toInt()
    } else if (originalHeight > originalWidth) {
        height = maxSize
        width = (originalWidth / (originalHeight / height.toFloat())).toInt()
    } else {
        // A square image becomes maxSize on both sides.
        width = maxSize
        height = maxSize
    }
    val resizedBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
    return resizedBitmap
}

internal suspend fun ApplicationPickerViewModel.pruneFavoriteItems() {
    // The list is built on the Default dispatcher, and the results are posted after withContext
    // returns to the caller's context.
    val applicationDataList = withContext(Dispatchers.Default) {
        @Suppress("UNCHECKED_CAST")
        (SuspendTask(this@pruneFavoriteItems, null, 8) as suspend CoroutineScope.() -> List<ApplicationPickerListItem>).invoke(this)
    }
    applicationsLiveData.setValue(applicationDataList)
    // find gives null when no item is marked as previously selected, and indexOf(null) then gives
    // -1.
    selectedLiveData.setValue(
        applicationDataList.indexOf(
            applicationDataList.find {
                it.isPrevSelected
            }
        )
    )
}

internal suspend fun FontPickerPreviewDialogViewModel.loadInitialPreview() {
    FontPickerPreviewDialogViewModel.loadFont(this, fontFilePath, fontUri, predefinedFont)
}

// The user picked a backup folder: it is stored as the backup root, then checked like a saved one
// (a writable folder opens the backup screen)
fun BaseConfigViewModel.launchBackupRootDirectoryPicked(uri: Uri) {
    viewModelScope.launch {
        // The folder is saved before loadBackupDirectory runs, because that function reads it back
        // from the config flow.
        depotRepository.appConfig.save(uri.toString())
        loadBackupDirectory()
    }
}
