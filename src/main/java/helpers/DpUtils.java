package helpers;

/**
 * TextClock format patterns of the delimiter dialog's preview: hours, minutes and optionally
 * seconds joined by the chosen delimiters. A delimiter is a character, or the words "Space" and
 * "Empty" the dialog stores for a blank and for no delimiter.
 */
public final class DpUtils {

    private DpUtils() {
    }

    public static String formatTwelveHour(String minutesDelimiter, String secondsDelimiter, boolean showHour2Ch, boolean showSeconds) {
        return pattern(showHour2Ch ? "hh" : "h", minutesDelimiter, secondsDelimiter, showSeconds);
    }

    public static String formatTwentyFourHour(String minutesDelimiter, String secondsDelimiter, boolean showHour2Ch, boolean showSeconds) {
        return pattern(showHour2Ch ? "HH" : "H", minutesDelimiter, secondsDelimiter, showSeconds);
    }

    private static String pattern(String hours, String minutesDelimiter, String secondsDelimiter, boolean showSeconds) {
        StringBuilder sb = new StringBuilder(hours);
        sb.append(literal(minutesDelimiter)).append("mm");
        if (showSeconds) {
            sb.append(literal(secondsDelimiter)).append("ss");
        }
        return sb.toString();
    }

    // Quotes the delimiter so the pattern reads it as text, not as a format letter.
    private static String literal(String delimiter) {
        if ("Empty".equals(delimiter)) {
            return "";
        }
        String text = "Space".equals(delimiter) ? " " : delimiter;
        return "'" + text.replace("'", "''") + "'";
    }

    /** Rounds to the nearest int (= kotlin.math.MathKt.roundToInt). */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** The 12-hour pattern, with the marker when amPm is set (hours without a leading zero). */
    public static String build12HourPattern(String minutesDelimiter, String secondsDelimiter, boolean showSeconds, boolean amPm) {
        return formatTwelveHour(minutesDelimiter, secondsDelimiter, false, showSeconds) + (amPm ? " a" : "");
    }

    /** The 24-hour pattern (two-digit hours, no marker). */
    public static String build24HourPattern(String minutesDelimiter, String secondsDelimiter, boolean showSeconds, boolean amPm) {
        return formatTwentyFourHour(minutesDelimiter, secondsDelimiter, true, showSeconds);
    }
}
