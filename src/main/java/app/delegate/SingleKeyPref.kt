package app.delegate

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.StateHolder
import kotlinx.coroutines.CoroutineScope

/** A setting stored under one [key]; the stored value is the value itself. */
abstract class SingleKeyPref<T>(
    scope: CoroutineScope,
    dataStore: DataStore<Preferences>,
    @JvmField val key: Preferences.Key<T>,
    defaultValue: T,
) : PersistedPref<T>(scope, dataStore, defaultValue, StateHolder(scope, dataStore, key, defaultValue), 4, 4)
