/*
 * Builds an Intent that opens ColorPickerActivity with a starting color and a key, using the
 * Context given at construction. The title extra is always put as null.
 */
package app.colorpicker;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;


import sk.quarofen.lornevia.colorpicker.activity.ColorPickerActivity;

public final class ColorPickerIntentFactory {
    
    public final Context context;

    public ColorPickerIntentFactory(Context context) {
        this.context = context;
    }

    /**
     * The null checks throw before any Intent exists if key or the stored context is null. The
     * title needs no value, but the key is required.
     */
    public final Intent createIntent(int color, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, ColorPickerActivity.class);
        intent.putExtra("arg_color", color);
        intent.putExtra("arg_key", key);
        intent.putExtra("arg_title", (String) null);
        return intent;
    }
}
