/*
 * Lists four gradient directions, named for 0, 90, 180 and 270, each with a stored key such as
 * "DIR_90". A reverse table from key to constant is built at class load, so getValue and getMap
 * convert in the two directions.
 */
package app.date.format;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import java.util.Iterator;

import java.util.LinkedHashMap;
import java.util.Map;

public enum GradientDirection {
    GRADIENT_DIRECTION_0("DIR_0"),
    GRADIENT_DIRECTION_90("DIR_90"),
    GRADIENT_DIRECTION_180("DIR_180"),
    GRADIENT_DIRECTION_270("DIR_270");

    public static final GradientDirectionCompanion Companion;
    private static final EnumEntries entries;
    private static final Map<String, GradientDirection> map;
    private final String value;

    GradientDirection(String str) {
        this.value = str;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new GradientDirectionCompanion();
        // Four constants give a computed capacity of 6, which is raised to the floor of 16.
        int w = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        if (w < 16) {
            w = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(w);
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Any key other than "DIR_0", "DIR_90", "DIR_180" or "DIR_270" finds no entry in the
            // map.
            linkedHashMap.put(((GradientDirection) next).value, next);
        }
        map = linkedHashMap;
    }

    public static final Map getMap() {
        return map;
    }

    public final String getValue() {
        return this.value;
    }
}
