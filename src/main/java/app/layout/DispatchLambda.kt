@file:Suppress("UNCHECKED_CAST")

package app.layout

import adapters.PickerAdapter
import android.content.Intent
import app.dispatch.LambdaDispatcher
import kotlin.jvm.internal.Lambda

/**
 * One-argument callback shared by several call sites; [delegates] selects the
 * behaviour and [captured] holds the value that behaviour was created with.
 */
class DispatchLambda(@JvmField val delegates: Int, @JvmField val captured: Any) : Lambda<Any?>(1),
    Function1<Any?, Any?> {

    /**
     * Each branch casts p1 and captured to its own types, so a mismatch throws ClassCastException.
     * Branches return Unit except 5, 7, 13 and the last, whose results the caller uses.
     */
    override fun invoke(p1: Any?): Any? {
        when (delegates) {
            // A library row's link: the adapter's launcher opens the intent.
            2 -> {
                ((captured as PickerAdapter).host as LambdaDispatcher).invoke(p1 as Intent)
                return Unit
            }

            3 -> {
                (captured as Function0<*>).invoke()
                return Unit
            }

            10 -> {
                (captured as Function2<Any?, Any?, Any?>).invoke(p1, null)
                return Unit
            }

            else -> throw IllegalStateException("DispatchLambda: no program body for $delegates")
        }
    }
}
