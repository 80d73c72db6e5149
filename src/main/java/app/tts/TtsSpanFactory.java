/*
 * Builds SpannableStrings that show a formatted date or time and carry a TtsSpan over their full
 * length, so a speech engine reads the value from structured fields rather than from the visible
 * text. Each method formats the LocalDateTime, builds the matching TtsSpan and attaches it from 0
 * to the text length.
 */
package app.tts;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.TtsSpan;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlin.text.StringsKt;

import kotlin.NoWhenBranchMatchedException;

public final class TtsSpanFactory {
    public final Context context;

    public TtsSpanFactory(Context context) {
        this.context = context;
    }

    public static SpannableString dateSpan(LocalDateTime localDateTime) {
        String format = localDateTime.format(DateTimeFormatter.ofPattern("dd/MM"));
        // TtsSpan months are zero-based, hence getMonthValue() - 1. On 5 March the text is "05/03"
        // and the span gets day 5, month 2.
        TtsSpan make = new TtsSpan.DateBuilder().setDay(localDateTime.getDayOfMonth()).setMonth(localDateTime.getMonthValue() - 1).build();
        SpannableString spannableString = new SpannableString(format);
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not covered
        // by the span.
        spannableString.setSpan(make, 0, format.length(), 33);
        return spannableString;
    }

    public static SpannableString weekdayDateSpan(LocalDateTime localDateTime) {
        String format = localDateTime.format(DateTimeFormatter.ofPattern("dd/MM"));
        TtsSpan.DateBuilder dateBuilder = new TtsSpan.DateBuilder();
        int i;
        // Maps the java.time day to the TtsSpan weekday constant. The weekday is spoken but not
        // shown, since the text is still only dd/MM. The default branch cannot be reached with the
        // seven DayOfWeek values.
        switch (localDateTime.getDayOfWeek()) {
            case MONDAY:
                i = TtsSpan.WEEKDAY_MONDAY;
                break;
            case TUESDAY:
                i = TtsSpan.WEEKDAY_TUESDAY;
                break;
            case WEDNESDAY:
                i = TtsSpan.WEEKDAY_WEDNESDAY;
                break;
            case THURSDAY:
                i = TtsSpan.WEEKDAY_THURSDAY;
                break;
            case FRIDAY:
                i = TtsSpan.WEEKDAY_FRIDAY;
                break;
            case SATURDAY:
                i = TtsSpan.WEEKDAY_SATURDAY;
                break;
            case SUNDAY:
                i = TtsSpan.WEEKDAY_SUNDAY;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        TtsSpan build = dateBuilder.setWeekday(i).setDay(localDateTime.getDayOfMonth()).setMonth(localDateTime.getMonthValue() - 1).build();
        SpannableString spannableString = new SpannableString(format);
        spannableString.setSpan(build, 0, format.length(), 33);
        return spannableString;
    }

    public static SpannableString amPmSpan(LocalDateTime localDateTime, Locale locale) {
        // Pattern "a" yields the locale's day-period marker, such as "PM" in English, which the
        // span passes on as plain text.
        String format = localDateTime.format(DateTimeFormatter.ofPattern("a", locale));
        TtsSpan build = new TtsSpan.TextBuilder().setText(format).build();
        SpannableString spannableString = new SpannableString(format);
        spannableString.setSpan(build, 0, format.length(), 33);
        return spannableString;
    }

    public static SpannableString timeSpan(String str, LocalDateTime localDateTime) {
        String format = localDateTime.format(DateTimeFormatter.ofPattern(str));
        // The pattern in str must render as hours, a colon, then minutes. For example, "HH:mm" at
        // 14:05 gives "14:05", so hours is 14 and minutes is 5. Output with no colon makes get(1)
        // throw IndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
        TtsSpan build = new TtsSpan.TimeBuilder().setHours(Integer.parseInt((String) StringsKt.split(format, new String[]{":"}, false, 0).get(0))).setMinutes(Integer.parseInt((String) StringsKt.split(format, new String[]{":"}, false, 0).get(1))).build();
        SpannableString spannableString = new SpannableString(format);
        spannableString.setSpan(build, 0, format.length(), 33);
        return spannableString;
    }
}
