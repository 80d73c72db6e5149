/*
 * Immutable pair of the selected app theme and the dynamic-colors switch, compared and hashed by
 * both fields.
 */
package app.settings2;

import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.lornevia.base.data.EnumAppTheme;

public final class AppConfigurationModel {

    public final EnumAppTheme appTheme;
    public final boolean dynamicColors;

    public AppConfigurationModel(EnumAppTheme appTheme, boolean dynamicColors) {
        // appTheme must not be null; a null throws before any field is set, which lets equals and
        // hashCode dereference it freely.
        Intrinsics.checkNotNullParameter(appTheme, "appTheme");
        this.appTheme = appTheme;
        this.dynamicColors = dynamicColors;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppConfigurationModel)) {
            return false;
        }
        AppConfigurationModel appConfigurationModel = (AppConfigurationModel) obj;
        if (this.appTheme != appConfigurationModel.appTheme) {
            return false;
        }
        return this.dynamicColors == appConfigurationModel.dynamicColors;
    }

    public int hashCode() {
        // Theme hash times 31, plus 1231 for true or 1237 for false. Enum hashes are
        // identity-based, so the value is not stable between process runs.
        return (this.appTheme.hashCode() * 31) + Boolean.hashCode(this.dynamicColors);
    }

    public String toString() {
        return "AppConfigurationModel(appTheme=" + this.appTheme + ", dynamicColors=" + this.dynamicColors + ")";
    }
}
