/*
 * Immutable navigation directions that the AM/PM settings screen hands to its navigator.
 * getArguments packs the four fields into a fresh Bundle on each call. equals, hashCode and
 * toString treat the items array by its content, not by its identity.
 */
package ampm.settings;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.res.ViewIds;

/**
 * Navigation arguments of the AM/PM screen's enum dialog (letter case, position): the same four
 * arguments the enum dialog reads, under the AM/PM screen's own action.
 */
public final class AmPmEnumDialogArgs implements NavDirections {
    public final int title;
    public final String resultKey;
    public final String[] items;
    public final int lastValue;

    public AmPmEnumDialogArgs(int argTitle, String argResultKey, String[] argItems, int argLastValue) {
        // A null resultKey or items throws at construction, so getArguments and equals can use
        // them without null checks.
        Intrinsics.checkNotNullParameter(argResultKey, "argResultKey");
        Intrinsics.checkNotNullParameter(argItems, "argItems");
        this.title = argTitle;
        this.resultKey = argResultKey;
        this.items = argItems;
        this.lastValue = argLastValue;
    }

    @Override
    public int getActionId() {
        return ViewIds.actionFromAmPmSettingsToEnumDialog;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("argTitle", this.title);
        bundle.putString("argResultKey", this.resultKey);
        bundle.putStringArray("argItems", this.items);
        bundle.putInt("argLastValue", this.lastValue);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AmPmEnumDialogArgs)) {
            return false;
        }
        AmPmEnumDialogArgs that = (AmPmEnumDialogArgs) other;
        // Arrays.equals compares contents, so two instances built from separate arrays {"a","b"}
        // and {"a","b"} are equal.
        return this.title == that.title && this.resultKey.equals(that.resultKey) && Arrays.equals(this.items, that.items) && this.lastValue == that.lastValue;
    }

    @Override
    public int hashCode() {
        // Hashing the array's contents keeps hashCode consistent with the content-based equals.
        return Objects.hash(this.title, this.resultKey, Arrays.hashCode(this.items), this.lastValue);
    }

    @Override
    public String toString() {
        return "AmPmEnumDialogArgs(argTitle=" + this.title + ", argResultKey=" + this.resultKey + ", argItems=" + Arrays.toString(this.items) + ", argLastValue=" + this.lastValue + ")";
    }
}
