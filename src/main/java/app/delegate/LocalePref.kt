package app.delegate

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import java.util.Locale

/**
 * A locale stored as its toString form, or as "default" for the default locale, which is also
 * what a missing value reads as.
 */
class LocalePref(
    scope: CoroutineScope,
    @JvmField val context: Context,
    dataStore: DataStore<Preferences>,
    @JvmField val key: Preferences.Key<String>,
) : PersistedPref<Locale>(
    scope, dataStore, Locale.getDefault(), null, 0, 3,
    storeData(dataStore).map { storedLocale(it[key]) }
)

private fun storedLocale(stored: String?): Locale {
    if (stored == null || stored == "default") {
        return Locale.getDefault()
    }
    val parts = stored.split("_")
    return when (parts.size) {
        1 -> Locale(parts[0])
        2 -> Locale(parts[0], parts[1])
        else -> Locale(parts[0], parts[1], parts[2])
    }
}
