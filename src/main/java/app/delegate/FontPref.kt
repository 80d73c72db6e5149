package app.delegate

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.StateHolder
import app.date.format.FontConfiguration
import app.settings.defaults.FontDefaults
import kotlinx.coroutines.CoroutineScope

/**
 * The font of one clock part, stored under the eight keys of [defaults] and grouped as [name].
 * With nothing stored it is the font the defaults describe.
 */
class FontPref private constructor(
    scope: CoroutineScope,
    dataStore: DataStore<Preferences>,
    @JvmField val name: String,
    @JvmField val defaults: FontDefaults,
    holder: StateHolder,
) : PersistedPref<FontConfiguration>(scope, dataStore, holder.currentFontData(), holder, 1, 1) {

    constructor(scope: CoroutineScope, dataStore: DataStore<Preferences>, name: String, defaults: FontDefaults) :
        this(scope, dataStore, name, defaults, StateHolder(scope, dataStore, name, defaults))
}
