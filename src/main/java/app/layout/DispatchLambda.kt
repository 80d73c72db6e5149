@file:Suppress("UNCHECKED_CAST")

package app.layout

import adapters.PickerAdapter
import android.content.Intent
import app.dispatch.LambdaDispatcher
import kotlin.jvm.internal.Lambda

/**
 * One-argument callback shared by several call sites; [delegates] selects the
 * behaviour and [captured] holds the value that behaviour was created with.
 *
 * The merged library bodies (Compose placement 0/1, alignment lines 4, focus/configuration/
 * layer/semantics 5-9, 11, DataStore 12/13 and the node traversal of the last branch) are not
 * program code and are not here.
 */
class DispatchLambda(@JvmField val delegates: Int, @JvmField val captured: Any) : Lambda<Any?>(1),
    Function1<Any?, Any?> {

    /** Each branch casts p1 and captured to its own types, so a mismatch throws ClassCastException. */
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
