package app.date.format;

import java.util.Iterator;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each constant carries the string it is stored under; getMap finds a constant from that string.
 */
public enum DateCapitalisation {

    DATE_CAPITALISATION_NOT_SET_YET("cap_not_set_yet"),

    DATE_CAPITALISATION_DEFAULT("cap_default"),

    DATE_CAPITALISATION_UPPERCASE("cap_uppercase"),

    DATE_CAPITALISATION_UPPERCASE_FIRST_LETTER("cap_uppercase_first");

    private static final sf.a_2 entries;

    static {
        entries = x4.v_2.r(DateCapitalisation.values());
        Iterable source = entries;
        // The map capacity is never below 16, however few constants there are.
        int capacity = mf.x_2.P(mf.m_2.N(source, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap byValue = new LinkedHashMap(capacity);
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            DateCapitalisation entry = (DateCapitalisation) iterator.next();

            // Values must be unique: a repeated value would replace the earlier constant in the
            // lookup map.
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
}
