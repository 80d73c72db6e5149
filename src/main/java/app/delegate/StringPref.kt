/*
 * A text setting kept under one DataStore key; it reads as defaultValue until a string is stored
 * there.
 */
package app.delegate

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope

class StringPref(
    scope: CoroutineScope,
    dataStore: DataStore<Preferences>,
    key: Preferences.Key<String>,
    defaultValue: String,
) : SingleKeyPref<String>(scope, dataStore, key, defaultValue)
