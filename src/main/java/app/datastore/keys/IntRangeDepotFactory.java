/*
 * Builds ScaleRangeDialogArgs from an id, key, default value and unit defaults, failing with the
 * parameter name first when the key is null.
 */
package app.datastore.keys;

import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.lornevia.datastore.depot.def.IntRangeUnitsAndDefaults;

import ui.configscale.ScaleRangeDialogArgs;

public final class IntRangeDepotFactory {
    public static ScaleRangeDialogArgs create(int id, String key, int defaultValue, IntRangeUnitsAndDefaults defaults) {
        Intrinsics.checkNotNullParameter(key, "key");
        return new ScaleRangeDialogArgs(id, key, defaultValue, defaults);
    }
}
