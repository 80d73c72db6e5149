/*
 * Date display formats, each pairing a stored string value with a date pattern, or with an empty
 * pattern for formats produced another way. A static map finds an entry by its stored value.
 * formatNow renders the current date-time in one format and then applies a capitalisation mode.
 * The settings dialog lists entries in declaration order and maps a picked position back through
 * getEntries, so declaration order is also dialog order. Inserting or moving an entry shifts
 * positions but keeps the stored values.
 */
package app.date.format;

import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import java.util.Iterator;

import app.util2.DateTimeUtils;

import kotlin.jvm.internal.Intrinsics;


import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public enum DateFormat2 {

    /**
     * The patterns use the usual Java date letters: EEEE and EEE are full and short weekday, MMMM
     * and MMM full and short month. dd pads the day to two digits and d does not, so this one
     * gives e.g. "Monday, 03 June" in English.
     */
    DATE_FORMAT_01("form01", "EEEE, dd MMMM"),

    DATE_FORMAT_01Y("form01y", "EEEE, d MMMM"),

    DATE_FORMAT_01X("form01x", "EEEE, d. MMMM"),

    DATE_FORMAT_02("form02", "EEEE, MMMM dd"),

    DATE_FORMAT_02Y("form02y", "EEEE, MMMM d"),

    DATE_FORMAT_02X("form02x", "EEEE, MMMM d."),

    DATE_FORMAT_03("form03", "EEEE, dd MMM"),

    DATE_FORMAT_03X("form03x", "EEEE, d. MMM"),

    DATE_FORMAT_04("form04", "EEEE, MMM dd"),

    DATE_FORMAT_04X("form04x", "EEEE, MMM d."),

    DATE_FORMAT_29("form29", "MMMM d, yyyy"),

    DATE_FORMAT_30("form30", "d MMMM yyyy"),

    DATE_FORMAT_05("form05", "EEE, dd MMMM"),

    DATE_FORMAT_05X("form05x", "EEE, d. MMMM"),

    DATE_FORMAT_06("form06", "EEE, MMMM dd"),

    DATE_FORMAT_06X("form06x", "EEE, MMMM d."),

    DATE_FORMAT_07("form07", "EEE, dd MMM"),

    DATE_FORMAT_07X("form07x", "EEE, d. MMM"),

    DATE_FORMAT_08("form08", "EEE, MMM dd"),

    DATE_FORMAT_08X("form08x", "EEE, MMM d."),

    /**
     * Entries A to L have an empty pattern, so formatNow sends them down the style-based path
     * rather than the pattern path.
     */
    DATE_FORMAT_A("formA", ""),

    DATE_FORMAT_B("formB", ""),

    DATE_FORMAT_C("formC", ""),

    DATE_FORMAT_D("formD", ""),

    DATE_FORMAT_E("formE", ""),

    DATE_FORMAT_F("formF", ""),

    DATE_FORMAT_G("formG", ""),

    DATE_FORMAT_H("formH", ""),

    DATE_FORMAT_I("formI", ""),

    DATE_FORMAT_J("formJ", ""),

    DATE_FORMAT_K("formK", ""),

    DATE_FORMAT_L("formL", ""),

    DATE_FORMAT_09("form09", "EEE, dd/MM/yyyy"),

    DATE_FORMAT_10("form10", "EEE, MM/dd/yyyy"),

    DATE_FORMAT_11("form11", "EEE, dd-MM-yyyy"),

    DATE_FORMAT_12("form12", "EEE, MM-dd-yyyy"),

    DATE_FORMAT_13("form13", "dd/MM/yyyy"),

    DATE_FORMAT_14("form14", "MM/dd/yyyy"),

    DATE_FORMAT_15("form15", "dd-MM-yyyy"),

    DATE_FORMAT_16("form16", "MM-dd-yyyy"),

    DATE_FORMAT_17("form17", "dd.MM.yyyy"),

    DATE_FORMAT_18("form18", "dd MMMM yyyy"),

    DATE_FORMAT_18X("form18x", "d. MMMM yyyy"),

    DATE_FORMAT_19("form19", "MMMM dd yyyy"),

    DATE_FORMAT_20("form20", "dd MMM yyyy"),

    DATE_FORMAT_20X("form20x", "d. MMM yyyy"),

    DATE_FORMAT_21("form21", "MMM dd yyyy"),

    DATE_FORMAT_22("form22", "dd MMMM"),

    DATE_FORMAT_22X("form22x", "d. MMMM"),

    DATE_FORMAT_23("form23", "MMMM dd"),

    DATE_FORMAT_24("form24", "dd MMM"),

    DATE_FORMAT_25("form25", "MMM dd"),

    DATE_FORMAT_26("form26", "dd.MM."),

    DATE_FORMAT_27("form27", "dd/MM"),

    DATE_FORMAT_28("form28", "MM/dd");

    private static final EnumEntries entries;

    static {
        entries = EnumEntriesKt.enumEntries(DateFormat2.values());
        Iterable source = getEntries();
        // Sized from the 55 entries: (int)(55 / 0.75 + 1) = 74 slots, already above the floor of
        // 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(source, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap byValue = new LinkedHashMap(capacity);
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            DateFormat2 entry = (DateFormat2) iterator.next();

            byValue.put(entry.value, entry);
        }
        map = byValue;
    }

    public static final DateFormatCompanion Companion = new DateFormatCompanion();
    private static final Map<String, DateFormat2> map;
    private final String value;
    private final String pattern;

    DateFormat2(final String value, final String pattern) {
        this.value = value;
        this.pattern = pattern;
    }

    public static final Map getMap(

    ) {

        return map;
    }

    public static EnumEntries getEntries(

    ) {

        return entries;
    }

    public final String getPattern(

    ) {

        return this.pattern;
    }

    public final String getValue(

    ) {

        return this.value;
    }

    public final String formatNow(final Locale locale, final DateCapitalisation capitalisationCompat) {

        // A null argument fails here with a NullPointerException naming the parameter, before any
        // formatting starts.
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(capitalisationCompat, "capitalisationCompat");

        // The time is read once per call. Each entry in a preview list therefore gets its own call
        // and its own instant.
        LocalDateTime time = LocalDateTime.now();

        // Entries with an empty pattern are formatted by their style instead
        if (this.pattern.length() > 0) {

            // Capitalisation runs on the finished text. For example, UPPERCASE turns "Monday, 03
            // June" into "MONDAY, 03 JUNE".
            return capitalisationCompat.apply(DateTimeUtils.getTimeImage(locale, time, this.pattern));
        }

        return capitalisationCompat.apply(DateTimeUtils.formatDate3(this, time));
    }
}
