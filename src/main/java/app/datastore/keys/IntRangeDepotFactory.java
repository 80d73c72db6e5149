package app.datastore.keys;

import bg.i_2;

import depot.IntRangeDepotItem;

import sk.quarofen.lornevia.datastore.depot.def.IntRangeUnitsAndDefaults;

public final class IntRangeDepotFactory {
    /**
     * The values go straight to the item; only key is checked first.
     */
    public static IntRangeDepotItem create(int id, String key, int defaultValue, IntRangeUnitsAndDefaults defaults) {
        i_2.e(key, "key");
        return new IntRangeDepotItem(id, key, defaultValue, defaults);
    }
}
