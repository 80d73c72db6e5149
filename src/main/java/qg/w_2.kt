/*
 * Acts as a flow collector whose behaviour depends on which constructor built it: the tag C
 * selects the branch in emit, and D, E and F hold that branch's state loosely typed and are cast
 * back on every emit. The first variant drops values while a suspending predicate returns true,
 * keeping a shared boolean flag across emits.
 */
package qg

import com.google.android.gms.internal.play_billing.m1_2
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class w_2 : FlowCollector<Any?> {
  val C: Int; val D: Any?; val E: Any?; val F: Function<*>

  constructor(matched: Ref.BooleanRef, collector: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) { C = 0; this.D = matched; this.E = collector; this.F = predicate }
  constructor(collector: FlowCollector<Any?>, context: CoroutineContext) { C = 1; this.D = context; this.E = sg.b_2.m(context); this.F = q4.a_2(collector, null, 12) }
  constructor(collector: FlowCollector<Any?>, db: x4.u_2, block: (Any?) -> Any?) { C = 2; this.E = collector; this.D = db; this.F = block }
  public override suspend fun emit(value: Any?) {
    when (C) {
      0 -> {
        // Once the predicate has returned false, every later value passes straight through.
        val matched = D as Ref.BooleanRef
        val collector = E as FlowCollector<Any?>
        if (matched.element) { collector.emit(value); return }
        // The first value that fails the predicate sets the flag and is itself emitted rather than
        // dropped.
        if (!(F as suspend (Any?) -> Boolean).invoke(value)) { matched.element = true; collector.emit(value) }
      }
      1 -> { rg.b_2.b(D as CoroutineContext, value, E, F as q4.a_2) }
      else -> { (E as FlowCollector<Any?>).emit(m1_2.z(F as (Any?) -> Any?, D as x4.u_2, true, false)) }
    }
  }
}
