/*
 * Builds three lookup tables that turn enum ordinals into small case numbers for switch statements
 * over DayOfWeek, Month and DateFormat2. Each array is sized to the enum's values() length, so
 * every ordinal indexes inside it, and each listed constant gets its position in the listing,
 * starting at 1. Slots left at 0 belong to constants that are not listed, which makes a switch
 * fall through to its default.
 */
package app.talvonex;

import app.date.format.DateFormat2;

import java.time.DayOfWeek;
import java.time.Month;

public abstract class DateTimeSwitchMap {
    public static final int[] $SwitchMap$java$time$DayOfWeek;
    public static final int[] $SwitchMap$java$time$Month;
    public static final int[] $SwitchMap$clockdata$EnumDateFormat;

    static {
        // Monday gets 1 through Sunday 7; for example, SUNDAY has ordinal 6 and stores 7, the same
        // numbering DayOfWeek.getValue uses.
        int[] is = new int[DayOfWeek.values().length];
        // Each assignment has its own try, so a constant missing at run time skips only its own
        // slot while the rest still fill in.
        try {
            is[DayOfWeek.MONDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DayOfWeek.TUESDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DayOfWeek.WEDNESDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[DayOfWeek.THURSDAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[DayOfWeek.FRIDAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[DayOfWeek.SATURDAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[DayOfWeek.SUNDAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$time$DayOfWeek = is;
        // Months follow the same pattern: MARCH has ordinal 2 and stores 3, and DECEMBER has
        // ordinal 11 and stores 12.
        int[] is1 = new int[Month.values().length];
        try {
            is1[Month.JANUARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Month.FEBRUARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Month.MARCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Month.APRIL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Month.MAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Month.JUNE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Month.JULY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Month.AUGUST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Month.SEPTEMBER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Month.OCTOBER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Month.NOVEMBER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Month.DECEMBER.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$time$Month = is1;
        // The table indexed by DateFormat2 ordinals is stored in the field named for
        // EnumDateFormat; formats A to L get 1 to 12 in that order.
        int[] is2 = new int[DateFormat2.values().length];
        try {
            is2[DateFormat2.DATE_FORMAT_A.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[DateFormat2.DATE_FORMAT_B.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is2[DateFormat2.DATE_FORMAT_C.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is2[DateFormat2.DATE_FORMAT_D.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is2[DateFormat2.DATE_FORMAT_E.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is2[DateFormat2.DATE_FORMAT_F.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is2[DateFormat2.DATE_FORMAT_G.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is2[DateFormat2.DATE_FORMAT_H.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is2[DateFormat2.DATE_FORMAT_I.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is2[DateFormat2.DATE_FORMAT_J.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is2[DateFormat2.DATE_FORMAT_K.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is2[DateFormat2.DATE_FORMAT_L.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        // Static initialization finishes before any other code can read these fields, so all three
        // tables are complete when first used.
        $SwitchMap$clockdata$EnumDateFormat = is2;
    }
}
