/*
 * Maps each background kind to a short stored string, and builds once, at class load, a lookup
 * table from that string back to the constant. getValue gives the string for saving, and getMap
 * gives the reverse table, where an unknown string finds no entry.
 */
package app.date.format;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import java.util.Iterator;

import java.util.LinkedHashMap;
import java.util.Map;

public enum BackgroundType {
    BACKGROUND_NOT_SET_YET("NOT_SET"),
    BACKGROUND_COLOR("COLOR"),
    BACKGROUND_IMAGE("IMAGE"),
    BACKGROUND_GRADIENT("GRADIENT");

    public static final BackgroundTypeCompanion Companion;
    private static final EnumEntries entries;
    private static final Map<String, BackgroundType> map;
    /**
     * The string key, for example "GRADIENT" for BACKGROUND_GRADIENT; the map is keyed by it.
     */
    private final String value;

    BackgroundType(String str) {
        this.value = str;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new BackgroundTypeCompanion();
        // Four constants give a computed capacity of 6, which is below the floor, so the map
        // starts at 16.
        int w = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        if (w < 16) {
            w = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(w);
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Keys are the value strings, so lookup uses "COLOR", not the constant name
            // BACKGROUND_COLOR; a repeated string would keep only the later constant.
            linkedHashMap.put(((BackgroundType) next).value, next);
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
