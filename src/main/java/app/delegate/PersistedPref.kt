package app.delegate

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.async.RepositoryFlow
import app.async.SuspendLambdaDispatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * One setting kept in a preferences DataStore. [readCase] picks the SettingsFlowCollector branch
 * that turns a stored snapshot into the value, [writeCase] the SuspendLambdaDispatch branch that
 * stores a value. [flow] holds the current value for the life of [scope], starting at
 * [defaultValue] until the store has been read.
 */
abstract class PersistedPref<T>(
    @JvmField val scope: CoroutineScope,
    @JvmField val dataStore: DataStore<Preferences>,
    @JvmField val defaultValue: T,
    private val readCase: Int,
    private val writeCase: Int,
) {
    /** The stored value (or the default) of every snapshot of the store. */
    @JvmField
    val dataFlow: Flow<T> = readFlow()

    @JvmField
    val flow: StateFlow<T> = dataFlow.stateIn(scope, SharingStarted.Eagerly, defaultValue)

    val value: T
        get() = flow.value

    /** Stores [value] without waiting: the write runs in [scope]. */
    fun set(value: T) {
        scope.launch { save(value) }
    }

    /** Stores [value] and returns once the store holds it. */
    suspend fun save(value: T) {
        @Suppress("UNCHECKED_CAST")
        dataStore.edit(SuspendLambdaDispatch(this, value, null, writeCase) as suspend (MutablePreferences) -> Unit)
    }

    /** Each snapshot of the store read through branch [readCase] of SettingsFlowCollector. */
    @Suppress("UNCHECKED_CAST")
    protected open fun readFlow(): Flow<T> = RepositoryFlow(dataStore.data, this, readCase) as Flow<T>
}
