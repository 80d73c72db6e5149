package app.helpers;

import android.app.AlarmManager;
import android.content.Context;
import android.os.PowerManager;

import app.date.format.TextCase;
import app.util2.DateTimeUtils;
import app.widget.picker.WidgetSize;

import config.ConfigurationSnapshot;

import java.io.File;
import java.time.LocalDateTime;
import java.util.Locale;

/**
 * The texts a clock widget shows, built from one configuration snapshot and one point in time:
 * the widget update, the configuration preview, the backup preview and the screensaver all call
 * these, so they show the same clock. The masks use the font's widest digit in place of the
 * changing digits, so the fitted text size does not change from minute to minute.
 */
public final class WidgetHelpers {

    private WidgetHelpers() {
    }

    /** Now, shifted by the configured time offset (seconds, -60..60). */
    public static LocalDateTime toLocalDateTime(ConfigurationSnapshot config) {
        LocalDateTime now = LocalDateTime.now();
        return config.timeOffset != 0 ? now.plusSeconds(config.timeOffset) : now;
    }

    /** Seconds are drawn only when enabled and the size has room for them. */
    public static boolean shouldRefreshEachSecond(ConfigurationSnapshot config, WidgetSize widgetSize) {
        return config.showSeconds && WidgetSize.ALL.contains(widgetSize);
    }

    /** Two-digit number: 5 gives "05"; 10 and above are unchanged. */
    private static String twoChars(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * The hour in 12- or 24-hour form. In 12-hour form midnight is "12" and 13..23 become 1..11.
     * twoChars pads it to two digits whatever showHour2Ch says (the stacked 2x2 layout).
     */
    public static String formatHour(ConfigurationSnapshot config, LocalDateTime time, boolean twoChars) {
        int hour = time.getHour();
        if (config.show12) {
            if (hour >= 13) {
                hour -= 12;
            } else if (hour == 0) {
                return "12";
            }
        }
        return config.showHour2Ch || twoChars ? twoChars(hour) : String.valueOf(hour);
    }

    public static String formatMinute(ConfigurationSnapshot config, LocalDateTime time) {
        return twoChars(time.getMinute());
    }

    /** The time, with the seconds when refreshed each second: "9:41" or "9:41:07". */
    public static String formatTime(ConfigurationSnapshot config, LocalDateTime time, boolean withSeconds) {
        String text = formatHour(config, time, false) + config.timeDelimiterMinutes + twoChars(time.getMinute());
        return withSeconds ? text + config.timeDelimiterSeconds + twoChars(time.getSecond()) : text;
    }

    /**
     * The text the time size is fitted to: the real hour, then the widest digit twice in place of
     * the minutes, or the real minutes and the widest digit twice in place of the seconds.
     */
    public static String formatTimeMask(ConfigurationSnapshot config, LocalDateTime time, boolean withSeconds, Character widestDigit) {
        String widest = "" + widestDigit + widestDigit;
        String hour = formatHour(config, time, false);
        if (withSeconds) {
            return hour + config.timeDelimiterMinutes + twoChars(time.getMinute()) + config.timeDelimiterSeconds + widest;
        }
        return hour + config.timeDelimiterMinutes + widest;
    }

    /** "AM"/"PM" in the configured letter case, or "" when AM/PM is not shown. */
    public static String formatAmPm(ConfigurationSnapshot config, LocalDateTime time) {
        if (!config.showAmPm) {
            return "";
        }
        String text = time.getHour() < 12 ? "AM" : "PM";
        return config.ampmLetterCase == TextCase.LOWER_CASE ? text.toLowerCase(Locale.ROOT) : text;
    }

    /** The date in the configured format, locale and capitalisation, or "" when it is hidden. */
    public static String formatDate(ConfigurationSnapshot config, LocalDateTime time) {
        if (!config.showDate) {
            return "";
        }
        return DateTimeUtils.formatDate(config.dateFormat, config.dateEnableCustomFormat, config.dateCustomFormat, config.outputLocale, config.dateFont, config.dateUppercaseLetters, config.dateCapitalisation, time);
    }

    /** The alarm icon is drawn when enabled and the system has a next alarm clock. */
    public static boolean shouldShowAlarm(ConfigurationSnapshot config, Context context) {
        if (!config.showAlarm) {
            return false;
        }
        AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
        return alarmManager != null && alarmManager.getNextAlarmClock() != null;
    }

    /** Whether the screen is on; with "avoid delayed time" the time is not drawn while it is off. */
    public static boolean isScreenInteractive(Context context) {
        PowerManager powerManager = context.getSystemService(PowerManager.class);
        return powerManager == null || powerManager.isInteractive();
    }

    /** Absolute path of the app's local copy of a font file (fontTimeLocalCopy.ttf, ...). */
    public static String localCopyPath(Context context, String fileName) {
        return new File(context.getFilesDir(), fileName).getAbsolutePath();
    }
}
