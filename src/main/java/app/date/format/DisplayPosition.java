/*
 * Lists display positions, including two that place AM and PM in opposite slots, each tied to a
 * string key. A reverse table built at class load turns a key such as "posBottomRight" back into
 * its constant. getEntries returns the constants in declaration order.
 */
package app.date.format;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import java.util.Iterator;

import java.util.LinkedHashMap;
import java.util.Map;

public enum DisplayPosition {
    POSITION_TOP_RIGHT("posTopRight"),
    POSITION_BOTTOM_RIGHT("posBottomRight"),
    POSITION_AM_TOP_PM_BOTTOM_RIGHT("posAmTopPmBottomRight"),
    POSITION_PM_TOP_AM_BOTTOM_RIGHT("posPmTopAmBottomRight");

    public static final DisplayPositionCompanion Companion;
    private static final EnumEntries entries;
    private static final Map<String, DisplayPosition> map;
    private final String value;

    DisplayPosition(String str) {
        this.value = str;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new DisplayPositionCompanion();
        // Four constants give a computed capacity of 6, so the floor of 16 is used.
        int w = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        if (w < 16) {
            w = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(w);
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Keys are case-sensitive strings: "posTopRight" matches, while "POSITION_TOP_RIGHT"
            // finds nothing.
            linkedHashMap.put(((DisplayPosition) next).value, next);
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
