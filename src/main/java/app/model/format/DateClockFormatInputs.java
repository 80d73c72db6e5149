/*
 * Immutable inputs for date formatting: a preset format, a custom-format switch, the custom
 * pattern and the output locale. Equality and hashing cover all four fields, so instances compare
 * by value.
 */
package app.model.format;

import kotlin.jvm.internal.Intrinsics;


import app.date.format.DateFormat2;

import java.util.Locale;
import util.HashUtils;


public final class DateClockFormatInputs {
    public final DateFormat2 dateFormat;
    public final boolean dateEnableCustomFormat;
    public final String dateCustomFormat;
    public final Locale outputLocale;

    public DateClockFormatInputs(DateFormat2 dateFormat, boolean dateEnableCustomFormat, String dateCustomFormat, Locale outputLocale) {
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        // The custom pattern is required even when dateEnableCustomFormat is false; callers pass
        // some string, possibly empty, in that case.
        Intrinsics.checkNotNullParameter(dateCustomFormat, "dateCustomFormat");
        Intrinsics.checkNotNullParameter(outputLocale, "outputLocale");
        this.dateFormat = dateFormat;
        this.dateEnableCustomFormat = dateEnableCustomFormat;
        this.dateCustomFormat = dateCustomFormat;
        this.outputLocale = outputLocale;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DateClockFormatInputs)) {
            return false;
        } else {
            DateClockFormatInputs dateClockFormatInputs = (DateClockFormatInputs) o;
            // Fields are compared in declaration order: the enum by identity, the boolean
            // directly, and the pattern and locale through equals().
            if (this.dateFormat != dateClockFormatInputs.dateFormat) {
                return false;
            } else if (this.dateEnableCustomFormat != dateClockFormatInputs.dateEnableCustomFormat) {
                return false;
            } else if (!Intrinsics.areEqual(this.dateCustomFormat, dateClockFormatInputs.dateCustomFormat)) {
                return false;
            } else {
                // Locale.equals is value-based, so two separately created locales with the same
                // language, country and variant count as equal.
                return Intrinsics.areEqual(this.outputLocale, dateClockFormatInputs.outputLocale);
            }
        }
    }

    public final int hashCode() {
        int hash = this.dateFormat.hashCode() * 31;
        int result = HashUtils.d(hash, 31, this.dateEnableCustomFormat);
        result = (result + this.dateCustomFormat.hashCode()) * 31;
        // The locale hash is added last without a further *31, matching the chaining of the other
        // generated value classes here.
        return this.outputLocale.hashCode() + result;
    }

    public final String toString() {
        return "DateClockFormatInputs(dateFormat=" + this.dateFormat + ", dateEnableCustomFormat=" + this.dateEnableCustomFormat + ", dateCustomFormat=" + this.dateCustomFormat + ", outputLocale=" + this.outputLocale + ')';
    }
}
