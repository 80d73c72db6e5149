/*
 * Navigation directions that open a single-choice dialog from the date parameters screen. They
 * carry a title resource, the key the result is reported under, the item labels and the position
 * to preselect. getArguments packs these into a Bundle under fixed names. The action ID is the
 * same constant for every instance, and equality and hashing cover the four arguments.
 */
package app.hilt.base;

import androidx.navigation.NavDirections;
import android.os.Bundle;

import app.res.ViewIds;

import kotlin.jvm.internal.Intrinsics;


import java.util.Arrays;

public final class ActionFromDateParametersToEnumDialogArgs implements NavDirections {

    public final int actionId;

    public final int title;

    public final String resultKey;

    public final String[] items;

    public final int lastValue;

    public ActionFromDateParametersToEnumDialogArgs(final int argTitle,

            final String argResultKey, final String[] argItems, final int argLastValue) {

        // A null key or item array fails here with a NullPointerException; title and last value
        // are primitives and need no check.
        Intrinsics.checkNotNullParameter(argResultKey, "argResultKey");

        Intrinsics.checkNotNullParameter(argItems, "argItems");

        this.title = argTitle;

        this.resultKey = argResultKey;

        this.items = argItems;

        this.lastValue = argLastValue;

        // Not a constructor argument, so two instances with equal arguments also share the action.
        this.actionId = ViewIds.actionFromDateParametersToEnumDialog;

    }

    @Override

    public final Bundle getArguments(
    ) {

        Bundle b = new Bundle();

        // These key strings are the names the values travel under in the Bundle, so a receiver has
        // to read exactly the same strings.
        b.putInt("argTitle", this.title);

        b.putString("argResultKey", this.resultKey);

        b.putStringArray("argItems", this.items);

        b.putInt("argLastValue", this.lastValue);

        return b;
    }

    @Override

    public final int getActionId(
    ) {

        return this.actionId;
    }

    @Override

    public final boolean equals(final Object other) {

        if (this == other) {

            return true;
        }

        if (!(other instanceof ActionFromDateParametersToEnumDialogArgs) ||
                this.title != ((ActionFromDateParametersToEnumDialogArgs) other).title) {

            return false;
        }

        if (!Intrinsics.areEqual(this.resultKey,

                ((ActionFromDateParametersToEnumDialogArgs) other).resultKey)) {

            return false;
        }

        if (!Intrinsics.areEqual(this.items,

                ((ActionFromDateParametersToEnumDialogArgs) other).items)) {

            return false;
        }

        return this.lastValue == ((ActionFromDateParametersToEnumDialogArgs) other).lastValue;
    }

    @Override

    public final int hashCode(

    ) {

        // Standard fold with multiplier 31 over title, key, item contents and last value, in that
        // order; item contents are hashed element by element through Arrays.hashCode.
        int result = Integer.hashCode(this.title) * 31;

        return ((((result) + this.resultKey.hashCode()) * 31

                + Arrays.hashCode(this.items)) * 31)

                + Integer.hashCode(this.lastValue);
    }

    @Override

    public final String toString(

    ) {

        String items = Arrays.toString(this.items);

        return "ActionFromDateParametersToEnumDialog("

                + "argTitle=" + this.title + ", "

                + "argResultKey=" + this.resultKey + ", "

                + "argItems=" + items + ", "

                + "argLastValue=" + this.lastValue + ")";
    }
}
