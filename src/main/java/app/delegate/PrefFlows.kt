@file:JvmName("PrefFlows")
@file:Suppress("UNCHECKED_CAST")

package app.delegate

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.settings.SuspendTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The snapshots of [dataStore]. A store that cannot be read (IOException) reads as empty, so every
 * setting shows its default instead of failing (SuspendTask's error kind).
 */
fun storeData(dataStore: DataStore<Preferences>): Flow<Preferences> =
    dataStore.data.catch { error -> SuspendTask(10).invoke(this as FlowCollector<Any?>, error) }

/** Runs [transform] as one edit of [dataStore] in [scope], without waiting for it. */
@Suppress("UNCHECKED_CAST")
fun launchEdit(scope: CoroutineScope, dataStore: DataStore<Preferences>, transform: Any): Job =
    scope.launch { dataStore.edit(transform as suspend (MutablePreferences) -> Unit) }
