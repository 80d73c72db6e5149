/*
 * Wraps a Context to supply clock-related strings and launch data. Two lazy values hold the AM/PM
 * string arrays, loaded through AmPmStringSupplier on first access. createColorPickerIntent builds
 * an intent for ColorPickerActivity, and the static createColorPreference packs its arguments into
 * an AmPmRangeDialogArgs.
 */
package lannorio;

import android.content.Context;
import android.content.Intent;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

import ampm.settings.AmPmRangeDialogArgs;

import sk.quarofen.lornevia.colorpicker.activity.ColorPickerActivity;
import sk.quarofen.lornevia.datastore.depot.def.IntRangeUnitsAndDefaults;

public final class ClockStringResources {
    public final Context context;
    public final Lazy amPmLetterCases;
    public final Lazy amPmPositions;

    public ClockStringResources(Context context2) {
        this.context = context2;
        this.amPmLetterCases = LazyKt.lazy(new AmPmStringSupplier(this, 0));
        this.amPmPositions = LazyKt.lazy(new AmPmStringSupplier(this, 1));
    }

    public final Intent createColorPickerIntent(String str, int i, int i2) {
        Intrinsics.checkNotNullParameter(str, "key");
        Context context2 = this.context;
        Intrinsics.checkNotNullParameter(context2, "context");
        // The title is resolved from its resource id here, so the activity receives text under
        // arg_title rather than an id, while i2 goes under arg_color unchanged.
        String string = context2.getString(i);
        Intent intent = new Intent(context2, ColorPickerActivity.class);
        intent.putExtra("arg_color", i2);
        intent.putExtra("arg_key", str);
        intent.putExtra("arg_title", string);
        return intent;
    }

    public static AmPmRangeDialogArgs createColorPreference(int i, String str, int i2, IntRangeUnitsAndDefaults intRangeUnitsAndDefaults) {
        Intrinsics.checkNotNullParameter(str, "key");
        return new AmPmRangeDialogArgs(i, str, i2, intRangeUnitsAndDefaults);
    }
}
