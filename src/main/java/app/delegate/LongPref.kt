package app.delegate

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope

/** A long setting with no default: null until a value is stored. */
class LongPref(
    scope: CoroutineScope,
    dataStore: DataStore<Preferences>,
    key: Preferences.Key<Long>,
) : SingleKeyPref<Long?>(scope, dataStore, @Suppress("UNCHECKED_CAST") (key as Preferences.Key<Long?>), null)
