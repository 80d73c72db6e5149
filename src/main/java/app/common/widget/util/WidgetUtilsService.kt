package app.common.widget.util

import android.content.Context
import java.util.Calendar

/** Helpers of the INTERMEDIATE widget service. */
object WidgetUtilsService {
    private var lastDay = -1

    /** True when the day changed since the last call, so the second date line must be redrawn. */
    @Synchronized
    fun dateLoc2ShouldForceUpdate(@Suppress("UNUSED_PARAMETER") context: Context): Boolean {
        val today = Calendar.getInstance().let { it.get(Calendar.YEAR) * 1000 + it.get(Calendar.DAY_OF_YEAR) }
        val changed = today != lastDay
        lastDay = today
        return changed
    }
}
