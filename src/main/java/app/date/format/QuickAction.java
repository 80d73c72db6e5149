/*
 * Lists quick actions, each with a stored code from "ACT1" to "ACT9", and builds a reverse table
 * from code to constant at class load. QuickActionCompanion looks codes up in that table and gets
 * null for an unknown one. getEntries returns the constants in declaration order.
 */
package app.date.format;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import java.util.Iterator;

import java.util.LinkedHashMap;
import java.util.Map;

public enum QuickAction {
    ACT1_DO_NOTHING("ACT1"),
    ACT2_OPEN_CONFIG("ACT2"),
    ACT3_OPEN_ALARM("ACT3"),
    /**
     * Declaration order is not code order: ACT8 and ACT9 come before ACT4, so ordinals and
     * getEntries follow this order, while lookup by code is unaffected.
     */
    ACT8_OPEN_TIMER("ACT8"),
    ACT9_OPEN_CALENDAR("ACT9"),
    ACT4_OPEN_APPLICATION("ACT4"),
    ACT5_OPEN_LAUNCHER("ACT5"),
    ACT6_GO_TO_HOME_SCREEN("ACT6"),
    /**
     * The constant name begins with AC7, but its code is "ACT7", and the code is what lookup uses.
     */
    AC7_DATE_TIME_READ_ALOUD("ACT7");

    public static final QuickActionCompanion Companion;
    private static final EnumEntries entries;
    private static final Map<String, QuickAction> map;
    private final String value;

    QuickAction(String str) {
        this.value = str;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new QuickActionCompanion();
        // Nine constants give a computed capacity of 13, which is still raised to 16.
        int w = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        if (w < 16) {
            w = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(w);
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            linkedHashMap.put(((QuickAction) next).value, next);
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
