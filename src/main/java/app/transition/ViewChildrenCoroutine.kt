/*
 * Yields the view itself and then, only for a ViewGroup, every view produced by h0_2 over c1_2(0,
 * view).
 */
package app.transition

import android.view.View
import android.view.ViewGroup

class ViewChildrenCoroutine(
    val view: View,
) {

    suspend fun SequenceScope<View>.collect() {
        yield(view)

        if (view is ViewGroup) {
            yieldAll(h0_2(c1_2(0, view)))
        }
    }
}
