/*
 * Immutable value holding the current language and a raw list of available locales, compared and
 * hashed by both fields.
 */
package app.readaloud.config;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ShowLocaleListPicker {

    public final List availableLocales;
    public final String currentLanguage;

    /**
     * Arguments come in the reverse of the field order. Only currentLanguage is null-checked, so
     * availableLocales may be null.
     */
    public ShowLocaleListPicker(String currentLanguage, List availableLocales) {
        Intrinsics.checkNotNullParameter(currentLanguage, "currentLanguage");
        this.availableLocales = availableLocales;
        this.currentLanguage = currentLanguage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowLocaleListPicker)) return false;
        ShowLocaleListPicker that = (ShowLocaleListPicker) o;
        if (!Intrinsics.areEqual(availableLocales, that.availableLocales)) return false;
        if (!Intrinsics.areEqual(currentLanguage, that.currentLanguage)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null list contributes 0. A non-null list uses List.hashCode, which depends on element
        // order, just as List.equals does in equals.
        int result = (availableLocales != null ? availableLocales.hashCode() : 0);
        result = 31 * result + currentLanguage.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ShowLocaleListPicker(" +
            "availableLocales=" + availableLocales +
            ", currentLanguage=" + currentLanguage +
        ")";
    }
}
