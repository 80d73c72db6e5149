/*
 * Runs several unrelated two-argument suspend bodies in one class, choosing the body by variant:
 * restoring backup fonts, deleting a backup, loading a backup file, applying an app theme and
 * streaming an activity list on package changes. create copies the stored arguments into a fresh
 * instance bound to a new completion, and invoke builds that instance and runs invokeSuspend on
 * it. invokeSuspend is a state machine driven by label. Each body sets label to its next resume
 * point before starting a suspending call through callSuspending. If that call suspends, the same
 * instance is later resumed with the call's result and re-enters invokeSuspend at that label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutines

import a0.g0_2 as ServiceAction
import activities.ActivityInfoListSource
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import app.cache.BackupPreviewViewModel as BackupAndRestoreListViewModel
import app.log.AppLogHolder
import app.talvonex.RangeConstants
import backup.BackupAndRestoreListEvents
import backup.BackupFileLoaded
import backup.list.BackupAndRestoreAdapterItem as BackupItem
import androidx.documentfile.provider.DocumentFile
import java.io.File
import java.util.LinkedList
import kotlin.createFailure
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import backup5.BackupDataSet as BackupInfo
import app.colors.DynamicColorsViewModel as ThemeViewModel
import sk.quarofen.lornevia.base.data.EnumAppTheme

/**
 * Suspend lambda of arity two whose body is selected by [variant].
 */
class MultiSuspendLambda private constructor(
    @JvmField val variant: Int,
    @JvmField var firstArg: Any?,
    @JvmField val secondArg: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the running body: 0 on first entry, then the value each body stores just
     * before a suspending call. A label that a body does not handle throws IllegalStateException.
     */
    @JvmField
    var label = 0

    constructor(firstArg: Any?, secondArg: Any?, completion: Continuation<Any?>?, variant: Int) :
        this(variant, firstArg, secondArg, completion)

    /**
     * Leaves firstArg null; for some variants create fills it in afterwards.
     */
    constructor(secondArg: Any?, completion: Continuation<Any?>?, variant: Int) :
        this(variant, null, secondArg, completion)

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        return when (variant) {
            // These variants take value, the first invoke argument, as firstArg; for 21 this is
            // the ProducerScope the body emits into. The other variants keep the firstArg captured
            // when this instance was built.
            3, 4, 9, 10, 12, 15, 18, 20, 21 -> MultiSuspendLambda(secondArg, next, variant).also { it.firstArg = value }
            5 -> MultiSuspendLambda(firstArg, secondArg, next, 5)
            6 -> MultiSuspendLambda(firstArg, secondArg, next, 6)
            7 -> MultiSuspendLambda(firstArg, secondArg, next, 7)
            17 -> MultiSuspendLambda(firstArg, secondArg, next, 17)
            else -> MultiSuspendLambda(firstArg, secondArg, next, variant)
        } as Continuation<Unit>
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            3, 9, 21 -> (create(p1, p2 as Continuation<Any?>) as MultiSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> (create(p1, p2 as Continuation<Any?>) as MultiSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    /** Starts [block] so that it resumes this lambda once it completes after suspending. */
    private fun callSuspending(block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(this)

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (variant) {
            5 -> {
                val viewModel = firstArg as BackupAndRestoreListViewModel
                var eventSent = false
                when (label) {
                    0 -> {
                        // On first entry this is the success(Unit) passed by invoke. On resume it
                        // rethrows any failure of the suspended call, so a failed font restore
                        // never reaches the emission below.
                        result.getOrThrow()
                        val repository = viewModel.backupIoService
                        val info = secondArg as BackupInfo
                        label = 1
                        // If the restore finishes without suspending, execution falls through to
                        // the emission below within this same call.
                        if (callSuspending { repository.restoreBackupFonts(info) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        eventSent = true
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // eventSent is true only when resuming at label 2, so the emission is not repeated
                // and only the state update runs.
                if (!eventSent) {
                    // The configuration screen listens to this (it may then ask for a review).
                    val changes = RangeConstants.defaultRange as MutableSharedFlow<Any?>
                    label = 2
                    if (callSuspending { changes.emit(Unit) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                (viewModel.stateFlow as MutableStateFlow<Any?>).update {
                    // update reapplies the copy if the state changed concurrently, so the copy is
                    // always made from the newest state.
                    BackupAndRestoreListEvents.copy(it as BackupAndRestoreListEvents, false, false, null, null, true, null, 47)
                }
                Unit
            }
            6 -> {
                val viewModel = firstArg as BackupAndRestoreListViewModel
                val item = secondArg as BackupItem
                val info = item.backup
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val items = viewModel.pendingUris
                        if (items != null) {
                            // A new LinkedList is assigned instead of removing in place, so the
                            // list object previously held by pendingUris is not changed. remove
                            // drops only the first equal item and does nothing if the item is
                            // absent. A null pendingUris stays null.
                            val remaining = LinkedList(items)
                            remaining.remove(item)
                            viewModel.pendingUris = remaining
                        }
                        val refresh = viewModel.refreshTrigger as MutableSharedFlow<Any?>
                        label = 1
                        // The refresh is emitted before any deletion. If emit suspends, the
                        // deletions run only after resumption at label 1.
                        if (callSuspending { refresh.emit(Unit) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val document = item.srcFile
                    // The inner try keeps a failed document delete from skipping the three file
                    // paths below.
                    try {
                        document.delete()
                    } catch (e: Exception) {
                    }
                    // Each path is skipped when it is null or when no file exists there; the
                    // Boolean returned by File.delete is not checked.
                    val primaryPath = info.timeFontFilePath
                    if (primaryPath != null) {
                        val file = File(primaryPath)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                    val secondaryPath = info.dateFontFilePath
                    if (secondaryPath != null) {
                        val file = File(secondaryPath)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                    val tertiaryPath = info.backgroundImageFilePath
                    if (tertiaryPath != null) {
                        val file = File(tertiaryPath)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                } catch (e: Exception) {
                    // Only exceptions from the path-based deletions reach this handler, and any
                    // paths after the failing one are not tried.
                    val logger = AppLogHolder.logger
                    logger.setTag("BackupAndRestoreListViewModel:")
                    logger.warn(e, "Cannot delete backup file!")
                }
                Unit
            }
            7 -> {
                val viewModel = firstArg as BackupAndRestoreListViewModel
                val loaded: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = viewModel.backupIoService
                        val document = secondArg as DocumentFile
                        label = 1
                        // loaded is either the direct return value of readBackupFile or, after
                        // suspending, the value delivered on resume at label 1; in both cases it
                        // is a Result.
                        loaded = callSuspending { repository.readBackupFile(document) }
                        if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> loaded = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Example: a read that failed with an IOException gives raw as the failure wrapper
                // built from that exception, while a successful read gives the backup value
                // itself.
                val outcome = loaded as Result<Any?>
                // The event holds the result as a Result field does: the backup, or the failure.
                val raw: Any? = outcome.exceptionOrNull()?.let { createFailure(it) } ?: outcome.getOrNull()
                (viewModel.stateFlow as MutableStateFlow<Any?>).update {
                    BackupAndRestoreListEvents.copy(it as BackupAndRestoreListEvents, false, false, null, null, false, BackupFileLoaded(raw), 31)
                }
                Unit
            }
            17 -> {
                val theme = secondArg as EnumAppTheme
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        (firstArg as ThemeViewModel).themeConfig.set(theme)
                        label = 1
                        // The theme is stored first, then the body waits 250 ms. If the coroutine
                        // is cancelled during the delay, resumption at label 1 rethrows, so the
                        // stored theme is kept but the night mode is not applied.
                        if (callSuspending { delay(250L) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // theme.value is passed through as the night mode constant.
                AppCompatDelegate.setDefaultNightMode(theme.value)
                Unit
            }
            21 -> {
                val service = secondArg as ActivityInfoListSource
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as ProducerScope<Any?>
                        val emitList = ServiceAction(10, service, scope)
                        // Any package change sends the list again.
                        val receiver = object : BroadcastReceiver() {
                            override fun onReceive(context: Context?, intent: Intent?) {
                                emitList.invoke()
                            }
                        }
                        val filter = IntentFilter()
                        filter.addAction("android.intent.action.PACKAGE_ADDED")
                        filter.addAction("android.intent.action.PACKAGE_CHANGED")
                        filter.addAction("android.intent.action.PACKAGE_REPLACED")
                        filter.addAction("android.intent.action.PACKAGE_REMOVED")
                        // Package broadcasts carry a package: data URI, and an IntentFilter that
                        // lists actions but no data scheme does not match intents that carry data.
                        // Without this line the receiver would not fire.
                        filter.addDataScheme("package")
                        ContextCompat.registerReceiver(service.context as Context, receiver, filter, 4)
                        // Called once right after registering, so the scope receives a first list
                        // without waiting for a package broadcast.
                        emitList.invoke()
                        val unregister = ServiceAction(11, service, receiver)
                        // While suspended, the field no longer refers to the scope; the awaitClose
                        // call below still reaches it through its own captured reference.
                        firstArg = null
                        label = 1
                        // awaitClose suspends until the producer channel is closed or its
                        // collector cancels, then runs unregister. Completion resumes at label 1,
                        // which only checks the result.
                        if (callSuspending { scope.awaitClose { unregister.invoke() } } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // The other variants of this merged lambda were library code (Firebase sessions,
            // flow operators, Room transactions); no program code builds them.
            else -> Unit
        }
    }
}
