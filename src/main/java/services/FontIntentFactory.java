/*
 * Both builders take the preference key that the target screen works on. The stored Context
 * resolves title strings and is the Intent's source.
 */
package services;

import android.content.Context;
import android.content.Intent;

import config.ActionFromTimeColorFontToRangeDialog;

import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.lornevia.colorpicker.activity.ColorPickerActivity;
import sk.quarofen.lornevia.datastore.depot.def.IntRangeUnitsAndDefaults;

/** Navigation of the time colour and font screen: colour picker intents and range dialogs. */
public final class FontIntentFactory {
    public final Context context;

    public FontIntentFactory(Context context) {
        this.context = context;
    }

    /** The extras arg_color, arg_key and arg_title are what ColorPickerActivity reads. */
    public final Intent createIntent(String key, int titleRes, int color) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intent intent = new Intent(this.context, ColorPickerActivity.class);
        intent.putExtra("arg_color", color);
        intent.putExtra("arg_key", key);
        // The title goes in as text resolved with this factory's context, not as a resource id.
        intent.putExtra("arg_title", this.context.getString(titleRes));
        return intent;
    }

    /**
     * Only key is checked for null; rangeAndUnits is passed through unchecked, and the title stays
     * a resource id here, unlike in createIntent.
     */
    public final ActionFromTimeColorFontToRangeDialog actionToRangeDialog(int titleRes, String key, int lastValue, IntRangeUnitsAndDefaults rangeAndUnits) {
        Intrinsics.checkNotNullParameter(key, "key");
        return new ActionFromTimeColorFontToRangeDialog(titleRes, key, lastValue, rangeAndUnits);
    }
}
