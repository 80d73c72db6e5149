/*
 * Two vertical placements, top and bottom, stored as the keys "pos_up" and "pos_down". A reverse
 * table from key to constant is built at class load, and getEntries lists both constants in order.
 */
package app.date.format;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import java.util.Iterator;

import java.util.LinkedHashMap;
import java.util.Map;

public enum VerticalPosition {
    POSITION_TOP("pos_up"),
    POSITION_BOTTOM("pos_down");

    public static final VerticalPositionCompanion Companion;
    private static final EnumEntries entries;
    private static final Map<String, VerticalPosition> map;
    private final String value;

    VerticalPosition(String str) {
        this.value = str;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new VerticalPositionCompanion();
        // Two constants give a computed capacity of 3, so 16 is used.
        int w = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        if (w < 16) {
            w = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(w);
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Lookup is by the stored key: "pos_down" yields POSITION_BOTTOM, while
            // "POSITION_BOTTOM" finds nothing.
            linkedHashMap.put(((VerticalPosition) next).value, next);
        }
        map = linkedHashMap;
    }

    public static final Map getMap() {
        return map;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
