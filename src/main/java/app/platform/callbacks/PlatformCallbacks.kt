/*
 * One class plays several unrelated callback roles, and each method casts the shared target field
 * to the type it needs. Those types are a billing proxy activity for activity results, a state
 * flow of per-table counters for collecting and invalidating, a crash controller for uncaught
 * exceptions, a RecyclerView for differential motion flings, and a map of previous pointer data
 * for turning pointer samples into changes. The constructor used decides what target holds, so
 * calling a method whose cast does not match fails. produce and invalidateTables change what
 * target holds from call to call.
 */
package app.platform.callbacks

import android.os.Looper
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.ui.platform.AndroidComposeView
import androidx.core.view.DifferentialMotionFlingTarget
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.measurement.d5_2
import com.google.android.gms.internal.play_billing.t_2
import input.EventHolder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import pointer.PointerChange
import pointer.PointerSample
import pointer.PreviousPointerData
import reporting.CrashController
import reporting.TaskContinuation
import reporting.TaskUtils
import reporting.UncaughtExceptionJob
import settings.CrashlyticsSettingsDataProvider
import sparse.LongSparseMap
import java.util.Objects
import java.util.concurrent.TimeoutException

/**
 * Shared callback holder; what [target] holds depends on which of the callbacks is used.
 */
class PlatformCallbacks : ActivityResultCallback<ActivityResult>, DifferentialMotionFlingTarget {
    /**
     * The field is public and mutable, and it is cast again on every call. It can be replaced
     * between calls if the new value fits the methods that will be used.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?) {
        this.target = target
    }

    // Kind 8 holds a main-looper handler, every other kind an empty map of previous pointer data.
    constructor(kind: Int, flag: Boolean) {
        when (kind) {
            8 -> target = AppUtils.createHandler(Looper.getMainLooper())
            else -> target = LongSparseMap(null)
        }
    }

    /**
     * This constructor leaves target null, so target must be assigned before any callback method
     * runs.
     */
    constructor()

    /**
     * Forwards the response code and the result's extras to the activity's receiver when one is
     * set. It logs when the dialog did not end cleanly, then finishes the activity.
     */
    override fun onActivityResult(result: ActivityResult) {
        val activity = target as ProxyBillingActivityV2
        val data = result.data
        val responseCode = t_2.e(data, "ProxyBillingActivityV2").a
        val receiver = activity.Z
        if (receiver != null) {
            receiver.send(responseCode, data?.extras)
        }
        val resultCode = result.resultCode
        // -1 is Activity.RESULT_OK. A log line is written when either code is off; for example,
        // resultCode 0 (cancelled) with response code 0 still logs.
        if (resultCode != -1 || responseCode != 0) {
            t_2.h(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode " + resultCode +
                    " and billing's responseCode: " + responseCode
            )
        }
        activity.finish()
    }

    // Never returns normally; collects the table counters until cancelled.
    @Suppress("UNCHECKED_CAST")
    suspend fun collect(collector: FlowCollector<IntArray>): Nothing {
        (target as MutableStateFlow<IntArray>).collect(collector)
    }

    // Bumps the counter of every table index contained in tableIds.
    @Suppress("UNCHECKED_CAST")
    fun invalidateTables(tableIds: Set<Int>) {
        // An empty set skips the update, so collectors see nothing new. Otherwise a new array is
        // built, because StateFlow emits only on an unequal value and arrays compare by identity.
        // Example: counts [0,0,0] with ids {2,5} become [0,0,1], and 5 is ignored because only
        // existing indices are visited.
        if (!tableIds.isEmpty()) {
            (target as MutableStateFlow<IntArray>).update { counts ->
                IntArray(counts.size) { index ->
                    if (tableIds.contains(index)) counts[index] + 1 else counts[index]
                }
            }
        }
    }

    /**
     * Holds the controller's lock for the whole call. It queues an UncaughtExceptionJob on the
     * common worker's task chain and blocks until that task ends, logging timeouts and other
     * failures instead of rethrowing them.
     */
    fun handleUncaughtException(
        settingsDataProvider: CrashlyticsSettingsDataProvider,
        thread: Thread,
        exception: Throwable
    ) {
        val controller = target as CrashController
        synchronized(controller) {
            Objects.toString(exception)
            thread.name
            Log.isLoggable("FirebaseCrashlytics", 3)
            d5_2.r()
            // The time is taken before queuing, so the job receives the moment of the crash rather
            // than the moment it runs.
            val currentTimeMillis = System.currentTimeMillis()
            val worker = controller.workers.common
            val job = UncaughtExceptionJob(controller, currentTimeMillis, exception, thread, settingsDataProvider)
            // tail is read and replaced under tailLock, so concurrent submissions form one chain
            // and each new task continues from the previous tail.
            val task = synchronized(worker.tailLock) {
                val next = worker.tail.chain(worker.executor, TaskContinuation(2, job))
                worker.tail = next
                next
            }
            try {
                TaskUtils.await(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    /**
     * Only one axis gets the fling, and vertical wins when the layout manager can scroll both
     * ways. A velocity that truncates to 0, such as 0.7f, or a layout that scrolls neither way
     * returns false without stopping the current scroll.
     */
    override fun startDifferentialMotionFling(velocity: Float): Boolean {
        val view = target as RecyclerView
        val velocityY: Int
        val velocityX: Int
        if (view.layoutManager!!.canScrollVertically()) {
            velocityY = velocity.toInt()
            velocityX = 0
        } else if (view.layoutManager!!.canScrollHorizontally()) {
            velocityX = velocity.toInt()
            velocityY = 0
        } else {
            velocityX = 0
            velocityY = 0
        }
        if (velocityX == 0 && velocityY == 0) {
            return false
        }
        // Any scroll already running is stopped before the new fling starts.
        view.stopScroll()
        return view.J(velocityX, velocityY, 0, Int.MAX_VALUE)
    }

    // Turns raw pointer samples into changes, remembering each pressed pointer for the next event.
    fun produce(event: EventHolder, view: AndroidComposeView): EventHolder {
        val previousData = target as LongSparseMap
        val pointers = event.second as List<*>
        val changes = LongSparseMap(pointers.size)
        val size = pointers.size
        for (i in 0 until size) {
            val pointer = pointers[i] as PointerSample
            val id = pointer.id
            // A pointer seen for the first time uses its own uptime and position as its previous
            // values and counts as previously up, so its change reads as a fresh press.
            val previous = previousData.get(id) as PreviousPointerData?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (previous == null) {
                previousUptime = pointer.uptime
                previousPosition = pointer.position
                previousDown = false
            } else {
                previousUptime = previous.uptime
                previousDown = previous.down
                previousPosition = view.E(previous.positionOnScreen)
            }
            val changeId = pointer.id
            changes.put(
                changeId,
                PointerChange(
                    changeId,
                    pointer.uptime,
                    pointer.position,
                    pointer.down,
                    pointer.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    pointer.type,
                    pointer.historical,
                    pointer.scrollDelta,
                    pointer.originalEventPosition
                )
            )
            // Pressed pointers are stored or replaced, and released ones are removed. A pointer's
            // next press therefore starts again from the first-time case.
            val down = pointer.down
            if (down) {
                previousData.put(id, PreviousPointerData(pointer.uptime, pointer.positionOnScreen, down))
            } else {
                previousData.remove(id)
            }
        }
        // The original event is kept inside the returned holder, next to the changes keyed by
        // pointer id.
        return EventHolder(19, changes, event)
    }

    /**
     * Vertical takes precedence. The method returns the negated factor for the scrolling axis, or
     * 0 when the layout scrolls neither way.
     */
    override fun getScaledScrollFactor(): Float {
        val view = target as RecyclerView
        val factor: Float
        if (view.layoutManager!!.canScrollVertically()) {
            factor = view.E0
        } else {
            if (!view.layoutManager!!.canScrollHorizontally()) {
                return 0.0f
            }
            factor = view.D0
        }
        return -factor
    }

    /**
     * Stops any running scroll on the view held in target.
     */
    override fun stopDifferentialMotionFling() {
        (target as RecyclerView).stopScroll()
    }
}
