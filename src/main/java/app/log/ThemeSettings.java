/*
 * Theme and dynamic-colors pair with the same fields, null check and equality rules as
 * OnEnumThemePickerDialogRequested. Because each type's equals tests instanceof its own class, an
 * instance of one never equals an instance of the other.
 */
package app.log;

import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.lornevia.base.data.EnumAppTheme;

public final class ThemeSettings {
    public final EnumAppTheme appTheme;

    public final boolean dynamicColors;

    public ThemeSettings(EnumAppTheme appTheme, boolean dynamicColors) {
        // Rejecting a null theme at construction is what lets equals use != and hashCode call
        // appTheme.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(appTheme, "appTheme");
        this.appTheme = appTheme;
        this.dynamicColors = dynamicColors;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ThemeSettings)) {
            return false;
        }
        ThemeSettings themeSettings = (ThemeSettings) object;
        if (this.appTheme != themeSettings.appTheme) {
            return false;
        }
        return this.dynamicColors == themeSettings.dynamicColors;
    }

    @Override
    public final int hashCode() {

        // The same theme with true and with false gives hashes that differ by 1231 - 1237 = -6,
        // while equal pairs always hash alike.
        return Boolean.hashCode(this.dynamicColors) + this.appTheme.hashCode() *31;
    }

    @Override
    public final String toString() {
        return "ThemeSettings(appTheme=" + this.appTheme + ", dynamicColors=" + this.dynamicColors + ")";
    }
}
