/*
 * Capitalisation modes for formatted dates, each with a stored string value. A static lookup maps
 * those strings back to entries. resolve turns the not-set-yet mode into a concrete one from an
 * older on/off flag, and apply rewrites formatted text for the resolved mode. Declaration order
 * matters elsewhere: the capitalisation dialog derives its preselected position from an entry's
 * ordinal distance to the default entry.
 */
package app.date.format;

import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import java.util.Iterator;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public enum DateCapitalisation {

    DATE_CAPITALISATION_NOT_SET_YET("cap_not_set_yet"),

    DATE_CAPITALISATION_DEFAULT("cap_default"),

    DATE_CAPITALISATION_UPPERCASE("cap_uppercase"),

    DATE_CAPITALISATION_UPPERCASE_FIRST_LETTER("cap_uppercase_first");

    private static final EnumEntries entries;

    static {
        entries = EnumEntriesKt.enumEntries(DateCapitalisation.values());
        Iterable source = entries;
        // Initial capacity comes from the entry count. With 4 entries Kotlin's mapCapacity gives
        // (int)(4 / 0.75 + 1) = 6, which the floor below raises to 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(source, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap byValue = new LinkedHashMap(capacity);
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            DateCapitalisation entry = (DateCapitalisation) iterator.next();

            // Keys are the stored strings, and insertion follows declaration order. If two entries
            // shared a string, only the later one would stay reachable.
            byValue.put(entry.value, entry);
        }
        map = byValue;
    }

    public static final DateCapitalisationCompanion Companion = new DateCapitalisationCompanion();
    private static final Map<String, DateCapitalisation> map;
    private final String value;

    DateCapitalisation(final String value) {
        this.value = value;
    }

    public static final Map getMap(

    ) {

        return map;
    }

    public final String getValue(

    ) {

        return this.value;
    }

    /**
     * The capitalisation in effect: a value not set yet follows the older "uppercase letters"
     * switch (uppercase when on, as formatted when off).
     */
    public static DateCapitalisation resolve(DateCapitalisation capitalisation, boolean uppercaseLetters) {
        if (capitalisation == DATE_CAPITALISATION_NOT_SET_YET) {
            return uppercaseLetters ? DATE_CAPITALISATION_UPPERCASE : DATE_CAPITALISATION_DEFAULT;
        }
        return capitalisation;
    }

    /**
     * Applies this capitalisation to a formatted date: all letters upper case, only the first
     * letter upper case, or the text as formatted.
     */
    public final String apply(String text) {
        switch (this) {
            case DATE_CAPITALISATION_UPPERCASE:
                // Upper-casing uses the device default locale, so the result can differ by device
                // language for the same text.
                return text.toUpperCase(Locale.getDefault());
            case DATE_CAPITALISATION_UPPERCASE_FIRST_LETTER:
                // Only the first UTF-16 char is upper-cased, again with the default locale.
                // "monday, 3 june" becomes "Monday, 3 june", and text starting with a digit comes
                // back unchanged. Empty text returns before substring could throw.
                return text.isEmpty() ? text : text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
            default:
                return text;
        }
    }
}
