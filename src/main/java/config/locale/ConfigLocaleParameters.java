/*
 * Pairs a raw ArrayList of locales with the current Locale, and both must be non-null. equals
 * relies on ArrayList equality, which compares elements one by one in order, so the same locales
 * in a different order compare unequal.
 */
package config.locale;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Locale;

public final class ConfigLocaleParameters {
    /**
     * The list is stored by reference with no element type enforced. Changing its contents later
     * changes this object's equals and hashCode results.
     */
    public final ArrayList locales;
    public final Locale currentLocale;

    public ConfigLocaleParameters(ArrayList locales, Locale currentLocale) {
        Intrinsics.checkNotNullParameter(locales, "locales");
        Intrinsics.checkNotNullParameter(currentLocale, "currentLocale");
        this.locales = locales;
        this.currentLocale = currentLocale;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ConfigLocaleParameters && Intrinsics.areEqual(this.locales, ((ConfigLocaleParameters) obj).locales) && Intrinsics.areEqual(this.currentLocale, ((ConfigLocaleParameters) obj).currentLocale);
    }

    public final int hashCode() {
        // The hash is currentLocale's hash plus the list's hash times 31.
        return this.currentLocale.hashCode() + (this.locales.hashCode() * 31);
    }

    public final String toString() {
        return "ConfigLocaleParameters(locales=" + this.locales + ", currentLocale=" + this.currentLocale + ")";
    }
}
