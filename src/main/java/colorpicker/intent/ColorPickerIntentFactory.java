/*
 * Builds launch data for pickers. The instance method makes an Intent that opens
 * ColorPickerActivity with the color, key and title as extras; the static method makes argument
 * objects for an int range dialog. The stored context resolves the title and is the Intent's
 * source.
 */
package colorpicker.intent;

import android.content.Context;
import android.content.Intent;

import app.config.colorfont.ActionFromMibeDexToRangeDialogArgs;

import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.lornevia.colorpicker.activity.ColorPickerActivity;
import sk.quarofen.lornevia.datastore.depot.def.IntRangeUnitsAndDefaults;

public final class ColorPickerIntentFactory {
    public final Context context;

    public ColorPickerIntentFactory(Context context) {
        this.context = context;
    }

    public static ActionFromMibeDexToRangeDialogArgs newIntRangeEntry(int i, String key, int i1, IntRangeUnitsAndDefaults intRangeUnitsAndDefaults) {
        Intrinsics.checkNotNullParameter(key, "key");
        return new ActionFromMibeDexToRangeDialogArgs(i, key, i1, intRangeUnitsAndDefaults);
    }

    public final Intent createColorPickerIntent(String key, int titleRes, int color) {
        Intrinsics.checkNotNullParameter(key, "key");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The title is resolved to text here, so the activity receives a string and not a resource
        // id. An unknown id makes getString throw Resources.NotFoundException.
        String string = context.getString(titleRes);
        Intent intent = new Intent(context, ColorPickerActivity.class);
        intent.putExtra("arg_color", color);
        intent.putExtra("arg_key", key);
        intent.putExtra("arg_title", string);
        return intent;
    }
}
