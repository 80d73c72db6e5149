package app.delegate

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope

/**
 * An enum stored as a string: [converter] gives the string to store, [fromPref] reads it back
 * (with the default for an unknown string).
 */
class EnumPref<E : Enum<E>>(
    scope: CoroutineScope,
    dataStore: DataStore<Preferences>,
    @JvmField val key: Preferences.Key<String>,
    defaultValue: E,
    @JvmField val converter: Function1<E, String>,
    @JvmField val fromPref: Function2<String, E, E?>,
) : PersistedPref<E>(scope, dataStore, defaultValue, null, 0, 0) {
    /** Stores [value] (= [set]): the name the settings reset calls. */
    fun write(value: E) = set(value)
}
