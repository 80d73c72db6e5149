@file:JvmName("PrefFlows")

package app.delegate

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * The snapshots of [dataStore]. A store that cannot be read (IOException) reads as empty, so every
 * setting shows its default instead of failing.
 */
fun storeData(dataStore: DataStore<Preferences>): Flow<Preferences> =
    dataStore.data.catch { error ->
        if (error is IOException) emit(emptyPreferences()) else throw error
    }

/** Runs [transform] as one edit of [dataStore] in [scope], without waiting for it. */
@Suppress("UNCHECKED_CAST")
fun launchEdit(scope: CoroutineScope, dataStore: DataStore<Preferences>, transform: Any): Job =
    scope.launch { dataStore.edit(transform as suspend (MutablePreferences) -> Unit) }
