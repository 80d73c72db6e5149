/*
 * Carries one required navigation argument, argTransitionName, and rebuilds it from a Bundle.
 * fromBundle throws IllegalArgumentException both when the key is absent and when its value is
 * null, so an instance built there always holds a non-null string. Equality, hash code and text
 * form depend only on that string.
 */
package app.purchase;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class InAppPurchaseFeaturePack1FragmentArgs implements NavArgs {
    public final String argTransitionName;

    public InAppPurchaseFeaturePack1FragmentArgs(String argTransitionName) {
        this.argTransitionName = argTransitionName;
    }

    public static final InAppPurchaseFeaturePack1FragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read, so the bundle unparcels with this class's
        // loader.
        bundle.setClassLoader(InAppPurchaseFeaturePack1FragmentArgs.class.getClassLoader());
        // containsKey separates a missing key from a null value: a key stored with null passes
        // here and is rejected after getString.
        if (!bundle.containsKey("argTransitionName")) {
            throw new IllegalArgumentException("Required argument \"argTransitionName\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("argTransitionName");
        if (string != null) {
            return new InAppPurchaseFeaturePack1FragmentArgs(string);
        }
        throw new IllegalArgumentException("Argument \"argTransitionName\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InAppPurchaseFeaturePack1FragmentArgs)) {
            return false;
        }
        InAppPurchaseFeaturePack1FragmentArgs other = (InAppPurchaseFeaturePack1FragmentArgs) o;
        if (!Intrinsics.areEqual(this.argTransitionName, other.argTransitionName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which compares only this field.
        return this.argTransitionName.hashCode();
    }

    @Override
    public final String toString() {
        return "InAppPurchaseFeaturePack1FragmentArgs(argTransitionName=" + this.argTransitionName + ")";
    }
}
