/*
 * Describes one navigation step from the background settings screen to an activity picker dialog,
 * in a form that androidx Navigation accepts as NavDirections. The three constructor values are
 * held in final fields. getArguments packs them into a new Bundle on each call, and getActionId
 * returns the fixed action id, so a caller that navigates with this object passes the route and
 * the dialog's input together. equals, hashCode and toString let instances be used as values.
 */
package app.background;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.res.ViewIds;


import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ActionToActivityPickerDialog implements NavDirections {
    /**
     * This array gets no null check, unlike resultKey.
     */
    public final ActivityInfo[] activities;
    public final String resultKey;
    public final int title;
    public final int actionId = ViewIds.actionFromBackgroundSettingsToActivityPickerDialog;

    /**
     * The int becomes the title. A null argResultKey fails here in checkNotNullParameter, not
     * later inside hashCode.
     */
    public ActionToActivityPickerDialog(int i, String argResultKey, ActivityInfo[] activityInfoArr) {
        Intrinsics.checkNotNullParameter(argResultKey, "argResultKey");
        this.title = i;
        this.resultKey = argResultKey;
        this.activities = activityInfoArr;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These three key strings are the contract with the code that reads the dialog's
        // arguments, so they must match on the reading side.
        bundle.putInt("argTitle", this.title);
        bundle.putString("argResultKey", this.resultKey);
        bundle.putParcelableArray("argActivities", this.activities);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToActivityPickerDialog)) {
            return false;
        }
        ActionToActivityPickerDialog actionToActivityPickerDialog = (ActionToActivityPickerDialog) obj;
        return this.title == actionToActivityPickerDialog.title && Intrinsics.areEqual(this.resultKey, actionToActivityPickerDialog.resultKey) && Intrinsics.areEqual(this.activities, actionToActivityPickerDialog.activities);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself. For example, with title 5 and a resultKey
        // hashing to 10, the result is (5 * 31 + 10) * 31 = 5115, plus the array's hash. A null
        // array adds 0.
        return Arrays.hashCode(this.activities) + ((Integer.hashCode(this.title) * 31) + this.resultKey.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.activities);
        StringBuilder sb = new StringBuilder("ActionFromBackgroundSettingsToActivityPickerDialog(argTitle=");
        sb.append(this.title);
        sb.append(", argResultKey=");
        sb.append(this.resultKey);
        sb.append(", argActivities=");
        sb.append(arrays);
        sb.append(")");
        return sb.toString();
    }
}
