/*
 * Carries two navigation arguments, a non-null EnumAppTheme and a dynamic colours flag, and
 * rebuilds them from a Bundle under the keys argAppTheme and argDynamicColors. fromBundle checks
 * the keys and the null value in a fixed order and throws rather than falling back to a default.
 * equals, hashCode and toString cover exactly these two fields.
 */
package themedialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import sk.quarofen.lornevia.base.data.EnumAppTheme;

import java.io.Serializable;

public final class AppThemePickerDialogArgs implements NavArgs {

    // region FIELDS

    public final EnumAppTheme appTheme;

    public final boolean dynamicColors;

    // endregion FIELDS

    // region CONSTRUCTOR

    public AppThemePickerDialogArgs(EnumAppTheme appTheme,
                                    boolean dynamicColors) {
        this.appTheme = appTheme;
        this.dynamicColors = dynamicColors;
    }

    // endregion CONSTRUCTOR

    // region BUNDLE

    public static AppThemePickerDialogArgs fromBundle(Bundle bundle) {
        // Setting the class loader first lets the bundle unparcel the stored EnumAppTheme with the
        // app's own classes.
        bundle.setClassLoader(AppThemePickerDialogArgs.class.getClassLoader());
        if (!bundle.containsKey("argAppTheme")) {
            throw new IllegalArgumentException(
                "Required argument \"argAppTheme\" is missing and does not have an android:defaultValue");
        }
        EnumAppTheme appTheme;
        if (Parcelable.class.isAssignableFrom(EnumAppTheme.class) || Serializable.class.isAssignableFrom(EnumAppTheme.class)) {
            // bundle.get returns Object, so a value of another type stored under this key fails
            // the cast with ClassCastException.
            appTheme = (EnumAppTheme) bundle.get("argAppTheme");
        } else {
            throw new UnsupportedOperationException(EnumAppTheme.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (appTheme == null) {
            throw new IllegalArgumentException(
                "Argument \"argAppTheme\" is marked as non-null but was passed a null value.");
        }
        // The keys are checked in order, so a bundle missing both reports argAppTheme.
        if (!bundle.containsKey("argDynamicColors")) {
            throw new IllegalArgumentException(
                "Required argument \"argDynamicColors\" is missing and does not have an android:defaultValue");
        }
        // getBoolean is reached only after the key is known to exist, so its false fallback never
        // replaces a missing value.
        return new AppThemePickerDialogArgs(appTheme, bundle.getBoolean("argDynamicColors"));
    }

    // endregion BUNDLE

    // region INTERFACE

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AppThemePickerDialogArgs)) {
            return false;
        }
        AppThemePickerDialogArgs that = (AppThemePickerDialogArgs) object;
        // Enum constants are singletons, so comparing identities is enough.
        if (appTheme != that.appTheme) {
            return false;
        }
        return dynamicColors == that.dynamicColors;
    }

    @Override
    public int hashCode() {
        // appTheme must be non-null here; fromBundle guarantees that, but the constructor does not
        // check it. Example: if appTheme hashes to 7 and dynamicColors is true, the result is 31 *
        // 7 + 1231 = 1448; with false, 1237 is added instead of 1231.
        int result = appTheme.hashCode();
        result = 31 * result + Boolean.hashCode(dynamicColors);
        return result;
    }

    @Override
    public String toString() {
        // The labels use the bundle key names rather than the field names.
        return "AppThemePickerDialogArgs(argAppTheme=" + appTheme + ", argDynamicColors=" + dynamicColors + ")";
    }

    // endregion INTERFACE
}
