package app.delegate

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope

/** A long setting, such as a date in milliseconds or a count; 0 until a value is stored. */
class LongPref(
    scope: CoroutineScope,
    dataStore: DataStore<Preferences>,
    key: Preferences.Key<Long>,
) : SingleKeyPref<Long>(scope, dataStore, key, 0L)
