/*
 * Navigation arguments for the no-ads detail screen, holding one required transition name and
 * compared by value.
 */
package app.purchase;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class InAppPurchaseDetailNoAdsFragmentArgs implements NavArgs {
    public final String argTransitionName;

    public InAppPurchaseDetailNoAdsFragmentArgs(String argTransitionName) {
        this.argTransitionName = argTransitionName;
    }

    public static final InAppPurchaseDetailNoAdsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader first lets the bundle unparcel its contents with this module's
        // classes.
        bundle.setClassLoader(InAppPurchaseDetailNoAdsFragmentArgs.class.getClassLoader());
        // A missing key and a null value fail separately: a bundle without argTransitionName stops
        // here, one with it set to null at the next check.
        if (!bundle.containsKey("argTransitionName")) {
            throw new IllegalArgumentException("Required argument \"argTransitionName\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("argTransitionName");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"argTransitionName\" is marked as non-null but was passed a null value.");
        }
        return new InAppPurchaseDetailNoAdsFragmentArgs(string);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InAppPurchaseDetailNoAdsFragmentArgs)) {
            return false;
        }
        InAppPurchaseDetailNoAdsFragmentArgs other = (InAppPurchaseDetailNoAdsFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.argTransitionName, other.argTransitionName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // fromBundle never stores null, so this does not throw for args built there.
        return this.argTransitionName.hashCode();
    }

    @Override
    public final String toString() {
        // Example: argTransitionName icon gives
        // InAppPurchaseDetailNoAdsFragmentArgs(argTransitionName=icon).
        return "InAppPurchaseDetailNoAdsFragmentArgs(argTransitionName=" + this.argTransitionName + ")";
    }
}
