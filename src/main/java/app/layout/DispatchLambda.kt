@file:Suppress("UNCHECKED_CAST")

package app.layout

import android.content.Intent
import android.content.res.Configuration
import com.google.android.gms.internal.measurement.a4_2
import java.io.File
import kotlin.jvm.internal.Lambda

/**
 * One-argument callback shared by several call sites; [delegates] selects the
 * behaviour and [captured] holds the value that behaviour was created with.
 */
class DispatchLambda(@JvmField val delegates: Int, @JvmField val captured: Any) : Lambda<Any?>(1),
    Function1<Any?, Any?> {

    constructor(owner: p7.d_2, node: n0.d_2, ref: bg.q_2) : this(14, ref)

    /**
     * Each branch casts p1 and captured to its own types, so a mismatch throws ClassCastException.
     * Branches return Unit except 5, 7, 13 and the last, whose results the caller uses.
     */
    override fun invoke(p1: Any?): Any? {
        when (delegates) {
            0 -> {
                c1.f_2.d(p1 as c1.f_2, captured as c1.g_2)
                return Unit
            }

            1 -> {
                val scope = p1 as c1.f_2
                val placeables = captured as ArrayList<*>
                for (index in 0 until placeables.size) {
                    c1.f_2.d(scope, placeables[index] as c1.g_2)
                }
                return Unit
            }

            2 -> {
                ((captured as cs.c_2).f as ah.h_2).h(p1 as Intent)
                return Unit
            }

            3 -> {
                (captured as Function0<*>).invoke()
                return Unit
            }

            4 -> {
                val owner = p1 as e1.a_2
                val lines = captured as e1.s_2
                // When owner.s() is false nothing is recorded.
                if (owner.s()) {
                    if (owner.i().b) {
                        owner.r()
                    }
                    for (entry in owner.i().g.entries) {
                        e1.s_2.a(lines, entry.key as c1.a_2, (entry.value as Number).toInt(), owner.d())
                    }
                    // Walk up the coordinator chain until the owner's own coordinator is reached.
                    var coordinator: e1.o0_2 = owner.d().O!!
                    // The loop stops at the coordinator of lines.a; if the chain reaches a null O
                    // first, !! throws NullPointerException.
                    while (coordinator != (lines.a as e1.a_2).d()) {
                        for (line in lines.b(coordinator).keys) {
                            val alignmentLine = line as c1.a_2
                            e1.s_2.a(lines, alignmentLine, lines.c(coordinator, alignmentLine), coordinator)
                        }
                        coordinator = coordinator.O!!
                    }
                }
                return Unit
            }

            5 -> {
                (captured as b0.e_2).b(p1 as e1.h0_2)
                return true
            }

            6 -> {
                (captured as z.s0_2).setValue(Configuration(p1 as Configuration))
                return Unit
            }

            7 -> {
                return f1.g0_2(captured as f1.a1_2)
            }

            8 -> {
                // Only the first call forwards Unit.
                if (f1.d1_2.b.compareAndSet(false, true)) {
                    (captured as pg.h_2).h(Unit)
                }
                return Unit
            }

            9 -> {
                val scope = p1 as s0.d_2
                val layer = captured as f1.e1_2
                val canvas = (scope.o().E as s0.b_2).C.c
                val block = layer.F
                // Nothing is drawn when layer.F is null.
                if (block != null) {
                    block.invoke(canvas, scope.o().D as t0.b_2)
                }
                return Unit
            }

            10 -> {
                (captured as Function2<Any?, Any?, Any?>).invoke(p1, null)
                return Unit
            }

            11 -> {
                val config = p1 as k1.f_2
                val label = captured as String
                k1.o_2.a
                val key = k1.m_2.a
                val value = a4_2.B(label)
                val properties = config.C
                // An action that is already set keeps the parts the new one leaves empty.
                if ((value as Any) is k1.a_2 && properties.containsKey(key)) {
                    val existing = properties[key] as k1.a_2
                    val action = (value as Any) as k1.a_2
                    // With existing (x, y) and new (null, z), the stored action is (x, z).
                    properties.put(key, k1.a_2(action.a ?: existing.a, action.b ?: existing.b))
                } else {
                    properties.put(key, value)
                }
                return Unit
            }

            12 -> {
                val cause = p1 as Throwable?
                val store = captured as l3.a0_2
                val connection = store.j
                // A null cause reports nothing, but the connection is still closed.
                if (cause != null) {
                    store.h.m(l3.k0_2(cause))
                }
                // Checking first avoids creating a lazy connection only to close it.
                if (connection.isInitialized()) {
                    (connection.value as l3.h0_2).close()
                }
                return Unit
            }

            13 -> {
                return l3.s0_2((captured as sg.d_2).C, p1 as File)
            }

            else -> {
                val action: e1.a1_2
                // When N is false the subtree is skipped; otherwise traversal continues into it.
                if (!(p1 as n0.d_2).N) {
                    action = e1.a1_2.SkipSubtreeAndContinueTraversal
                } else {
                    val ref = captured as bg.q_2
                    ref.C = ref.C
                    action = e1.a1_2.ContinueTraversal
                }
                return action
            }
        }
    }
}
