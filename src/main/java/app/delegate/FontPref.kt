package app.delegate

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.date.format.FontConfiguration
import app.date.format.FontPredefined
import app.settings.defaults.FontDefaults
import kotlinx.coroutines.CoroutineScope

/**
 * The font of one clock part, stored under the eight keys of [defaults] and grouped as [name].
 * With nothing stored it is the predefined font of the defaults.
 */
class FontPref(
    scope: CoroutineScope,
    dataStore: DataStore<Preferences>,
    @JvmField val name: String,
    @JvmField val defaults: FontDefaults,
) : PersistedPref<FontConfiguration>(
    scope, dataStore, FontPredefined(defaults.defPredefinedFontValueKey.defaultValue as String, false), 1, 1
)
