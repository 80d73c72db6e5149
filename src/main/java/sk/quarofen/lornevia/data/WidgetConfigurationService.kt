package sk.quarofen.lornevia.data

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The INTERMEDIATE version's widget settings, read from the default shared preferences, and the
 * streams of widgets placed (connected) and removed (disconnected).
 */
class WidgetConfigurationService(context: Context) {
    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    private val connected = WidgetDataStream()
    private val disconnected = WidgetDataStream()

    /** One boolean setting under its key. */
    inner class BooleanPref(private val key: String, private val default: Boolean) {
        fun get(): Boolean = prefs.getBoolean(key, default)
    }

    val showDateLoc2Pref = BooleanPref("showDateLoc2Pref", false)
    val showSecondsNoneAlways = BooleanPref("showSecondsNoneAlways", false)

    fun connectedWidgetData(): WidgetDataStream = connected

    fun disconnectedWidgetData(): WidgetDataStream = disconnected
}
