/*
 * Maps each listed ReadDateTimeFormat constant's ordinal to a case number from 1 to 5, so a switch
 * can use stable ints; constants not listed keep 0. Each store is guarded, so a constant missing
 * at runtime is skipped instead of failing class initialisation.
 */
package app.clickaction2;

import app.date.format.ReadDateTimeFormat;

public abstract class ReadModeSwitchMap {
    public static final int[] $SwitchMap$app$date$format$ReadDateTimeFormat;

    static {
        int[] map = new int[ReadDateTimeFormat.values().length];
        try {
            map[ReadDateTimeFormat.READ_TIME_12.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReadDateTimeFormat.READ_TIME_12_WITH_MARKER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReadDateTimeFormat.READ_TIME_24.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReadDateTimeFormat.READ_DATE_DAY_MONTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReadDateTimeFormat.READ_DATE_WEEKDAY_DAY_MONTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$date$format$ReadDateTimeFormat = map;
    }
}
