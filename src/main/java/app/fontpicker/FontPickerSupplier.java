/*
 * Supplies one of two values from a FontPickerActivity, chosen by index. Index 0 gives the root
 * view of its binding, and any other index gives the resource id that the theme resolves for
 * Material's colorOnBackground attribute.
 */
package app.fontpicker;

import android.util.TypedValue;

import kotlin.jvm.functions.Function0;


import sk.quarofen.lornevia.fontpicker.activity.FontPickerActivity;

public final class FontPickerSupplier implements Function0 {

    public final int index;
    public final FontPickerActivity activity;

    public FontPickerSupplier(FontPickerActivity activity, int index) {

        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {

        switch (index) {

            case 0 : {

                return activity.getBinding().root;
            }

            default : {

                TypedValue typedValue = new TypedValue();

                // Passing true follows attribute references through to the final value.
                activity.getTheme().resolveAttribute(com.google.android.material.R.attr.colorOnBackground, typedValue, true);

                return typedValue.resourceId;
            }
        }
    }
}
