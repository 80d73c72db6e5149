@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import actions.ServiceAction
import activities.ActivityInfoListSource
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log
import appearance.ThemeApplier
import backup.BackupAndRestoreListViewModel
import collectors.ForwardingCollector
import com.google.android.gms.internal.measurement.c4_2
import com.google.android.gms.internal.play_billing.m1_2
import entities.RecordEntity
import events.GlobalEvents
import inputs.TaskInput
import items.BackupItem
import java.io.File
import java.util.LinkedList
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.LifecycleListener
import model.BackupInfo
import org.json.JSONException
import org.json.JSONObject
import queries.RecordQuery
import records.RecordStore
import records.RecordSyncer
import relay.RelayCollector
import search.SearchRepository
import settings.ThemeViewModel
import sk.quarofen.lornevia.base.data.EnumAppTheme
import sk.quarofen.lornevia.config.ui.features.background.di.impl.`GetContentActivityInfoListServiceImpl$getContentActivityInfoListFlow$1$packagesChangedReceiver$1`
import state.LoadOutcome
import statements.LookupStatement
import tasks.DispatchedTask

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
     * State-machine position: 0 before the first step, then the label of the suspension point to
     * resume at. Any label a variant does not handle makes it throw IllegalStateException.
     */
    @JvmField
    var label = 0

    /**
     * The only way to build variant 25, which is handled by the else branches in create and
     * invokeSuspend.
     */
    constructor(
        block: Function2<Any?, Any?, Any?>,
        connection: z4.n_2,
        completion: Continuation<Any?>?
    ) : this(25, block, connection, completion)

    constructor(firstArg: Any?, secondArg: Any?, completion: Continuation<Any?>?, variant: Int) :
        this(variant, firstArg, secondArg, completion)

    constructor(secondArg: Any?, completion: Continuation<Any?>?, variant: Int) :
        this(variant, null, secondArg, completion)

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        return when (variant) {
            0 -> MultiSuspendLambda(firstArg, secondArg, next, 0)
            1 -> MultiSuspendLambda(firstArg, secondArg, next, 1)
            2 -> MultiSuspendLambda(firstArg, secondArg, next, 2)
            3, 4, 9, 10, 12, 15, 18, 20, 21 -> MultiSuspendLambda(secondArg, next, variant).also { it.firstArg = value }
            5 -> MultiSuspendLambda(firstArg, secondArg, next, 5)
            6 -> MultiSuspendLambda(firstArg, secondArg, next, 6)
            7 -> MultiSuspendLambda(firstArg, secondArg, next, 7)
            8 -> MultiSuspendLambda(firstArg, secondArg, next, 8)
            11 -> MultiSuspendLambda(firstArg, secondArg, next, 11)
            13 -> MultiSuspendLambda(firstArg, secondArg, next, 13)
            14 -> MultiSuspendLambda(firstArg, secondArg, next, 14)
            16 -> MultiSuspendLambda(firstArg, secondArg, next, 16)
            17 -> MultiSuspendLambda(firstArg, secondArg, next, 17)
            19 -> MultiSuspendLambda(firstArg, secondArg, next, 19)
            22 -> MultiSuspendLambda(firstArg, secondArg, next, 22)
            23 -> MultiSuspendLambda(firstArg, secondArg, next, 23)
            24 -> MultiSuspendLambda(firstArg, secondArg, next, 24)
            else -> MultiSuspendLambda(firstArg as Function2<Any?, Any?, Any?>, secondArg as z4.n_2, next)
        } as Continuation<Unit>
    }

    /**
     * Every variant starts the same way, with Result.success(Unit) as the initial result. Variant
     * 4 always reports COROUTINE_SUSPENDED because its body never completes normally.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            3, 9, 21 -> (create(p1, p2 as Continuation<Any?>) as MultiSuspendLambda).invokeSuspend(Result.success(Unit))
            4 -> {
                (create(p1, p2 as Continuation<Any?>) as MultiSuspendLambda).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            10, 12 -> (create(p1, p2 as Continuation<Any?>) as MultiSuspendLambda).invokeSuspend(Result.success(Unit))
            15 -> (create(p1, p2 as Continuation<Any?>) as MultiSuspendLambda).invokeSuspend(Result.success(Unit))
            20 -> (create(p1, p2 as Continuation<Any?>) as MultiSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> (create(p1, p2 as Continuation<Any?>) as MultiSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    /** Starts [block] so that it resumes this lambda once it completes after suspending. */
    private fun callSuspending(block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Before each suspending call, label is set to the next state, so a resumption enters the
     * matching branch. On resume, result.getOrThrow() rethrows any failure from the awaited call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val delegate = (firstArg as q4.b_2).a_4
                        val uri = secondArg as Uri
                        label = 1
                        // If the call suspends, return the marker; the resumption arrives with
                        // label 1.
                        if (callSuspending { delegate.i(uri) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            1 -> {
                val sessions = firstArg as qe.o_2
                val settings = sessions.b
                var settingsUpdated = false
                val subscribers: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        subscribers = callSuspending { re.c_2.a.b() }
                        if (subscribers === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> subscribers = result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        subscribers = null
                        settingsUpdated = true
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (!settingsUpdated) {
                    // Lifecycle events are only of interest when some subscriber collects data.
                    if ((subscribers as Map<*, *>).values.none { (it as yc.h_2).a.j() }) {
                        Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                        return Unit
                    }
                    label = 2
                    if (callSuspending { settings.b() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Precedence: the local value wins, then the remote value, and with neither
                // present the default is true. For example, local null and remote false gives
                // false, while local true and remote false gives true.
                var enabled = true
                val localEnabled = settings.a.a()
                if (localEnabled != null) {
                    enabled = localEnabled
                } else {
                    val remoteEnabled = settings.b.a()
                    if (remoteEnabled != null) {
                        enabled = remoteEnabled
                    }
                }
                if (!enabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    val app = sessions.a
                    val listener = LifecycleListener(6)
                    app.a()
                    app.j_2.add(listener)
                }
                Unit
            }
            2 -> {
                val sessionData = secondArg as qe.i0_2
                val repository = firstArg as qe.e1_2
                val error: Exception
                // A failure of the data-store update, whether thrown at once or delivered on
                // resume, falls through to the block below. Success returns straight away.
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val dataStore = repository.e
                            val transform = qe.c1_2(repository, null, 1)
                            label = 1
                            if (callSuspending { dataStore.a(transform) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            return Unit
                        } catch (e: Exception) {
                            error = e
                        }
                    }
                    1 -> try {
                        result.getOrThrow()
                        return Unit
                    } catch (e: Exception) {
                        error = e
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                error.message
                // When repository.d(sessionData) is false, the failure is absorbed and no new
                // session is created.
                if (!repository.d(sessionData)) return Unit
                val newSession = repository.b.a(sessionData.a)
                repository.h = qe.i0_2.a(sessionData, newSession, null, null, 4)
                val publisher = repository.c as qe.t0_2
                // The publish step is launched in its own scope on publisher.e and is not awaited.
                // It therefore runs concurrently with the persisting call below.
                CoroutineScope(publisher.e).launch(block = qe.r0_2(publisher, newSession, null))
                val sessionId = newSession.a
                val source = qe.b1.FALLBACK
                label = 2
                // Resumption at label 2 only rethrows a failure and then finishes.
                if (qe.e1_2.a(repository, sessionId, source, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                Unit
            }
            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as ProducerScope<Any?>
                        val flow = secondArg as Flow<Any?>
                        val collector = ForwardingCollector(4, scope)
                        label = 1
                        if (callSuspending { flow.collect(collector) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            4 -> {
                // Collecting a shared flow never returns normally. So label 0 always yields
                // COROUTINE_SUSPENDED, and reaching label 1 without an exception throws
                // KotlinNothingValueException.
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val collector = firstArg as FlowCollector<Any?>
                        val ref = bg.q_2()
                        val sharedFlow = secondArg as rg.y
                        val relay = RelayCollector(ref, collector, 11)
                        label = 1
                        callSuspending { sharedFlow.collect(relay) }
                        COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.getOrThrow()
                        throw KotlinNothingValueException()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            5 -> {
                val viewModel = firstArg as BackupAndRestoreListViewModel
                // eventSent is set on resumption at label 2, so the change event is not emitted a
                // second time.
                var eventSent = false
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = viewModel.repository
                        val info = secondArg as BackupInfo
                        label = 1
                        // A failing restore throws here, so neither the global event nor
                        // restoreFinished is produced.
                        if (callSuspending { repository.restore(info) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        eventSent = true
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (!eventSent) {
                    val changes = GlobalEvents.changes
                    label = 2
                    if (callSuspending { changes.emit(Unit) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // restoreFinished is set only after the change event has been emitted.
                viewModel.state.update { it.copy(restoreFinished = true) }
                Unit
            }
            6 -> {
                val viewModel = firstArg as BackupAndRestoreListViewModel
                val item = secondArg as BackupItem
                val info = item.info
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The list is copied before the removal, so the previous list instance is
                        // left unchanged. remove drops only the first equal element, and a null
                        // list is left null.
                        val items = viewModel.items
                        if (items != null) {
                            val remaining = LinkedList(items)
                            remaining.remove(item)
                            viewModel.items = remaining
                        }
                        // The refresh event is emitted before any file is deleted.
                        val refresh = viewModel.refreshEvents
                        label = 1
                        if (callSuspending { refresh.emit(Unit) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val document = item.file
                    val kind = document.a
                    // A failure while deleting the document is ignored, so the local files below
                    // are still attempted.
                    try {
                        when (kind) {
                            0 -> DocumentsContract.deleteDocument(document.b.contentResolver, document.c)
                            else -> DocumentsContract.deleteDocument(document.b.contentResolver, document.c)
                        }
                    } catch (e: Exception) {
                    }
                    // Each of the three paths is optional. A null path or a missing file is
                    // skipped, and a false result from delete is not checked.
                    val primaryPath = info.primaryFilePath
                    if (primaryPath != null) {
                        val file = File(primaryPath)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                    val secondaryPath = info.secondaryFilePath
                    if (secondaryPath != null) {
                        val file = File(secondaryPath)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                    val tertiaryPath = info.tertiaryFilePath
                    if (tertiaryPath != null) {
                        val file = File(tertiaryPath)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                } catch (e: Exception) {
                    val logger = ms.a_2.a
                    logger.e("BackupAndRestoreListViewModel:")
                    logger.g(e, "Cannot delete backup file!")
                }
                Unit
            }
            7 -> {
                val viewModel = firstArg as BackupAndRestoreListViewModel
                val loaded: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = viewModel.repository
                        val document = secondArg as q3.a_2
                        label = 1
                        loaded = callSuspending { repository.load(document) }
                        if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> loaded = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The loaded value is itself a Result, so a failed load is stored in the state
                // rather than thrown.
                val outcome = loaded as Result<Any?>
                viewModel.state.update { it.copy(loadOutcome = LoadOutcome(outcome)) }
                Unit
            }
            8 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val delegate = (firstArg as r4.a_2).a_4
                        val request = secondArg as t4.b_2
                        label = 1
                        // Whatever delegate.c returns, including COROUTINE_SUSPENDED, becomes the
                        // return value. On resume, the delivered value is returned as is.
                        callSuspending { delegate.c(request) }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            9 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as ProducerScope<Any?>
                        val channelFlow = secondArg as rg.d_2
                        label = 1
                        if (callSuspending { channelFlow.c(scope) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            10 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val collector = firstArg as FlowCollector<Any?>
                        val operator = secondArg as rg.e_2
                        label = 1
                        if (callSuspending { operator.g(collector) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            11 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow = firstArg as Flow<Any?>
                        val collector = secondArg as rg.w_2
                        label = 1
                        if (callSuspending { flow.collect(collector) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            12 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The value here is the first argument passed to invoke, not a captured
                        // one.
                        val value = firstArg
                        val collector = secondArg as FlowCollector<Any?>
                        label = 1
                        if (callSuspending { collector.emit(value) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            13 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val dao = (firstArg as RecordStore).dao
                        val entity = secondArg as RecordEntity
                        label = 1
                        val database = dao.database
                        val outcome = m1_2.z(RecordQuery(9, dao, entity), this, database, false, true)
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            14 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val syncer = firstArg as RecordSyncer
                        val list = secondArg as List<*>
                        label = 1
                        if (callSuspending { syncer.process(list, true) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            15 -> {
                val remoteSettings = secondArg as te.c_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val json = firstArg as JSONObject
                        Objects.toString(json)
                        var sessionsEnabled: Boolean? = null
                        var samplingRate: Double? = null
                        var sessionTimeoutSeconds: Int? = null
                        var cacheDuration: Int? = null
                        // Absent keys leave their fields null. Only JSONException is caught, and
                        // fields read before the failure keep their values.
                        if (json.has("app_quality")) {
                            val appQuality = json.get("app_quality") as JSONObject
                            try {
                                sessionsEnabled = if (appQuality.has("sessions_enabled")) appQuality.get("sessions_enabled") as Boolean? else null
                                samplingRate = if (appQuality.has("sampling_rate")) appQuality.get("sampling_rate") as Double? else null
                                sessionTimeoutSeconds = if (appQuality.has("session_timeout_seconds")) appQuality.get("session_timeout_seconds") as Int? else null
                                if (appQuality.has("cache_duration")) {
                                    cacheDuration = appQuality.get("cache_duration") as Int?
                                }
                            } catch (e: JSONException) {
                                Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                            }
                        }
                        val cache = remoteSettings.e
                        // A missing cache_duration falls back to te.c_2.g.
                        val duration = cacheDuration ?: te.c_2.g
                        val now = remoteSettings.a.a().c
                        // The configs carry the fetch time taken from remoteSettings, together
                        // with the parsed values.
                        val configs = te.g_2(sessionsEnabled, samplingRate, sessionTimeoutSeconds, duration, now)
                        label = 1
                        if (callSuspending { cache.c(configs) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            16 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val dispatcher = firstArg as CoroutineDispatcher
                        val task = DispatchedTask(secondArg as TaskInput, null, 11)
                        label = 1
                        if (callSuspending { withContext(dispatcher, task) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            17 -> {
                val theme = secondArg as EnumAppTheme
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        (firstArg as ThemeViewModel).themeSetting.save(theme)
                        label = 1
                        if (callSuspending { delay(250L) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ThemeApplier.applyTheme(theme)
                Unit
            }
            18 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Fails fast unless the context holds an x4.b0_2.D element, before the
                        // block is invoked.
                        if ((firstArg as CoroutineScope).coroutineContext[x4.b0_2.D] == null) {
                            throw IllegalStateException("Expected a TransactionElement in the CoroutineContext but none was found.")
                        }
                        val block = secondArg as Function1<Any?, Any?>
                        label = 1
                        // The block runs with this lambda as its continuation, and its return
                        // value, possibly COROUTINE_SUSPENDED, is returned as is.
                        block.invoke(this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            19 -> {
                // onDone runs exactly once on every path: on success, on a failure before
                // suspending, and on a failure delivered on resume. Each failure is rethrown after
                // onDone.
                val onDone = secondArg as Function0<Any?>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val tracker = firstArg as x4.l0_2
                            label = 1
                            if (x4.l0_2.b(tracker, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } catch (e: Throwable) {
                            onDone.invoke()
                            throw e
                        }
                    }
                    1 -> try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        onDone.invoke()
                        throw e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                onDone.invoke()
                Unit
            }
            20 -> {
                val fetcher = secondArg as x6.n_2
                val response = firstArg as x6.q_2
                val source: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A response without a body fails here, before anything else is read.
                        val body = response.e ?: throw IllegalStateException("body == null")
                        firstArg = response
                        label = 1
                        source = x6.n_2.b(fetcher, body, this)
                        if (source === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> source = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The MIME type is computed only after the source has been obtained.
                val mimeType = x6.n_2.f(fetcher.a, response.d.a())
                q6.i_2(source as o6.q_2, mimeType, o6.h_2.NETWORK)
            }
            21 -> {
                val service = secondArg as ActivityInfoListSource
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as ProducerScope<Any?>
                        val emitList = ServiceAction(10, service, scope)
                        val receiver = `GetContentActivityInfoListServiceImpl$getContentActivityInfoListFlow$1$packagesChangedReceiver$1`(emitList)
                        val filter = IntentFilter()
                        // These four actions cover installs, component changes, updates and
                        // removals of packages. Package broadcasts carry package-scheme data URIs,
                        // so the filter matches them only because of addDataScheme("package").
                        filter.addAction("android.intent.action.PACKAGE_ADDED")
                        filter.addAction("android.intent.action.PACKAGE_CHANGED")
                        filter.addAction("android.intent.action.PACKAGE_REPLACED")
                        filter.addAction("android.intent.action.PACKAGE_REMOVED")
                        filter.addDataScheme("package")
                        m2.d_2.h(service.context as Context, receiver, filter, 4)
                        // The list is emitted once right away, so collectors receive it without
                        // waiting for a package broadcast.
                        emitList.invoke()
                        val unregister = ServiceAction(11, service, receiver)
                        // The scope is no longer referenced from this state while suspended.
                        // Cleanup goes through unregister, which c4_2.f receives together with the
                        // scope.
                        firstArg = null
                        label = 1
                        if (c4_2.f(scope, unregister, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            22 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val dao = (firstArg as SearchRepository).dao
                        val query = secondArg as String
                        label = 1
                        val database = dao.database
                        // The value of m1_2.z, including COROUTINE_SUSPENDED, is returned as is.
                        m1_2.z(LookupStatement(query, 2), this, database, true, false)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            23 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val block = firstArg as Function2<Any?, Any?, Any?>
                        val transactor = secondArg as z4.z_2
                        label = 1
                        // The block receives the transactor and this lambda as its continuation,
                        // and its value is returned as is.
                        block.invoke(transactor, this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            24 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val block = firstArg as Function2<Any?, Any?, Any?>
                        val element = (secondArg as bg.t_2).C
                        label = 1
                        // Only the C element of the captured object is handed to the block.
                        block.invoke(element, this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val block = firstArg as Function2<Any?, Any?, Any?>
                        val connection = secondArg as z4.n_2
                        label = 1
                        // The block receives the captured connection and this lambda as its
                        // continuation, and its value is returned as is.
                        block.invoke(connection, this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
