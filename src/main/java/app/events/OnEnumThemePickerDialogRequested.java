/*
 * Immutable pair of an app theme and a dynamic-colors flag. The constructor rejects a null theme,
 * which lets equals compare the enum by reference and lets hashCode call it without a null guard.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.lornevia.base.data.EnumAppTheme;

public final class OnEnumThemePickerDialogRequested {
    public final EnumAppTheme appTheme;

    public final boolean dynamicColors;

    public OnEnumThemePickerDialogRequested(EnumAppTheme enumAppTheme, boolean dynamicColors) {
        Intrinsics.checkNotNullParameter(enumAppTheme, "appTheme");
        this.appTheme = enumAppTheme;
        this.dynamicColors = dynamicColors;
    }

    @Override
    public final boolean equals(Object object) {
        boolean b = this.dynamicColors;
        if (this == object) {
            return true;
        }
        if (!(object instanceof OnEnumThemePickerDialogRequested)) {
            return false;
        }
        OnEnumThemePickerDialogRequested onEnumThemePickerDialogRequested = (OnEnumThemePickerDialogRequested) object;
        // Enum constants are singletons, so != on appTheme is an exact identity test.
        if (this.appTheme != onEnumThemePickerDialogRequested.appTheme) {
            return false;
        }
        return b == onEnumThemePickerDialogRequested.dynamicColors;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * themeHash + flagHash. Two instances that differ only in the flag
        // therefore differ by 1231 - 1237 = -6.
        return Boolean.hashCode(this.dynamicColors) + this.appTheme.hashCode() *31;
    }

    @Override
    public final String toString() {
        return "OnEnumThemePickerDialogRequested(appTheme=" + this.appTheme + ", dynamicColors=" + this.dynamicColors + ")";
    }
}
