package app.delegate

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.StateHolder
import kotlinx.coroutines.CoroutineScope
import sk.quarofen.lornevia.datastore.depot.def.IntRangeUnitsAndDefaults

/** An int kept within [defaults]' range; a stored value outside it reads as the nearest bound. */
class IntRangePref(
    scope: CoroutineScope,
    dataStore: DataStore<Preferences>,
    @JvmField val key: Preferences.Key<Int>,
    @JvmField val defaults: IntRangeUnitsAndDefaults,
) : PersistedPref<Int>(scope, dataStore, defaults.defValue, StateHolder(scope, dataStore, key, defaults), 3, 4)
