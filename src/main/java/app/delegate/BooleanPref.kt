/*
 * A true/false setting read from and written to one DataStore key, showing defaultValue until
 * something is stored there.
 */
package app.delegate

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope

class BooleanPref(
    scope: CoroutineScope,
    dataStore: DataStore<Preferences>,
    key: Preferences.Key<Boolean>,
    defaultValue: Boolean,
) : SingleKeyPref<Boolean>(scope, dataStore, key, defaultValue)
