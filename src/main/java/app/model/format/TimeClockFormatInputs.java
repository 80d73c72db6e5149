/*
 * Immutable time-format settings: three boolean switches and the delimiter strings placed before
 * minutes and before seconds. All five fields take part in equals and hashCode, so two inputs with
 * the same settings are interchangeable.
 */
package app.model.format;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;



public final class TimeClockFormatInputs {
    public final boolean show12;
    public final boolean showHour2Ch;
    public final boolean showSeconds;
    public final String timeDelimiterMinutes;
    public final String timeDelimiterSeconds;

    public TimeClockFormatInputs(boolean show12, boolean showHour2Ch, boolean showSeconds, String timeDelimiterMinutes, String timeDelimiterSeconds) {
        // Both delimiters must be non-null; an empty string is accepted.
        Intrinsics.checkNotNullParameter(timeDelimiterMinutes, "timeDelimiterMinutes");
        Intrinsics.checkNotNullParameter(timeDelimiterSeconds, "timeDelimiterSeconds");
        this.show12 = show12;
        this.showHour2Ch = showHour2Ch;
        this.showSeconds = showSeconds;
        this.timeDelimiterMinutes = timeDelimiterMinutes;
        this.timeDelimiterSeconds = timeDelimiterSeconds;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TimeClockFormatInputs)) {
            return false;
        } else {
            TimeClockFormatInputs timeClockFormatInputs = (TimeClockFormatInputs) o;
            // Booleans are compared before the strings, so most mismatches return without calling
            // equals() on a string.
            if (this.show12 != timeClockFormatInputs.show12) {
                return false;
            } else if (this.showHour2Ch != timeClockFormatInputs.showHour2Ch) {
                return false;
            } else if (this.showSeconds != timeClockFormatInputs.showSeconds) {
                return false;
            } else if (!Intrinsics.areEqual(this.timeDelimiterMinutes, timeClockFormatInputs.timeDelimiterMinutes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.timeDelimiterSeconds, timeClockFormatInputs.timeDelimiterSeconds)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // The hash starts from show12, folds in the other two booleans through HashUtils, and then
        // chains the two strings with the same multiplier of 31.
        int hash = Boolean.hashCode(this.show12) * 31;
        int result = HashUtils.d(hash, 31, this.showHour2Ch);
        result = HashUtils.d(result, 31, this.showSeconds);
        result = (result + this.timeDelimiterMinutes.hashCode()) * 31;
        // The seconds delimiter is added last without multiplication; for example, a chain value
        // of 10 and a delimiter hash of 58 give 68.
        return this.timeDelimiterSeconds.hashCode() + result;
    }

    public final String toString() {
        return "TimeClockFormatInputs(show12=" + this.show12 + ", showHour2Ch=" + this.showHour2Ch + ", showSeconds=" + this.showSeconds + ", timeDelimiterMinutes=" + this.timeDelimiterMinutes + ", timeDelimiterSeconds=" + this.timeDelimiterSeconds + ')';
    }
}
