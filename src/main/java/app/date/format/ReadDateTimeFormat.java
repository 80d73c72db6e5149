/*
 * Lists spoken time and date formats, each with a stored code such as "TIME_24", and builds a
 * reverse table from code to constant at class load. getValue and getCode return the same code.
 * getMap turns a stored code back into a constant and finds nothing for an unknown one.
 */
package app.date.format;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import java.util.Iterator;

import java.util.LinkedHashMap;
import java.util.Map;

public enum ReadDateTimeFormat {
    READ_TIME_12("TIME_12"),
    READ_TIME_12_WITH_MARKER("TIME_12_MARKER"),
    READ_TIME_24("TIME_24"),
    READ_DATE_DAY_MONTH("DATE_DAY_MONTH"),
    READ_DATE_WEEKDAY_DAY_MONTH("DATE_WEEKDAY_DAY_MONTH");

    public static final ReadDateTimeFormatCompanion Companion;
    private static final EnumEntries entries;
    private static final Map<String, ReadDateTimeFormat> map;
    private final String value;

    ReadDateTimeFormat(String str) {
        this.value = str;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new ReadDateTimeFormatCompanion();
        // Five constants give a computed capacity of 7, which is raised to 16.
        int w = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        if (w < 16) {
            w = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(w);
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Example: "TIME_12_MARKER" maps to READ_TIME_12_WITH_MARKER; the constant name itself
            // is not a key.
            linkedHashMap.put(((ReadDateTimeFormat) next).value, next);
        }
        map = linkedHashMap;
    }

    public static final Map getMap() {
        return map;
    }

    public final String getValue() {
        return this.value;
    }

    /** Same as getValue: the name the read-aloud click task calls. */
    public final String getCode() {
        return this.value;
    }
}
