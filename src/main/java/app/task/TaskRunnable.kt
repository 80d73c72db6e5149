package app.task

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.util.LongSparseArray
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import b8.u_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.perf.metrics.AppStartTrace
import lf.y
import picker.ItemPickerFragment
import picker.ValuePickerFragment
import readtime.ReadTimeFragment
import selection.SelectionListFragment
import settings.ReadTimeMode
import sk.quarofen.lornevia.apppicker.fragment.ApplicationPickerListFragment
import state.ReadTimeState
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import z3.q1_2
import z3.u1_2

/**
 * Runs one of several deferred tasks, selected by [kind].
 */
class TaskRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Runnable {

    /**
     * Selects kind 23 with the task as target and the error as argument.
     */
    constructor(task: yc.o_2, error: Throwable) : this(23, task, error) {
        val map = Collections.EMPTY_MAP
    }

    constructor(impl: q1_2, view: View, rect: Rect) : this(25, view, rect)

    /**
     * Selects kind 24; the two operations become target and argument.
     */
    constructor(inOperation: u1_2, outOperation: u1_2, controller: z3.o_2) : this(24, inOperation, outOperation)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {

            0 -> {
                val record = target as ed.d_2
                val list = argument as List<Nothing>
                (record.b as h_2).h(record.a as String, list)
            }

            1 -> {
                val trace = target as AppStartTrace
                val builder = argument as je.x_2
                trace.D.c(builder.g() as je.a0_2, je.i_2.FOREGROUND_BACKGROUND)
            }

            2 -> {
                val activity = target as ComponentActivity
                val dispatcher = argument as d.x_2
                activity.C.a(
                    a3.p_2(
                        1,
                        dispatcher,
                        activity
                    )
                )
            }

            3 -> {
                val loader = target as fd.c_2
                val latch = argument as CountDownLatch
                try {
                    val transportContext = (loader.h.C as b8.j).b(y7.c_2.HIGHEST)
                    u_2.a().d.m(transportContext, 1)
                } catch (ignored: Exception) {
                    // Failures are ignored; waiting callers are still released below.
                }
                latch.countDown()
            }

            4 -> {
                val tracker = target as g2.h0_2
                val views = argument as Array<View>
                // A key of -1 skips that step; otherwise each view gets a nanoTime stamp under p,
                // then its q tag is cleared.
                if (tracker.p != -1) {
                    for (view in views) {
                        view.setTag(tracker.p, System.nanoTime())
                    }
                }
                if (tracker.q != -1) {
                    for (view in views) {
                        view.setTag(tracker.q, null)
                    }
                }
            }

            5 -> {
                val service: JobService = target as JobInfoSchedulerService
                // false tells JobScheduler not to reschedule this job.
                service.jobFinished(
                    argument as JobParameters,
                    false
                )
            }

            6 -> {
                val receiver = target as he.f_2
                val payload = argument as he.b_2
                receiver.d(payload.a, payload.b)
            }

            7 -> {
                val queue = target as i.j
                val runnable = argument as Runnable
                // finally lets queue.a() run even when the runnable throws.
                try {
                    runnable.run()
                } finally {
                    queue.a()
                }
            }

            8 -> {
                m0.c_2.a(target as m0.e_2, argument as LongSparseArray<*>)
            }

            9 -> {
                val fragment = target as ApplicationPickerListFragment
                // Scrolls only when both fragment checks pass and position is non-negative.
                if (fragment.s() && fragment.v()) {
                    val position = argument as Int
                    if (position >= 0) {
                        val adapter = fragment.listAdapter
                        adapter.selectedPosition = position
                        adapter.e(position)
                        val linearLayoutManager = fragment.binding.recyclerView.layoutManager as LinearLayoutManager
                        // Integer half of P0() minus O0(); for 10 and 3 this is 3, so position 5
                        // asks for 8 before i() applies j.
                        val f = (linearLayoutManager.P0() - linearLayoutManager.O0()) / 2
                        val j = kc.a_2.B(0, adapter.a())
                        linearLayoutManager.r0(kc.a_2.i(f + position, j))
                    }
                }
            }

            10 -> {
                val fragment = target as ReadTimeFragment
                val state = argument as ReadTimeState
                // Only the button matching awaitsWay is checked; any other mode leaves all five
                // unchecked.
                fragment.binding.readTime12Button.isChecked = (state.config.awaitsWay == ReadTimeMode.READ_TIME_12)
                fragment.binding.readTime12WithMarkerButton.isChecked = (state.config.awaitsWay == ReadTimeMode.READ_TIME_12_WITH_MARKER)
                fragment.binding.readTime24Button.isChecked = (state.config.awaitsWay == ReadTimeMode.READ_TIME_24)
                fragment.binding.readDateDayMonthButton.isChecked = (state.config.awaitsWay == ReadTimeMode.READ_DATE_DAY_MONTH)
                fragment.binding.readDateWeekdayDayMonthButton.isChecked = (state.config.awaitsWay == ReadTimeMode.READ_DATE_WEEKDAY_DAY_MONTH)
            }

            11 -> {
                (target as ng.h_2<Any?>).D(argument as og.c_2)
            }

            12 -> {
                val fragment = target as ItemPickerFragment
                val position = argument as bg.r_2
                val linearLayoutManager =
                    fragment.binding.recyclerView.layoutManager as LinearLayoutManager
                val visibleSpan = linearLayoutManager.P0() - linearLayoutManager.O0()
                val recyclerView: RecyclerView = fragment.binding.recyclerView
                // The target is capped at the last index; span 8, C 97 and 100 items give min(101,
                // 99) = 99. An empty list gives -1.
                recyclerView.i0(Math.min(visibleSpan / 2 + position.C,
                    (fragment.itemSource.items as ArrayList<*>).size - 1))
            }

            13 -> {
                val fragment = target as ValuePickerFragment
                val position = argument as bg.r_2
                val linearLayoutManager =
                    fragment.binding.recyclerView.layoutManager as LinearLayoutManager
                val visibleSpan = linearLayoutManager.P0() - linearLayoutManager.O0()
                val recyclerView: RecyclerView = fragment.binding.recyclerView
                // Same clamp as kind 12, against values.size.
                recyclerView.i0(Math.min(visibleSpan / 2 + position.C,
                    fragment.valueAdapter.values.size - 1))
            }

            14 -> {
                val fontCallback = target as q2.a_2
                val typeface = argument as Typeface
                fontCallback.k(typeface)
            }

            15 -> {
                val provider = target as sc.l_2<Any?>
                val delegate = argument as rd.b_2<Any?>
                // Allowed once: b must still be sc.l_2.d, else IllegalStateException.
                check(provider.b === sc.l_2.d) { "provide() can be called only once." }
                val handler: rd.a_2<Any?>
                // The handler is swapped out under the lock but called after it is released, and a
                // is cleared so it runs only once here.
                synchronized(provider) {
                    handler = provider.a
                    provider.a = null
                    provider.b = delegate
                }
                handler.h(delegate)
            }

            16 -> {
                val providers = target as sc.k_2<Any?>
                val provider = argument as rd.b_2<Any?>
                synchronized(providers) {
                    // While b is null providers are queued in a; once b exists each is resolved at
                    // once with get(), all under the providers lock.
                    if (providers.b == null) {
                        providers.a.add(provider)
                    } else {
                        providers.b.add(provider.get())
                    }
                }
            }

            17 -> {
                val threadSettings = target as tc.a_2
                val runnable = argument as Runnable
                // Priority and policy are set on the running thread and are not restored after the
                // runnable. A null policy keeps the current one.
                Process.setThreadPriority(threadSettings.c)
                val threadPolicy: StrictMode.ThreadPolicy? = threadSettings.d
                threadPolicy?.also { policy: StrictMode.ThreadPolicy ->
                    StrictMode.setThreadPolicy(policy)
                }
                runnable.run()
            }

            18 -> {
                val callable = target as Callable<*>
                val completion = (argument as p7.d_2).D as tc.g_2
                try {
                    // A result or an Exception goes to completion; an Error propagates out of run.
                    completion.k(callable.call())
                } catch (e: Exception) {
                    completion.l(e)
                }
            }

            19 -> {
                val fragment = target as SelectionListFragment
                val savedInstanceState = argument as Bundle?
                val adapter = fragment.listAdapter
                // Scrolls only when both checks pass and savedInstanceState is null; f is computed
                // as in kind 9.
                if (fragment.s() && fragment.v() && savedInstanceState == null) {
                    val linearLayoutManager = fragment.binding.recyclerView.layoutManager as LinearLayoutManager
                    val f = (linearLayoutManager.P0() - linearLayoutManager.O0()) / 2
                    val g = adapter.targetPosition()
                    val j = kc.a_2.B(0, adapter.a())
                    linearLayoutManager.r0(kc.a_2.i(f + g, j))
                }
            }

            20 -> {
                val flow = target as vg.f_2
                val value = argument as vg.b_2
                (flow as vg.e_2).g(value, y.a)
            }

            21 -> {
                val runnable = target as Runnable
                val queue = argument as i.j
                // Same ordering as kind 7, with target and argument swapped.
                try {
                    runnable.run()
                } finally {
                    queue.a()
                }
            }

            22 -> {
                (target as yc.k_2).c(argument as String, false)
            }

            23 -> {
                val handleNonFatalTask = target as yc.o_2
                val error = argument as Throwable

                val controller = handleNonFatalTask.g
                val thread = Thread.currentThread()
                val timestampMillis = System.currentTimeMillis()

                val handler = controller.n
                // A non-fatal is written only when no handler exists or its flag e is false.
                if (handler == null || !handler.e.get()) {
                    // Integer division drops the milliseconds: 5,999 ms becomes 5 s.
                    val timestamp = timestampMillis / 1000L
                    val currentSessionId = controller.e()
                    // Without an open session the error is only logged as a warning and dropped.
                    if (currentSessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null)
                    } else {
                        val event = c_2(currentSessionId, timestamp, Collections.emptyMap())
                        val coordinator = controller.m
                        Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)

                        coordinator.i(
                            error,
                            thread,
                            "error",
                            event,
                            false
                        )
                    }
                }
            }

            24 -> {
                // Only requires that both operations still hold their fragments.
                val inFragment: z3.h0_2 = (target as u1_2).c
                val outFragment: z3.h0_2 = (argument as u1_2).c
            }

            25 -> {
                val view = target as View

                q1_2.j(
                    argument as Rect, view
                )
            }

            26 -> {
                val controller = target as z3.o_2

                val container = argument as ViewGroup
                // Only operations whose fragment has a view (j0) are passed to y5.n_2.a.
                for (operationInfo in controller.c as ArrayList<z3.p_2>) {
                    val operation = operationInfo.D as u1_2
                    val view: View? = operation.c.j0
                    if (view != null) {
                        y5.n_2.a(
                            operation.a,
                            view,
                            container
                        )
                    }
                }
            }

            else -> {
                // Kinds outside 0 to 26 land here. Preferences are loaded once; a null context
                // leaves a unset so a later call can fill it.
                val preferencesHolder = target as zd.w_2
                val context = argument as Context?

                if (preferencesHolder.a == null && context != null) {
                    preferencesHolder.a = context.getSharedPreferences(
                        "FirebasePerfSharedPrefs",
                        Context.MODE_PRIVATE
                    )
                }
            }
        }
    }
}
