package app.delegate

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.date.format.ConfigurationDataReadAloud
import app.date.format.ReadDateTimeFormat
import app.settings.defaults.ReadAloudDefaults
import kotlinx.coroutines.CoroutineScope

/** What a read-aloud click speaks and in which language, stored under the keys of [defaults]. */
class ReadAloudPref(
    scope: CoroutineScope,
    dataStore: DataStore<Preferences>,
    @JvmField val name: String,
    @JvmField val defaults: ReadAloudDefaults,
) : PersistedPref<ConfigurationDataReadAloud>(
    scope, dataStore,
    ConfigurationDataReadAloud(
        defaults.defType.defaultValue as ReadDateTimeFormat,
        defaults.defLanguage.defaultValue as String
    ),
    null, 5, 5
)
