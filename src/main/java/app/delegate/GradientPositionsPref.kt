package app.delegate

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.date.format.GradientPositions
import app.settings.defaults.GradientPositionsDefaults
import kotlinx.coroutines.CoroutineScope

/** The two background gradient positions, stored under the keys of [defaults]. */
class GradientPositionsPref(
    scope: CoroutineScope,
    dataStore: DataStore<Preferences>,
    @JvmField val defaults: GradientPositionsDefaults,
) : PersistedPref<GradientPositions>(
    scope, dataStore,
    GradientPositions(
        (defaults.defPosition1.defaultValue as Number).toFloat(),
        (defaults.defPosition2.defaultValue as Number).toFloat()
    ),
    null, 2, 2
)
