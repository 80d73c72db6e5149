package app.delegate

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import sk.quarofen.lornevia.datastore.depot.def.IntRangeUnitsAndDefaults

/** An int kept within [defaults]' range; a stored value outside it reads as the nearest bound. */
class IntRangePref(
    scope: CoroutineScope,
    dataStore: DataStore<Preferences>,
    key: Preferences.Key<Int>,
    @JvmField val defaults: IntRangeUnitsAndDefaults,
) : SingleKeyPref<Int>(scope, dataStore, key, defaults.defValue, 3)
