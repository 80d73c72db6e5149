package app.delegate

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.StateHolder
import app.async.RepositoryFlow
import app.async.SuspendLambdaDispatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * One setting kept in a preferences DataStore. [flow] gives the stored value (or the default) of
 * each snapshot of the store, without repeats. The single-key, ranged and font settings keep their
 * state in a [StateHolder] ([holder]); the others read their snapshots through branch [readCase]
 * of SettingsFlowCollector (or come as [storedValues]). A value is stored through branch [writeCase] of SuspendLambdaDispatch.
 */
abstract class PersistedPref<T>(
    @JvmField val scope: CoroutineScope,
    @JvmField val dataStore: DataStore<Preferences>,
    @JvmField val defaultValue: T,
    @JvmField val holder: StateHolder?,
    readCase: Int,
    private val writeCase: Int,
    storedValues: Flow<T>? = null,
) {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val flow: Flow<T> = storedValues?.distinctUntilChanged()
        ?: holder?.flow as Flow<T>?
        ?: (RepositoryFlow(storeData(dataStore), this, readCase) as Flow<T>).distinctUntilChanged()

    /** The stored value (or the default) now: waits for the store's current snapshot. */
    fun getValue(): T = runBlocking { flow.first() }

    /** Stores [value] without waiting: the write runs in [scope]. */
    fun set(value: T) {
        launchEdit(scope, dataStore, writer(value))
    }

    // The backup restore stores each value type under its own name; all are [set].
    fun setInt(value: T) = set(value)

    fun setString(value: T) = set(value)

    fun setColor(value: T) = set(value)

    fun setEnum(value: T) = set(value)

    fun setFont(value: T) = set(value)

    fun setLocale(value: T) = set(value)

    fun setPositions(value: T) = set(value)

    fun setText(value: T) = set(value)

    /** Stores [value] and returns once the store holds it. */
    suspend fun save(value: T) {
        @Suppress("UNCHECKED_CAST")
        dataStore.edit(writer(value) as suspend (MutablePreferences) -> Unit)
    }

    private fun writer(value: T): SuspendLambdaDispatch = SuspendLambdaDispatch(holder ?: this, value, null, writeCase)
}
