/*
 * Two text-case choices, each with a stored key, "lowerCase" or "upperCase", plus a reverse table
 * from key to constant built at class load. getEntries lists the two constants in declaration
 * order.
 */
package app.date.format;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import java.util.Iterator;

import java.util.LinkedHashMap;
import java.util.Map;

public enum TextCase {
    LOWER_CASE("lowerCase"),
    UPPER_CASE("upperCase");

    public static final CaseConverterCompanion Companion;
    private static final EnumEntries entries;
    private static final Map<String, TextCase> map;
    private final String value;

    TextCase(String str) {
        this.value = str;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new CaseConverterCompanion();
        // Two constants give a computed capacity of 3, which is raised to 16.
        int w = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        if (w < 16) {
            w = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(w);
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Keys are case-sensitive: "lowercase" finds nothing, and only "lowerCase" matches.
            linkedHashMap.put(((TextCase) next).value, next);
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
