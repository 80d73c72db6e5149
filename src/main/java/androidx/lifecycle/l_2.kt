package androidx.lifecycle

import android.net.Uri
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import sk.quarofen.lornevia.fontpicker.activity.FontPickerActivity
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Build
import android.view.View
import app.async.SuspendLambdaDispatch
import app.backup3.BackupService
import app.cache.BackupPreviewViewModel
import app.config.colorfont.UiCoroutineLambda
import app.backup3.RenderWidgetPreviewAction
import app.fontpicker.BackupTask
import app.log.AppLogHolder
import backup.BackupAndRestoreListEvents
import backup.BackupPreviewLoadedSuccessfully
import backup.list.BackupAndRestoreAdapterItem
import backup5.BackupDataSet
import config.ConfigurationSnapshot
import java.util.LinkedList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import sk.quarofen.lornevia.config.ui.activity.system.BaseConfigActivity
import widget.preview.WidgetPreviewRenderJob
import android.provider.DocumentsContract

/**
 * Several coroutine bodies sharing one class: [switchId] selects the body, and [valueI], [valueJ],
 * [valueK] hold the captured values. Each invocation runs the body as a fresh coroutine with the
 * emitted value (or the receiver) as its argument.
 *
 * The program's switches are kept: 3 (configuration preview), 4 and 5 (font picker: copy, then
 * finish), 13 (create a backup), 14 (render a backup preview). The other switches of the merged
 * class were library lambdas (repeatOnLifecycle, Compose snapshots, DataStore, Room, coil,
 * measurement, broadcast flows, channel flows, deferreds) that no program code builds.
 */
// The configuration screen's preview dependencies under their first-written name.
private val BaseConfigActivity.widgetPreview get() = widgetPreviewDependencies

class l_2 : Function2<Any?, Any?, Any?> {

    val switchId: Int
    var valueJ: Any? = null
    val valueK: Any?
    var valueI: Any? = null

    /**
     * Used by switches that need three captured values, stored in valueI, valueJ and valueK in
     * that order.
     */
    constructor(first: Any?, second: Comparable<*>?, third: Any?, completion: Continuation<*>?, switchId: Int) {
        this.switchId = switchId
        valueI = first
        valueJ = second
        valueK = third
    }

    /**
     * Two captured values go to valueJ and valueK, leaving valueI for the receiver.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, switchId: Int) {
        this.switchId = switchId
        valueJ = first
        valueK = second
    }

    /**
     * One captured value goes to valueK, leaving valueI for the receiver or for state kept across
     * suspensions.
     */
    constructor(first: Any?, completion: Continuation<*>?, switchId: Int) {
        this.switchId = switchId
        valueK = first
    }

    /**
     * Each invocation runs a fresh body with p1 as its argument and p2 as its completion.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val copy = o(p1, p2 as Continuation<*>?)
        val block: suspend () -> Any? = { copy.body() }
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }

    /**
     * Captured values are copied into the new instance. Where the body needs the receiver, the
     * argument becomes valueI of the copy.
     */
    fun o(value: Any?, completion: Continuation<*>?): l_2 {
        when (switchId) {
            3 -> {
                val continuation = l_2(valueK, completion, 3)
                continuation.valueI = value
                return continuation
            }
            // Switches 4, 5 and 12 carry valueI over from this instance, and the argument is
            // dropped.
            4 -> return l_2(valueI, valueJ as String?, valueK, completion, 4)
            5 -> return l_2(valueI, valueJ as Uri?, valueK, completion, 5)
            13 -> return l_2(valueK, completion, 13)
            14 -> return l_2(valueJ, valueK, completion, 14)
            else -> throw IllegalStateException("l_2 switch $switchId")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun body(): Any? {
        when (switchId) {
            3 -> {
                val activity = valueK as BaseConfigActivity
                val request = valueI as ConfigurationSnapshot?
                val binding = activity.getBinding()
                val previewView: AppCompatImageView
                val bitmap: Any?
                // A null request shows the progress view and hides the preview without
                // rendering.
                if (request == null) {
                    binding.avatar.visibility = View.INVISIBLE
                    binding.progressIndicator.visibility = View.VISIBLE
                    return Unit
                }
                val logger = AppLogHolder.logger
                logger.setTag("BaseConfigActivity:")
                logger.debug("Updating preview request fired.")
                previewView = binding.avatar
                val widgetPreview = activity.widgetPreview
                // The click areas are drawn on the screens that publish the preview flag (the
                // click action screen).
                val showClickAreas = activity.getWidgetConfigViewModel().previewManager.isVisible.value as Boolean
                // Rendering runs on the preview's own dispatcher.
                bitmap = withContext(widgetPreview.dispatcher,
                        WidgetPreviewRenderJob(request, widgetPreview, showClickAreas, null) as suspend CoroutineScope.() -> Bitmap)
                previewView.setImageBitmap(bitmap as Bitmap)
                var pinWidgetButton: FloatingActionButton? = binding.fab
                // Pinning is offered only where supported, and not on Xiaomi devices
                if (activity.widgetHelperService.appWidgetManager.isRequestPinAppWidgetSupported) {
                    if (Build.MANUFACTURER.equals("xiaomi", ignoreCase = true)) {
                        pinWidgetButton = null
                    }
                } else {
                    pinWidgetButton = null
                }
                // A null button is skipped, so the button is only shown when pinning is allowed.
                pinWidgetButton?.show()
                // The preview and progress views are swapped back only after the bitmap has been
                // set.
                binding.avatar.visibility = View.VISIBLE
                binding.progressIndicator.visibility = View.GONE
                return Unit
            }
            4 -> {
                // Copies the chosen font file (valueJ) to the storing path (valueK) on the IO
                // dispatcher; finishing waits for the copy.
                withContext(Dispatchers.IO, UiCoroutineLambda(valueJ as String?, valueK as String?, null, 26) as suspend CoroutineScope.() -> Any?)
                (valueI as FontPickerActivity).finish()
                return Unit
            }
            5 -> {
                val fontPickerActivity = valueI as FontPickerActivity
                // For a font chosen as a content Uri.
                val uri = valueJ as Uri?
                val string = valueK as String?
                withContext(Dispatchers.IO, SuspendLambdaDispatch(fontPickerActivity, uri, string, null, 7) as suspend CoroutineScope.() -> Any?)
                // As in switch 4, finishing waits for the background work to complete.
                fontPickerActivity.finish()
                return Unit
            }
            13 -> {
                val viewModel = valueK as BackupPreviewViewModel
                val uiState = viewModel.stateFlow as MutableStateFlow<Any?>
                val repository: BackupService = viewModel.backupIoService
                // The block yields true for a created backup and false for any failed step. The
                // UI flag below is chosen from that result.
                val created: Boolean = run backup@{
                    val config = repository.createBackup(true)
                    val directory = BackupPreviewViewModel.findBackupFolder(viewModel)
                    // A missing backup directory, or a document that cannot be created in it, is
                    // reported as a failed backup. The file name is the creation time plus ".json".
                    val backupFile = directory?.createFile("application/json", config.dateOfCreation.toString() + ".json")
                        ?: return@backup false
                    // The save runs on the IO dispatcher.
                    val saved = withContext(Dispatchers.IO,
                            BackupTask(repository, backupFile, config, null, 2) as suspend CoroutineScope.() -> Any?)
                    if (!(saved as Boolean)) {
                        return@backup false
                    }
                    val item = BackupAndRestoreAdapterItem(config, backupFile)
                    val backups = viewModel.pendingUris
                    if (backups != null) {
                        // The new item goes at the front of a copy, so the list changes reference
                        // and the old list is not modified. A null list stays null.
                        val updated = LinkedList<Any?>(backups)
                        updated.addFirst(item)
                        viewModel.pendingUris = updated
                    }
                    // The refresh event is sent before the created flag is set, and only on
                    // success.
                    (viewModel.refreshTrigger as MutableSharedFlow<Any?>).emit(Unit)
                    true
                }
                if (created) {
                    uiState.update { BackupAndRestoreListEvents.copy(it as BackupAndRestoreListEvents, true, false, null, null, false, null, 62) }
                } else {
                    uiState.update { BackupAndRestoreListEvents.copy(it as BackupAndRestoreListEvents, false, true, null, null, false, null, 61) }
                }
                return Unit
            }
            14 -> {
                val viewModel = valueJ as BackupPreviewViewModel
                val backup = valueK as BackupDataSet
                val repository = viewModel.backupIoService
                val snapshot = backup.configurationSnapshot
                // The time typeface loads first, then the date one; both come from the backup's
                // own font copies when it has them.
                val timeTypeface = repository.loadTypeface(snapshot.timeFont, backup.timeFontFilePath)
                val dateTypeface = repository.loadTypeface(snapshot.dateFont, backup.dateFontFilePath)
                val renderer = viewModel.backupPreviewService
                val bitmap = withContext(renderer.dataRepository,
                        RenderWidgetPreviewAction(backup, renderer, timeTypeface, dateTypeface, backup.backgroundImageFilePath, null)
                                as suspend CoroutineScope.() -> Bitmap)
                // The bitmap is cached under the creation time as a string, the same id later
                // placed in the preview event.
                val cache = viewModel.thumbnailCache
                cache.put(backup.dateOfCreation.toString(), bitmap)
                val logger = AppLogHolder.logger
                logger.setTag("BackupAndRestoreListViewModel:")
                logger.debug("Backup LRU bitmap cache usage " + cache.size() + "/" + cache.maxSize() + " kB")
                (viewModel.stateFlow as MutableStateFlow<Any?>).update {
                    BackupAndRestoreListEvents.copy(it as BackupAndRestoreListEvents, false, false,
                            BackupPreviewLoadedSuccessfully(backup.dateOfCreation), null, false, null, 59)
                }
                return Unit
            }
            else -> throw IllegalStateException("l_2 switch $switchId")
        }
    }
}
