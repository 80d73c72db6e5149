/*
 * Immutable set of four custom-date settings: two format strings, a Locale and a capitalisation
 * setting, and the constructor requires every one to be non-null. equals compares the strings and
 * the locale by value and the capitalisation by reference.
 */
package config.date;

import kotlin.jvm.internal.Intrinsics;


import app.date.format.DateCapitalisation;

import java.util.Locale;

public final class ConfigCustomDate {
    public final String dateCustomFormat;
    /**
     * Takes part in equality alongside dateCustomFormat, so two configs with the same format but
     * different edited text are unequal.
     */
    public final String editedDateCustomFormat;
    public final Locale locale;
    public final DateCapitalisation dateCapitalisationCompat;

    public ConfigCustomDate(String dateCustomFormat, String editedDateCustomFormat, Locale locale, DateCapitalisation dateCapitalisationCompat) {
        Intrinsics.checkNotNullParameter(dateCustomFormat, "dateCustomFormat");
        Intrinsics.checkNotNullParameter(editedDateCustomFormat, "editedDateCustomFormat");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(dateCapitalisationCompat, "dateCapitalisationCompat");
        this.dateCustomFormat = dateCustomFormat;
        this.editedDateCustomFormat = editedDateCustomFormat;
        this.locale = locale;
        this.dateCapitalisationCompat = dateCapitalisationCompat;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigCustomDate)) {
            return false;
        }
        ConfigCustomDate configCustomDate = (ConfigCustomDate) obj;
        return Intrinsics.areEqual(this.dateCustomFormat, configCustomDate.dateCustomFormat) && Intrinsics.areEqual(this.editedDateCustomFormat, configCustomDate.editedDateCustomFormat) && Intrinsics.areEqual(this.locale, configCustomDate.locale) && this.dateCapitalisationCompat == configCustomDate.dateCapitalisationCompat;
    }

    public final int hashCode() {
        // The hash is computed as ((dateCustomFormat * 31 + editedDateCustomFormat) * 31 + locale)
        // * 31 + capitalisation, with each term being that field's hash. Int overflow wraps
        // silently.
        return this.dateCapitalisationCompat.hashCode() + ((this.locale.hashCode() + (((this.dateCustomFormat.hashCode() * 31) + this.editedDateCustomFormat.hashCode()) * 31)) * 31);
    }

    public final String toString() {
        // Field order in the text matches declaration order.
        StringBuilder sb = new StringBuilder("ConfigCustomDate(dateCustomFormat=").append(this.dateCustomFormat).append(", editedDateCustomFormat=").append(this.editedDateCustomFormat).append(", locale=");
        sb.append(this.locale);
        sb.append(", dateCapitalisationCompat=");
        sb.append(this.dateCapitalisationCompat);
        sb.append(")");
        return sb.toString();
    }
}
