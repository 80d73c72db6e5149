package androidx.lifecycle

import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.view.InputEvent
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.google.android.gms.internal.measurement.c4_2
import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.io.File
import java.util.LinkedList
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock

import kotlinx.coroutines.channels.ClosedSendChannelException

import backupitem.BackupItem
import backuplist.BackupAndRestoreListViewModel
import backupstate.BackupListUiState
import backupstate.PreviewReady
import clockconfig.ClockConfig
import importing.ImportViewModel
import preview.PreviewRequest
import sk.quarofen.lornevia.config.ui.activity.system.BaseConfigActivity
import sk.quarofen.lornevia.fontpicker.activity.FontPickerActivity
import sk.quarofen.library.commonutils.extensions.`ContextKt$broadcastReceiverAsFlow$1$receiver$1`

/**
 * Several coroutine bodies sharing one class: [switchId] selects the body, [label] the resume point,
 * and [valueI], [valueJ], [valueK] hold the captured values and the state kept across suspensions.
 */
class l_2 : rf.i_2, ag.e_2 {

    var label: Int = 0
    val switchId: Int
    var valueJ: Any? = null
    val valueK: Any?
    var valueI: Any? = null

    /**
     * Switch 1 holds the lifecycle and the block it runs.
     */
    constructor(lifecycle: a0_2, block: k_2, completion: pf.c_2?) : super(2, completion) {
        switchId = 1
        valueJ = lifecycle
        valueK = block
    }

    /**
     * Switch 0 holds the lifecycle and the flow collected while it is active.
     */
    constructor(lifecycle: a0_2, flow: qg.h_2, completion: pf.c_2?) : super(2, completion) {
        switchId = 0
        valueJ = lifecycle
        valueK = flow
    }

    /**
     * Used by switches that need three captured values, stored in valueI, valueJ and valueK in
     * that order.
     */
    constructor(first: Any?, second: Comparable<*>?, third: Any?, completion: pf.c_2?, switchId: Int) : super(2, completion) {
        this.switchId = switchId
        valueI = first
        valueJ = second
        valueK = third
    }

    /**
     * Two captured values go to valueJ and valueK, leaving valueI for the receiver.
     */
    constructor(first: Any?, second: Any?, completion: pf.c_2?, switchId: Int) : super(2, completion) {
        this.switchId = switchId
        valueJ = first
        valueK = second
    }

    /**
     * One captured value goes to valueK, leaving valueI for the receiver or for state kept across
     * suspensions.
     */
    constructor(first: Any?, completion: pf.c_2?, switchId: Int) : super(2, completion) {
        this.switchId = switchId
        valueK = first
    }

    /**
     * Switch 7 holds the store and the transform sent to its actor.
     */
    constructor(dataStore: l3.a0_2, transform: ag.e_2, completion: pf.c_2?) : super(2, completion) {
        switchId = 7
        valueJ = dataStore
        valueK = transform
    }

    /**
     * Switch 20 holds the deferred that this body completes with the block's outcome.
     */
    constructor(deferred: ng.n_2, block: ag.e_2, completion: pf.c_2?) : super(2, completion) {
        switchId = 20
        valueJ = deferred
        valueK = block
    }

    /**
     * Each invocation runs a fresh copy from label 0, so one instance never carries state from an
     * earlier run.
     */
    override fun j(p1: Any?, p2: Any?): Any? {
        return (o(p1, p2 as pf.c_2) as l_2).q(lf.y.a)
    }

    /**
     * Captured values are copied into the new instance. Where the body needs the receiver, the
     * argument becomes valueI of the copy.
     */
    override fun o(value: Any?, completion: pf.c_2): pf.c_2 {
        when (switchId) {
            0 -> {
                val continuation = l_2(valueJ as a0_2, valueK as qg.h_2, completion)
                continuation.valueI = value
                return continuation
            }
            1 -> {
                val continuation = l_2(valueJ as a0_2, valueK as k_2, completion)
                continuation.valueI = value
                return continuation
            }
            2 -> return l_2(valueK, completion, 2)
            3 -> {
                val continuation = l_2(valueK, completion, 3)
                continuation.valueI = value
                return continuation
            }
            // Switches 4, 5 and 12 carry valueI over from this instance, and the argument is
            // dropped.
            4 -> return l_2(valueI, valueJ as String?, valueK, completion, 4)
            5 -> return l_2(valueI, valueJ as Uri?, valueK, completion, 5)
            6 -> {
                val continuation = l_2(valueK, completion, 6)
                continuation.valueI = value
                return continuation
            }
            7 -> {
                val continuation = l_2(valueJ as l3.a0_2, valueK as ag.e_2, completion)
                continuation.valueI = value
                return continuation
            }
            8 -> {
                val continuation = l_2(valueK, completion, 8)
                continuation.valueI = value
                return continuation
            }
            9 -> {
                val continuation = l_2(valueJ, valueK, completion, 9)
                continuation.valueI = value
                return continuation
            }
            10 -> {
                val continuation = l_2(valueJ, valueK, completion, 10)
                continuation.valueI = value
                return continuation
            }
            11 -> return l_2(valueJ, valueK, completion, 11)
            12 -> return l_2(valueI, valueJ as Uri?, valueK, completion, 12)
            13 -> return l_2(valueK, completion, 13)
            14 -> return l_2(valueJ, valueK, completion, 14)
            15 -> {
                val continuation = l_2(valueJ, valueK, completion, 15)
                continuation.valueI = value
                return continuation
            }
            16 -> {
                val continuation = l_2(valueJ, valueK, completion, 16)
                continuation.valueI = value
                return continuation
            }
            17 -> {
                val continuation = l_2(valueK, completion, 17)
                continuation.valueI = value
                return continuation
            }
            18 -> {
                val continuation = l_2(valueJ, valueK, completion, 18)
                continuation.valueI = value
                return continuation
            }
            19 -> return l_2(valueJ, valueK, completion, 19)
            else -> {
                val continuation = l_2(valueJ as ng.n_2, valueK as ag.e_2, completion)
                continuation.valueI = value
                return continuation
            }
        }
    }

    override fun q(result: Any?): Any? {
        when (switchId) {
            0 -> {
                val unit = lf.y.a
                val suspended = qf.a_2.COROUTINE_SUSPENDED
                val scope: pg.t_2
                // Labels other than 0 and 1 are never set by this body, so resuming with any other
                // label is rejected.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    scope = valueI as pg.t_2
                    ac.b_2.G(result)
                } else {
                    ac.b_2.G(result)
                    scope = valueI as pg.t_2
                    val lifecycle = valueJ as a0_2
                    val flow = valueK as qg.h_2
                    val block = k_2(flow, scope, null, 0)
                    valueI = scope
                    label = 1
                    var outcome: Any?
                    if (lifecycle.d == s_2.DESTROYED) {
                        outcome = unit
                    } else {
                        // This runs switch 1 with the same lifecycle and block. Any non-suspended
                        // outcome is treated as Unit.
                        outcome = ng.x_2.f(l_2(lifecycle, block, null), this)
                        if (outcome != suspended) {
                            outcome = unit
                        }
                    }
                    if (outcome == suspended) {
                        return suspended
                    }
                }
                (scope as pg.s_2).F.l(null, false)
                return unit
            }
            1 -> {
                val suspended = qf.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ac.b_2.G(result)
                } else {
                    ac.b_2.G(result)
                    val scope = valueI as ng.v_2
                    val dispatcher = sg.n_2.a.H
                    val block = o0_2(valueJ as a0_2, scope, valueK as k_2, null)
                    // Everything after this point runs inside o0_2 on the dispatcher sg.n_2.a.H.
                    label = 1
                    if (ng.x_2.D(dispatcher, block, this) == suspended) {
                        return suspended
                    }
                }
                return lf.y.a
            }
            2 -> {
                val suspended = qf.a_2.COROUTINE_SUSPENDED
                val channel: pg.v_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    channel = valueI as pg.v_2
                } else {
                    ac.b_2.G(result)
                    channel = valueK as pg.h_2
                }
                try {
                    val iterator: pg.c_2
                    var hasNext: Any?
                    if (label != 0) {
                        iterator = valueJ as pg.c_2
                        ac.b_2.G(result)
                        hasNext = result
                    } else {
                        iterator = pg.c_2(channel as pg.h_2)
                        valueI = channel
                        valueJ = iterator
                        label = 1
                        hasNext = iterator.a(this)
                        if (hasNext == suspended) {
                            return suspended
                        }
                    }
                    while (hasNext as Boolean) {
                        iterator.c()
                        // Each received element resets this flag before pending changes are
                        // checked.
                        f1.d1_2.b.set(false)
                        // The pending check runs under i0.m_2.c, but i0.m_2.a() is called after
                        // that lock is released.
                        val hasPendingChanges = synchronized(i0.m_2.c) {
                            val pending = i0.m_2.j.h
                            pending != null && pending.h()
                        }
                        if (hasPendingChanges) {
                            i0.m_2.a()
                        }
                        valueI = channel
                        valueJ = iterator
                        label = 1
                        hasNext = iterator.a(this)
                        if (hasNext == suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // Any failure while consuming cancels the channel. A non-cancellation error is
                    // wrapped so the channel still receives a CancellationException, and the
                    // original error is rethrown afterwards.
                    val cause = e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
                    channel.f(cause)
                    throw e
                }
                // On normal completion the channel is also cancelled, with no cause.
                channel.f(null)
                return lf.y.a
            }
            3 -> {
                val activity = valueK as BaseConfigActivity
                val request = valueI as PreviewRequest?
                val suspended = qf.a_2.COROUTINE_SUSPENDED
                val previewView: AppCompatImageView
                val bitmap: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    previewView = valueJ as AppCompatImageView
                    ac.b_2.G(result)
                    bitmap = result
                } else {
                    ac.b_2.G(result)
                    // A null request shows the progress view and hides the preview without
                    // rendering.
                    if (request == null) {
                        activity.binding.previewImage.visibility = View.INVISIBLE
                        activity.binding.previewProgress.visibility = View.VISIBLE
                        return lf.y.a
                    }
                    val logger = ms.a_2.a
                    logger.e("BaseConfigActivity:")
                    logger.a("Updating preview request fired.")
                    previewView = activity.binding.previewImage
                    val widgetPreview = activity.widgetPreview
                    val previewEnabled = activity.viewModel.previewSettings.enabled.value as Boolean
                    valueI = null
                    valueJ = previewView
                    label = 1
                    // Rendering runs on the preview's own dispatcher. previewView is stored in
                    // valueJ so the bitmap can be applied after resuming.
                    bitmap = ng.x_2.D(widgetPreview.renderDispatcher, ur.a_2(request, widgetPreview, previewEnabled, null), this)
                    if (bitmap == suspended) {
                        return suspended
                    }
                }
                previewView.setImageBitmap(bitmap as Bitmap)
                var pinWidgetButton: FloatingActionButton? = activity.binding.pinWidgetButton
                // Pinning is offered only where supported, and not on Xiaomi devices
                if (activity.widgetHelperService.appWidgetManager.isRequestPinAppWidgetSupported) {
                    if (kg.k_2.S(Build.MANUFACTURER, "xiaomi", true)) {
                        pinWidgetButton = null
                    }
                } else {
                    pinWidgetButton = null
                }
                // A null button is skipped, so the button only receives this call when pinning is
                // allowed.
                pinWidgetButton?.l(null, true)
                // The preview and progress views are swapped back only after the bitmap has been
                // set.
                activity.binding.previewImage.visibility = View.VISIBLE
                activity.binding.previewProgress.visibility = View.GONE
                return lf.y.a
            }
            4 -> {
                val suspended = qf.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ac.b_2.G(result)
                } else {
                    ac.b_2.G(result)
                    val block = am.f_2(valueJ as String?, valueK as String?, null, 26)
                    label = 1
                    if (ng.x_2.D(ug.d_2.E, block, this) == suspended) {
                        return suspended
                    }
                }
                (valueI as FontPickerActivity).finish()
                return lf.y.a
            }
            5 -> {
                val fontPickerActivity = valueI as FontPickerActivity
                val suspended = qf.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ac.b_2.G(result)
                } else {
                    ac.b_2.G(result)
                    val uri = valueJ as Uri?
                    val string = valueK as String?
                    val block = co.d_2(fontPickerActivity, uri, string, null, 7)
                    label = 1
                    if (ng.x_2.D(ug.d_2.E, block, this) == suspended) {
                        return suspended
                    }
                }
                // As in switch 4, finishing waits for the background work to complete.
                fontPickerActivity.finish()
                return lf.y.a
            }
            6 -> {
                val unit = lf.y.a
                val dataStore = valueK as l3.a0_2
                val suspended = qf.a_2.COROUTINE_SUSPENDED
                val collector: qg.i_2
                val state: l3.c1_2
                if (label == 2) {
                    state = valueJ as l3.c_2
                    collector = valueI as qg.i_2
                    ac.b_2.G(result)
                } else {
                    val current: Any?
                    when (label) {
                        0 -> {
                            ac.b_2.G(result)
                            collector = valueI as qg.i_2
                            valueI = collector
                            label = 1
                            // The first read runs in the context of the store's c.
                            current = ng.x_2.D(dataStore.c.coroutineContext, l3.l_2(dataStore, null, 2), this)
                            if (current == suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            collector = valueI as qg.i_2
                            ac.b_2.G(result)
                            current = result
                        }
                        3 -> {
                            ac.b_2.G(result)
                            return unit
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    state = current as l3.c1_2
                    // A c_2 state first emits its current value b. Only after that emission
                    // resumes (label 2) does collection of later updates begin.
                    if (state is l3.c_2) {
                        valueI = collector
                        valueJ = state
                        label = 2
                        if (collector.k(state.b, this) == suspended) {
                            return suspended
                        }
                    } else {
                        // A d1_2 state is treated as impossible here, v0_2 rethrows the error it
                        // holds, and k0_2 ends the body without emitting.
                        if (state is l3.d1_2) {
                            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                        if (state is l3.v0_2) {
                            throw state.b
                        }
                        if (state is l3.k0_2) {
                            return unit
                        }
                    }
                }
                // Reads are driven by the update flow h.D. The state already emitted above is
                // passed along when the flow is built.
                val updates = dataStore.h.D as qg.d1_2
                val readFlow = qg.r_2(l3.l_2(dataStore, null, 0), updates)
                val filteredFlow = co.c_2(readFlow, l3.m_2(2, null, 0), 11)
                val startedFlow = qg.r_2(filteredFlow, am.f_2(state, null, 27), 2)
                val wrappedFlow = bl.h_2(4, startedFlow)
                val flow = qg.p_2(wrappedFlow, l3.n_2(dataStore, null))
                valueI = null
                valueJ = null
                label = 3
                // A collector of type f1_2 throws its stored C instead of collecting the flow.
                if (collector is qg.f1_2) {
                    throw collector.C
                }
                val collected = flow.a(collector, this)
                return if (collected == suspended) suspended else unit
            }
            7 -> {
                val dataStore = valueJ as l3.a0_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ac.b_2.G(result)
                    return result
                }
                ac.b_2.G(result)
                val scope = valueI as ng.v_2
                // The caller waits on this ack, and the actor completes it after applying the
                // transform. Its value is what label 1 returns, unchanged.
                val ack = ng.x_2.a()
                // The last known state travels with the message, together with the caller's
                // context.
                val lastState = dataStore.h.j()
                val transform = valueK as ag.e_2
                val message = l3.m0_2(transform, ack, lastState, scope.coroutineContext)
                val actor = dataStore.l
                val sendResult = (actor.F as pg.h_2).h(message)
                // A closed channel rethrows its close cause, or a ClosedSendChannelException when
                // it was closed without one. The ack is then never awaited.
                if (sendResult is pg.m_2) {
                    throw sendResult.a ?: ClosedSendChannelException("Channel was closed normally")
                }
                if (sendResult is pg.n_2) {
                    throw IllegalStateException("Check failed.")
                }
                // Only the send that moves the counter from zero starts the consumer coroutine in
                // the actor's scope. Later sends only queue their message for the consumer that is
                // already running.
                if (((actor.G as p7.d_2).D as AtomicInteger).getAndIncrement() == 0) {
                    ng.x_2.r(actor.D as ng.v_2, null, k_2(actor, null, 23), 3)
                }
                label = 1
                return ack.r(this)
            }
            8 -> {
                val suspended = qf.a_2.COROUTINE_SUSPENDED
                val scope: pg.t_2
                val registration: l3.t0_2
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ac.b_2.G(result)
                        return lf.y.a
                    }
                    registration = valueJ as l3.t0_2
                    scope = valueI as pg.t_2
                    ac.b_2.G(result)
                } else {
                    ac.b_2.G(result)
                    scope = valueI as pg.t_2
                    val file = valueK as File
                    val listener = f1.j0_2(5, file, scope)
                    // The file must have a parent directory, or this throws. Canonical paths are
                    // used so that different spellings of one directory share a single watcher.
                    val path = file.parentFile!!.canonicalFile.path
                    // One watcher per parent directory, started with its first listener
                    synchronized(l3.u0_2.b) {
                        val watchers = l3.u0_2.c
                        var watcher = watchers[path]
                        if (watcher == null) {
                            watcher = l3.u0_2(path)
                            watchers[path] = watcher
                        }
                        val fileWatcher = watcher as l3.u0_2
                        // Watching starts only when the first listener is added. Later listeners
                        // join the existing watcher.
                        fileWatcher.a.add(listener)
                        if (fileWatcher.a.size == 1) {
                            fileWatcher.startWatching()
                        }
                    }
                    registration = l3.t0_2(0, path, listener)
                    // The registration is kept in valueJ across the first suspension, so the
                    // unregister block can be built after resuming.
                    valueI = scope
                    valueJ = registration
                    label = 1
                    // Sending Unit right after registering gives collectors one signal before any
                    // file change is seen.
                    if ((scope as pg.s_2).F.a(lf.y.a, this) == suspended) {
                        return suspended
                    }
                }
                val unregister = ii.a_2(9, registration)
                valueI = null
                valueJ = null
                label = 2
                if (c4_2.f(scope, unregister, this) == suspended) {
                    return suspended
                }
                return lf.y.a
            }
            9 -> {
                val context = valueJ as Context
                val suspended = qf.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ac.b_2.G(result)
                } else {
                    ac.b_2.G(result)
                    val scope = valueI as pg.t_2
                    val receiver = `ContextKt$broadcastReceiverAsFlow$1$receiver$1`(scope)
                    val filter = IntentFilter()
                    // Every given action is added to one filter. An empty array leaves the filter
                    // with no actions.
                    for (action in valueK as Array<String>) {
                        filter.addAction(action)
                    }
                    m2.d_2.h(context, receiver, filter, 2)
                    // The unregister block is built with the same context and receiver that were
                    // registered.
                    val unregister = am.k_2(16, context, receiver)
                    label = 1
                    if (c4_2.f(scope, unregister, this) == suspended) {
                        return suspended
                    }
                }
                return lf.y.a
            }
            10 -> {
                val request = valueK as b7.h_2
                val loader = valueJ as m6.r_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ac.b_2.G(result)
                    return result
                }
                ac.b_2.G(result)
                val scope = valueI as ng.v_2
                // The request runs in the given scope with the loader's context from a.c, and the
                // body then waits on F of the object returned for it.
                val job = m6.m_2.d(request,
                        ng.x_2.d(scope, loader.a.c.value as pf.h_2, m6.p_2(loader, request, null, 1), 2)).a()
                valueI = null
                label = 1
                return job.F(this)
            }
            11 -> {
                val suspended = qf.a_2.COROUTINE_SUSPENDED
                val target: g0_2
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    target = valueI as g0_2
                    ac.b_2.G(result)
                    loaded = result
                } else {
                    ac.b_2.G(result)
                    val viewModel = valueJ as ImportViewModel
                    target = viewModel.importResult
                    val uri = valueK as Uri?
                    val block = nm.c_2(viewModel, uri, null, 9)
                    valueI = target
                    label = 1
                    loaded = ng.x_2.D(ug.d_2.E, block, this)
                    if (loaded == suspended) {
                        return suspended
                    }
                }
                // The loaded result is delivered to importResult only after the work on ug.d_2.E
                // returns.
                target.e(loaded)
                return lf.y.a
            }
            12 -> {
                val suspended = qf.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ac.b_2.G(result)
                } else {
                    ac.b_2.G(result)
                    // The call goes to the a_4 of the given q4.b_2, with the uri and event passed
                    // unchanged.
                    val measurementManager = (valueI as q4.b_2).a_4
                    val uri = valueJ as Uri?
                    val event = valueK as InputEvent?
                    label = 1
                    if (measurementManager.e(uri, event, this) == suspended) {
                        return suspended
                    }
                }
                return lf.y.a
            }
            13 -> {
                val unit = lf.y.a
                val viewModel = valueK as BackupAndRestoreListViewModel
                val uiState = viewModel.uiState
                val repository = viewModel.repository
                val suspended = qf.a_2.COROUTINE_SUSPENDED
                // The run block yields true for a created backup and false for any failed step.
                // The UI flag below is chosen from that result.
                val created: Boolean = run backup@{
                    val config: ClockConfig
                    val backupFile: q3.a_2
                    val saved: Any?
                    if (label == 2) {
                        backupFile = valueJ as q3.a_2
                        config = valueI as ClockConfig
                        ac.b_2.G(result)
                        saved = result
                    } else {
                        val loaded: Any?
                        when (label) {
                            0 -> {
                                ac.b_2.G(result)
                                label = 1
                                loaded = repository.loadConfig(true, this)
                                if (loaded == suspended) {
                                    return suspended
                                }
                            }
                            1 -> {
                                ac.b_2.G(result)
                                loaded = result
                            }
                            // Label 3 means the event was already sent, so resuming there counts
                            // as success.
                            3 -> {
                                ac.b_2.G(result)
                                return@backup true
                            }
                            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        config = loaded as ClockConfig
                        val directory = BackupAndRestoreListViewModel.findBackupDirectory(viewModel)
                        // A missing backup directory also yields null here and is reported as a
                        // failed backup.
                        val file: q3.a_2? = if (directory != null) {
                            // The file name is the config id plus ".json". For example, id 42
                            // gives "42.json".
                            val fileName = config.id.toString() + ".json"
                            when (directory.a) {
                                // A directory whose a is 0 throws UnsupportedOperationException.
                                // That exception is not turned into a failed backup; it leaves the
                                // body.
                                0 -> throw UnsupportedOperationException()
                                else -> {
                                    val context = directory.b
                                    val parent = directory.c
                                    var uri: Uri? = null
                                    try {
                                        uri = DocumentsContract.createDocument(context.contentResolver,
                                                parent, "string/json", fileName)
                                    } catch (e: Exception) {
                                        // a failed creation is reported as a failed backup
                                    }
                                    if (uri != null) q3.a_2(context, uri) else null
                                }
                            }
                        } else {
                            null
                        }
                        if (file == null) {
                            return@backup false
                        }
                        backupFile = file
                        valueI = config
                        valueJ = backupFile
                        label = 2
                        // The config and file are stored before suspending because both are needed
                        // after the save resumes.
                        saved = ng.x_2.D(repository.ioContext, ko.d_2(repository, backupFile, config, null, 2), this)
                        if (saved == suspended) {
                            return suspended
                        }
                    }
                    if (!(saved as Boolean)) {
                        return@backup false
                    }
                    val item = BackupItem(config, backupFile)
                    val backups = viewModel.backups
                    if (backups != null) {
                        // The new item goes at the front of a copy, so viewModel.backups changes
                        // reference and the old list is not modified. A null list stays null.
                        val updated = LinkedList(backups)
                        updated.addFirst(item)
                        viewModel.backups = updated
                    }
                    val events = viewModel.events
                    valueI = null
                    valueJ = null
                    label = 3
                    // The event is sent before the created flag is set, and only on success.
                    if (events.k(unit, this) == suspended) {
                        return suspended
                    }
                    true
                }
                if (created) {
                    // Compare-and-set loop: it rereads the state and retries until no concurrent
                    // update has intervened, so other fields changed meanwhile are kept.
                    do {
                        val current = uiState.value
                        val state = current as BackupListUiState
                    } while (!uiState.h(current, state.copy(backupCreated = true)))
                } else {
                    do {
                        val current = uiState.value
                        val state = current as BackupListUiState
                    } while (!uiState.h(current, state.copy(backupFailed = true)))
                }
                return unit
            }
            14 -> {
                val suspended = qf.a_2.COROUTINE_SUSPENDED
                val rendered: Any?
                if (label == 3) {
                    ac.b_2.G(result)
                    rendered = result
                } else {
                    val typeface: Typeface
                    val second: Any?
                    if (label == 2) {
                        typeface = valueI as Typeface
                        ac.b_2.G(result)
                        second = result
                    } else {
                        val first: Any?
                        when (label) {
                            0 -> {
                                ac.b_2.G(result)
                                val repository = (valueJ as BackupAndRestoreListViewModel).repository
                                val config = valueK as ClockConfig
                                val font = config.fonts.primary
                                val fontName = config.primaryFontName
                                label = 1
                                first = repository.loadTypeface(font, fontName, this)
                                if (first == suspended) {
                                    return suspended
                                }
                            }
                            1 -> {
                                ac.b_2.G(result)
                                first = result
                            }
                            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        typeface = first as Typeface
                        val repository = (valueJ as BackupAndRestoreListViewModel).repository
                        val config = valueK as ClockConfig
                        val font = config.fonts.secondary
                        val fontName = config.secondaryFontName
                        // The primary typeface is held in valueI while the secondary one loads. It
                        // is cleared once both are loaded.
                        valueI = typeface
                        label = 2
                        second = repository.loadTypeface(font, fontName, this)
                        if (second == suspended) {
                            return suspended
                        }
                    }
                    val secondTypeface = second as Typeface
                    val renderer = (valueJ as BackupAndRestoreListViewModel).renderer
                    val config = valueK as ClockConfig
                    val previewText = config.previewText
                    valueI = null
                    label = 3
                    rendered = ng.x_2.D(renderer.renderContext,
                            zi.o_2(config, renderer, typeface, secondTypeface, previewText, null), this)
                    if (rendered == suspended) {
                        return suspended
                    }
                }
                val viewModel = valueJ as BackupAndRestoreListViewModel
                val config = valueK as ClockConfig
                val bitmap = rendered as Bitmap
                // The bitmap is cached under the config id as a string, the same id later placed
                // in PreviewReady.
                viewModel.bitmapCache.d(config.id.toString(), bitmap)
                val cache = (valueJ as BackupAndRestoreListViewModel).bitmapCache
                val logger = ms.a_2.a
                logger.e("BackupAndRestoreListViewModel:")
                // Used and maximum size are read under separate acquisitions of cache.g, so the
                // logged pair may come from different moments.
                val usedSize = synchronized(cache.g) {
                    cache.c
                }
                val maxSize = synchronized(cache.g) {
                    cache.b
                }
                logger.a("Backup LRU bitmap cache usage " + usedSize + "/" + maxSize + " kB")
                val uiState = (valueJ as BackupAndRestoreListViewModel).uiState
                val renderedConfig = valueK as ClockConfig
                // The same compare-and-set retry as in the backup body, here setting previewReady
                // for the rendered config.
                while (true) {
                    val current = uiState.value
                    val state = current as BackupListUiState
                    val id = renderedConfig.id
                    if (uiState.h(current, state.copy(previewReady = PreviewReady(id)))) {
                        break
                    }
                }
                return lf.y.a
            }
            15 -> {
                val unit = lf.y.a
                val suspended = qf.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ac.b_2.G(result)
                } else {
                    ac.b_2.G(result)
                    val scope = valueI as ng.v_2
                    val collector = valueJ as qg.i_2
                    // The channel is produced in the coroutine's own scope, and all of its
                    // elements are passed to the collector.
                    val channel = (valueK as rg.d_2).f(scope)
                    label = 1
                    val emitted = qg.s0_2.k(collector, channel, true, this)
                    if (emitted == suspended) {
                        return suspended
                    }
                }
                return unit
            }
            16 -> {
                val suspended = qf.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ac.b_2.G(result)
                } else {
                    ac.b_2.G(result)
                    val scope = valueI as ng.v_2
                    val flow = valueJ as qg.m_2
                    val collector = valueK as qg.i_2
                    label = 1
                    if (flow.f(scope, collector, this) == suspended) {
                        return suspended
                    }
                }
                return lf.y.a
            }
            17 -> {
                val unit = lf.y.a
                val suspended = qf.a_2.COROUTINE_SUSPENDED
                val tracker: x4.k_2
                val lock: ReentrantLock
                if (label == 2) {
                    lock = valueJ as ReentrantLock
                    tracker = valueI as x4.k_2
                    try {
                        ac.b_2.G(result)
                    } catch (e: Throwable) {
                        // A failure delivered on resume must still clear the flag and release the
                        // lock taken before the suspension.
                        tracker.f = false
                        lock.unlock()
                        throw e
                    }
                } else {
                    val connection: x4.d0_2
                    val inTransaction: Any?
                    when (label) {
                        0 -> {
                            ac.b_2.G(result)
                            connection = valueI as x4.d0_2
                            valueI = connection
                            label = 1
                            inTransaction = connection.c(this)
                            if (inTransaction == suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            connection = valueI as x4.d0_2
                            ac.b_2.G(result)
                            inTransaction = result
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // When the connection is already inside a transaction, the sync is skipped.
                    // The tracker lock has not been taken yet, so nothing needs to be released
                    // here.
                    if (inTransaction as Boolean) {
                        return unit
                    }
                    val invalidationTracker = valueK as x4.l0_2
                    tracker = invalidationTracker.h
                    lock = tracker.e
                    // The lock is held across the suspension at label 2 and is released on every
                    // exit from this point: at the end of the body, in the catch blocks around the
                    // sync, and when the resumed result fails. The f flag follows the same
                    // pairing: it is set true here and reset false wherever the lock is released.
                    lock.lock()
                    var operations: Array<x4.j>? = null
                    try {
                        tracker.f = true
                        val stateLock = tracker.a
                        stateLock.lock()
                        try {
                            // The d flag marks that observer counts changed since the last sync.
                            // It is cleared while stateLock is held, so a change made during the
                            // sync sets it again and is picked up by the next run.
                            if (tracker.d) {
                                tracker.d = false
                                val count = tracker.b.size
                                var changed = false
                                // Compare each table's observer count with its last synced state
                                val pending = Array(count) { index ->
                                    val active = tracker.b[index] > 0L
                                    val synced = tracker.c
                                    if (active != synced[index]) {
                                        synced[index] = active
                                        changed = true
                                        if (active) x4.j.ADD else x4.j.REMOVE
                                    } else {
                                        x4.j.NO_OP
                                    }
                                }
                                operations = if (changed) pending else null
                            } else {
                                operations = null
                            }
                        } finally {
                            stateLock.unlock()
                        }
                    } catch (e: Throwable) {
                        lock.unlock()
                        throw e
                    }
                    var syncSuspended = false
                    try {
                        val changes = operations
                        // The block is sent to the connection only when at least one table
                        // changed. Otherwise execution falls through and releases the lock at
                        // once.
                        if (changes != null && changes.size != 0) {
                            val block = al.a_2(changes, invalidationTracker, connection, null)
                            valueI = tracker
                            valueJ = lock
                            label = 2
                            syncSuspended = connection.a(x4.c0_2.IMMEDIATE, block, this) == suspended
                        }
                    } catch (e: Throwable) {
                        tracker.f = false
                        lock.unlock()
                        throw e
                    }
                    if (syncSuspended) {
                        return suspended
                    }
                }
                tracker.f = false
                lock.unlock()
                return unit
            }
            18 -> {
                var outcome: Any? = qf.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ac.b_2.G(result)
                    outcome = lf.y.a
                } else {
                    ac.b_2.G(result)
                    val scope = valueI as ng.v_2
                    val node = valueJ as z.g1
                    val state = valueK as z.p0_2
                    label = 1
                    node.f(scope, state, this)
                }
                return outcome
            }
            19 -> {
                val suspended = qf.a_2.COROUTINE_SUSPENDED
                val holder: bg.t_2
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    holder = valueI as bg.t_2
                    ac.b_2.G(result)
                    value = result
                } else {
                    ac.b_2.G(result)
                    holder = valueJ as bg.t_2
                    val source = valueK as z4.s_2
                    valueI = holder
                    label = 1
                    value = source.a(this)
                    if (value == suspended) {
                        return suspended
                    }
                }
                // The value read from the source is stored in the holder's C only after the read
                // resumes.
                holder.C = value
                return lf.y.a
            }
            else -> {
                val suspended = qf.a_2.COROUTINE_SUSPENDED
                val deferred: ng.m_2
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    deferred = valueI as ng.m_2
                    // A failure from the block is captured as a value rather than thrown. The
                    // deferred below then completes with it instead of the failure leaving this
                    // coroutine.
                    outcome = try {
                        ac.b_2.G(result)
                        result
                    } catch (e: Throwable) {
                        ac.b_2.i(e)
                    }
                } else {
                    ac.b_2.G(result)
                    val scope = valueI as ng.v_2
                    deferred = valueJ as ng.n_2
                    val block = valueK as ag.e_2
                    outcome = try {
                        valueI = deferred
                        label = 1
                        val value = block.j(scope, this)
                        if (value == suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        ac.b_2.i(e)
                    }
                }
                // A null failure means success: the deferred completes with the value. Otherwise
                // it completes with the failure wrapped in ng.p_2.
                val failure = lf.m_2.a(outcome)
                val completable = deferred as ng.n_2
                if (failure == null) {
                    completable.R(outcome)
                } else {
                    completable.R(ng.p_2(failure, false))
                }
                return lf.y.a
            }
        }
    }
}
