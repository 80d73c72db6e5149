package app.delegate

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope

/** An int setting, such as a colour. */
class IntPref(
    scope: CoroutineScope,
    dataStore: DataStore<Preferences>,
    key: Preferences.Key<Int>,
    defaultValue: Int,
) : SingleKeyPref<Int>(scope, dataStore, key, defaultValue)
