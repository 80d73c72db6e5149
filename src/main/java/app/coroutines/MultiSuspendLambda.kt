package app.coroutines

import a0.g0_2
import activities.ActivityInfoListSource
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import app.cache.BackupPreviewViewModel
import app.colors.DynamicColorsViewModel
import app.log.AppLogHolder
import app.talvonex.RangeConstants
import backup.BackupAndRestoreListEvents
import backup.list.BackupAndRestoreAdapterItem
import backup5.BackupDataSet
import java.io.File
import java.util.LinkedList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import sk.quarofen.lornevia.base.data.EnumAppTheme

/**
 * Suspend lambda of arity two (receiver, continuation) whose body is selected by [variant]: 5
 * applies a backup, 6 deletes one (backup list), 17 stores and applies the app theme, 21 is the flow
 * of the activities that can pick an image (background settings). Callers hand it to launch or to
 * a flow builder as the suspend block.
 */
class MultiSuspendLambda private constructor(
    @JvmField val variant: Int,
    @JvmField var firstArg: Any?,
    @JvmField val secondArg: Any?,
) : Function2<Any?, Any?, Any?> {

    constructor(firstArg: Any?, secondArg: Any?, completion: Continuation<Any?>?, variant: Int) :
        this(variant, firstArg, secondArg)

    constructor(secondArg: Any?, completion: Continuation<Any?>?, variant: Int) :
        this(variant, null, secondArg)

    /**
     * Runs the body with [receiver] (the coroutine or producer scope) and resumes [continuation]
     * when it completes after suspending.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val block: suspend Any?.() -> Unit = { run(this) }
        return block.startCoroutineUninterceptedOrReturn(receiver, continuation as Continuation<Unit>)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(receiver: Any?) {
        when (variant) {
            5 -> {
                val viewModel = firstArg as BackupPreviewViewModel
                val backup = secondArg as BackupDataSet
                // A failing restore throws here, so neither the global event nor
                // backupFileApplied is produced.
                viewModel.backupIoService.restoreBackupFonts(backup)
                // The configuration screen listens to this (it may then ask for a review).
                (RangeConstants.defaultRange as MutableSharedFlow<Any?>).emit(Unit)
                // backupFileApplied is set only after the change event has been emitted.
                (viewModel.stateFlow as MutableStateFlow<Any?>).update {
                    BackupAndRestoreListEvents.copy(it as BackupAndRestoreListEvents, false, false, null, null, true, null, 47)
                }
            }
            6 -> {
                val viewModel = firstArg as BackupPreviewViewModel
                val item = secondArg as BackupAndRestoreAdapterItem
                val info = item.backup
                // The list is copied before the removal, so the previous list instance is left
                // unchanged. remove drops only the first equal element, and a null list is left
                // null.
                val items = viewModel.pendingUris
                if (items != null) {
                    val remaining = LinkedList(items)
                    remaining.remove(item)
                    viewModel.pendingUris = remaining
                }
                // The refresh event is emitted before any file is deleted.
                (viewModel.refreshTrigger as MutableSharedFlow<Any?>).emit(Unit)
                try {
                    // A failure while deleting the document is ignored, so the local files below
                    // are still attempted.
                    try {
                        item.srcFile.delete()
                    } catch (e: Exception) {
                    }
                    // Each of the three paths is optional. A null path or a missing file is
                    // skipped, and a false result from delete is not checked.
                    for (path in listOf(info.timeFontFilePath, info.dateFontFilePath, info.backgroundImageFilePath)) {
                        if (path != null) {
                            val file = File(path)
                            if (file.exists()) {
                                file.delete()
                            }
                        }
                    }
                } catch (e: Exception) {
                    val logger = AppLogHolder.logger
                    logger.setTag("BackupAndRestoreListViewModel:")
                    logger.warn(e, "Cannot delete backup file!")
                }
            }
            17 -> {
                val theme = secondArg as EnumAppTheme
                (firstArg as DynamicColorsViewModel).themeConfig.save(theme)
                delay(250L)
                AppCompatDelegate.setDefaultNightMode(theme.value)
            }
            21 -> {
                val service = secondArg as ActivityInfoListSource
                val scope = receiver as ProducerScope<Any?>
                val emitList = g0_2(10, service, scope)
                // Any package change sends the list again.
                val packagesChangedReceiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context?, intent: Intent?) {
                        emitList.invoke()
                    }
                }
                val filter = IntentFilter()
                // These four actions cover installs, component changes, updates and removals of
                // packages. Package broadcasts carry package-scheme data URIs, so the filter
                // matches them only because of addDataScheme("package").
                filter.addAction("android.intent.action.PACKAGE_ADDED")
                filter.addAction("android.intent.action.PACKAGE_CHANGED")
                filter.addAction("android.intent.action.PACKAGE_REPLACED")
                filter.addAction("android.intent.action.PACKAGE_REMOVED")
                filter.addDataScheme("package")
                ContextCompat.registerReceiver(service.context, packagesChangedReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
                // The list is emitted once right away, so collectors receive it without waiting
                // for a package broadcast.
                emitList.invoke()
                val unregister = g0_2(11, service, packagesChangedReceiver)
                scope.awaitClose { unregister.invoke() }
            }
            // The other variants of this merged lambda were library code (Firebase sessions,
            // flow operators, Room transactions); no program code builds them.
            else -> Unit
        }
    }
}
