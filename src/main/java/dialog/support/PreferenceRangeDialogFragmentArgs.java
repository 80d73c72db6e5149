/*
 * Typed navigation arguments for the range dialog: fromBundle reads four required entries from a
 * Bundle and rejects any missing key or null reference value with IllegalArgumentException, and
 * the class gives value semantics through equals, hashCode and toString over those same four
 * fields.
 */
package dialog.support;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;




import java.io.Serializable;

import androidx.navigation.NavArgs;

import sk.quarofen.lornevia.datastore.depot.def.IntRangeUnitsAndDefaults;

public final class PreferenceRangeDialogFragmentArgs implements NavArgs {
    public final int argTitle;
    public final String argResultKey;
    public final int argLastValue;
    public final IntRangeUnitsAndDefaults argRangeAndUnits;

    public PreferenceRangeDialogFragmentArgs(int argTitle, String argResultKey, int argLastValue, IntRangeUnitsAndDefaults argRangeAndUnits) {
        this.argTitle = argTitle;
        this.argResultKey = argResultKey;
        this.argLastValue = argLastValue;
        this.argRangeAndUnits = argRangeAndUnits;
    }

    public static final PreferenceRangeDialogFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set first so the parcelable range entry can be unmarshalled with the
        // app's classes when it is read below.
        bundle.setClassLoader(PreferenceRangeDialogFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("argTitle")) {
            throw new IllegalArgumentException("Required argument \"argTitle\" is missing and does not have an android:defaultValue");
        }
        // containsKey is checked separately because getInt returns 0 for an absent key, which
        // would hide a missing argument.
        int title = bundle.getInt("argTitle");
        if (!bundle.containsKey("argResultKey")) {
            throw new IllegalArgumentException("Required argument \"argResultKey\" is missing and does not have an android:defaultValue");
        }
        // Unlike the ints, a present key can still map to null, so the string gets an extra null
        // check.
        String string = bundle.getString("argResultKey");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"argResultKey\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("argLastValue")) {
            throw new IllegalArgumentException("Required argument \"argLastValue\" is missing and does not have an android:defaultValue");
        }
        int lastValue = bundle.getInt("argLastValue");
        if (!bundle.containsKey("argRangeAndUnits")) {
            throw new IllegalArgumentException("Required argument \"argRangeAndUnits\" is missing and does not have an android:defaultValue");
        }
        // Guards that the range type can be stored in a Bundle at all; if it implements neither
        // Parcelable nor Serializable, the read below is unsupported.
        if (!Parcelable.class.isAssignableFrom(IntRangeUnitsAndDefaults.class)
                && !Serializable.class.isAssignableFrom(IntRangeUnitsAndDefaults.class)) {
            throw new UnsupportedOperationException(IntRangeUnitsAndDefaults.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Bundle.get returns an untyped Object; the cast fails with ClassCastException if the
        // entry holds another type.
        IntRangeUnitsAndDefaults rangeAndUnits = (IntRangeUnitsAndDefaults) bundle.get("argRangeAndUnits");
        if (rangeAndUnits == null) {
            throw new IllegalArgumentException("Argument \"argRangeAndUnits\" is marked as non-null but was passed a null value.");
        }
        return new PreferenceRangeDialogFragmentArgs(title, string, lastValue, rangeAndUnits);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreferenceRangeDialogFragmentArgs)) {
            return false;
        }
        PreferenceRangeDialogFragmentArgs preferenceRangeDialogFragmentArgs = (PreferenceRangeDialogFragmentArgs) other;
        // Reference fields are compared with Intrinsics.areEqual, which treats two nulls as equal,
        // and the ints with ==.
        return this.argTitle == preferenceRangeDialogFragmentArgs.argTitle && Intrinsics.areEqual(this.argResultKey, preferenceRangeDialogFragmentArgs.argResultKey) && this.argLastValue == preferenceRangeDialogFragmentArgs.argLastValue && Intrinsics.areEqual(this.argRangeAndUnits, preferenceRangeDialogFragmentArgs.argRangeAndUnits);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold in field order (title, result key, last value, then range); the
        // range hash is added last without a further multiply, so args that are equal always hash
        // equally, as equals requires.
        int hash = ((((Integer.hashCode(this.argTitle) * 31) + this.argResultKey.hashCode()) * 31) + Integer.hashCode(this.argLastValue)) * 31;
        return this.argRangeAndUnits.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "PreferenceRangeDialogFragmentArgs(argTitle=" + this.argTitle + ", argResultKey=" + this.argResultKey + ", argLastValue=" + this.argLastValue + ", argRangeAndUnits=" + this.argRangeAndUnits + ')';
    }
}
