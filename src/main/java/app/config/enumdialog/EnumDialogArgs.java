/*
 * Carries the four navigation arguments of an enum choice dialog: a title resource, the key under
 * which the choice is returned, the item labels and the last selected value. fromBundle rebuilds
 * an instance from a Bundle and stops at the first missing or null argument. equals, hashCode and
 * toString let it be used as a value object.
 */
package app.config.enumdialog;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;



import androidx.navigation.NavArgs;

import java.util.Arrays;

public final class EnumDialogArgs implements NavArgs {
    public final int argTitle;
    public final String argResultKey;
    /**
     * Labels offered as choices; fromBundle never stores null here.
     */
    public final String[] argItems;
    /**
     * Previously chosen value, read as an int; fromBundle requires the key to be present.
     */
    public final int argLastValue;

    public EnumDialogArgs(int argTitle, String argResultKey, String[] argItems, int argLastValue) {
        this.argTitle = argTitle;
        this.argResultKey = argResultKey;
        this.argItems = argItems;
        this.argLastValue = argLastValue;
    }

    public static final EnumDialogArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any value is read so that the Bundle unmarshals its
        // contents with this app's classes.
        bundle.setClassLoader(EnumDialogArgs.class.getClassLoader());
        // Keys are checked in a fixed order: title, result key, items, then last value. The first
        // missing key raises IllegalArgumentException. A result key or items entry that is present
        // but null raises the non-null error instead.
        if (!bundle.containsKey("argTitle")) {
            throw new IllegalArgumentException("Required argument \"argTitle\" is missing and does not have an android:defaultValue");
        }
        int argTitle = bundle.getInt("argTitle");
        if (!bundle.containsKey("argResultKey")) {
            throw new IllegalArgumentException("Required argument \"argResultKey\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("argResultKey");
        if (string != null) {
            if (!bundle.containsKey("argItems")) {
                throw new IllegalArgumentException("Required argument \"argItems\" is missing and does not have an android:defaultValue");
            }
            String[] stringArray = bundle.getStringArray("argItems");
            if (stringArray == null) {
                throw new IllegalArgumentException("Argument \"argItems\" is marked as non-null but was passed a null value.");
            } else if (bundle.containsKey("argLastValue")) {
                return new EnumDialogArgs(argTitle, string, stringArray, bundle.getInt("argLastValue"));
            } else {
                throw new IllegalArgumentException("Required argument \"argLastValue\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Argument \"argResultKey\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnumDialogArgs)) {
            return false;
        }
        EnumDialogArgs enumDialogArgs = (EnumDialogArgs) obj;
        if (this.argTitle != enumDialogArgs.argTitle) {
            return false;
        }
        if (!Intrinsics.areEqual(this.argResultKey, enumDialogArgs.argResultKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.argItems, enumDialogArgs.argItems)) {
            return false;
        }
        return this.argLastValue == enumDialogArgs.argLastValue;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 and hashes argItems by content.
        // For example, title 2, key hash 5, items hash 7 and last value 3 give
        // ((2*31+5)*31+7)*31+3 = 64607; int overflow wraps silently.
        return Integer.hashCode(this.argLastValue) + ((((Integer.hashCode(this.argTitle) * 31) + this.argResultKey.hashCode()) * 31 + Arrays.hashCode(this.argItems)) * 31);
    }

    @Override
    public final String toString() {
        int title = this.argTitle;
        String resultKey = this.argResultKey;
        String arrays = Arrays.toString(this.argItems);
        int lastValue = this.argLastValue;
        return "PreferenceEnumDialogFragmentArgs(argTitle=" + title + ", argResultKey=" + resultKey + ", argItems=" + arrays + ", argLastValue=" + lastValue + ")";
    }
}
