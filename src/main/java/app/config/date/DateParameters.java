/*
 * Holds one immutable set of date display settings: visibility, the built-in format or a custom
 * pattern with its flags, vertical position, capitalisation and the output locale. equals,
 * hashCode and toString each cover all nine fields, so two objects with the same settings are
 * equal and hash alike.
 */
package app.config.date;

import kotlin.jvm.internal.Intrinsics;


import app.date.format.VerticalPosition;
import app.date.format.DateCapitalisation;
import app.date.format.DateFormat2;

import java.util.Locale;


public final class DateParameters {
    public final boolean showDate;
    public final boolean dateEnableCustomFormat;
    public final DateFormat2 dateFormat;
    public final VerticalPosition datePosition;
    public final DateCapitalisation dateCapitalisationCompat;
    public final String dateCustomFormat;
    public final boolean datePatternEnabled;
    public final boolean dateCustomDateEnabled;
    public final Locale outputLocale;

    /**
     * Only the five reference parameters are null-checked, failing fast with the Kotlin parameter
     * names. The four booleans cannot be null.
     */
    public DateParameters(boolean showDate, boolean dateEnableCustomFormat, DateFormat2 dateFormat, VerticalPosition verticalPosition, DateCapitalisation dateCapitalisationCompat, String dateCustomFormat, boolean datePatternEnabled, boolean dateCustomDateEnabled, Locale locale) {
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        Intrinsics.checkNotNullParameter(verticalPosition, "datePosition");
        Intrinsics.checkNotNullParameter(dateCapitalisationCompat, "dateCapitalisationCompat");
        Intrinsics.checkNotNullParameter(dateCustomFormat, "dateCustomFormat");
        Intrinsics.checkNotNullParameter(locale, "outputLocale");
        this.showDate = showDate;
        this.dateEnableCustomFormat = dateEnableCustomFormat;
        this.dateFormat = dateFormat;
        this.datePosition = verticalPosition;
        this.dateCapitalisationCompat = dateCapitalisationCompat;
        this.dateCustomFormat = dateCustomFormat;
        this.datePatternEnabled = datePatternEnabled;
        this.dateCustomDateEnabled = dateCustomDateEnabled;
        this.outputLocale = locale;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateParameters)) {
            return false;
        }
        DateParameters dateParameters = (DateParameters) obj;
        // The three format-type fields are compared by reference, while the custom pattern and
        // locale use Intrinsics.areEqual, a null-tolerant equals. Any single differing field makes
        // the objects unequal.
        if (this.showDate != dateParameters.showDate || this.dateEnableCustomFormat != dateParameters.dateEnableCustomFormat || this.dateFormat != dateParameters.dateFormat || this.datePosition != dateParameters.datePosition || this.dateCapitalisationCompat != dateParameters.dateCapitalisationCompat || !Intrinsics.areEqual(this.dateCustomFormat, dateParameters.dateCustomFormat) || this.datePatternEnabled != dateParameters.datePatternEnabled || this.dateCustomDateEnabled != dateParameters.dateCustomDateEnabled || !Intrinsics.areEqual(this.outputLocale, dateParameters.outputLocale)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the usual multiply-by-31 chain over the fields in declaration order, with int
        // overflow wrapping silently. For example, showDate=true (1231) and
        // dateEnableCustomFormat=false (1237) give 1231*31+1237 = 39398. That value is then
        // multiplied by 31 before the dateFormat hash is added.
        return this.outputLocale.hashCode() + ((((((((((this.dateCapitalisationCompat.hashCode() + ((this.datePosition.hashCode() + ((this.dateFormat.hashCode() + (((Boolean.hashCode(this.showDate) * 31) + Boolean.hashCode(this.dateEnableCustomFormat)) * 31)) * 31)) * 31)) * 31) + this.dateCustomFormat.hashCode()) * 31)) + Boolean.hashCode(this.datePatternEnabled)) * 31)) + Boolean.hashCode(this.dateCustomDateEnabled)) * 31);
    }

    public final String toString() {
        // Prints all nine fields in declaration order under the label ConfigDateParameters.
        return "ConfigDateParameters(showDate=" + this.showDate + ", dateEnableCustomFormat=" + this.dateEnableCustomFormat + ", dateFormat=" + this.dateFormat + ", datePosition=" + this.datePosition + ", dateCapitalisationCompat=" + this.dateCapitalisationCompat + ", dateCustomFormat=" + this.dateCustomFormat + ", datePatternEnabled=" + this.datePatternEnabled + ", dateCustomDateEnabled=" + this.dateCustomDateEnabled + ", outputLocale=" + this.outputLocale + ")";
    }
}
