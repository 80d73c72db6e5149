/*
 * Supplies one of two values for the color picker activity, chosen by the index given at
 * construction: the root layout of its view binding, or the resource id of a theme color.
 */
package colorpicker2;

import android.content.res.Resources;
import android.util.TypedValue;

import com.google.android.material.R.attr;

import kotlin.jvm.functions.Function0;

import sk.quarofen.lornevia.colorpicker.activity.ColorPickerActivity;

public final class ColorPickerValueSupplier implements Function0 {

    public final int index;

    public final ColorPickerActivity activity;

    public ColorPickerValueSupplier(ColorPickerActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int selector = this.index;
        ColorPickerActivity colorPickerActivity = this.activity;
        switch(selector) {
            case 0:
                int dialogId = ColorPickerActivity.DEFAULT_FLAG;
                return colorPickerActivity.getBinding().rootLayout;
            default:
                dialogId = ColorPickerActivity.DEFAULT_FLAG;
                // Any index other than 0 resolves colorOnBackground from the activity theme,
                // following references, and returns the boxed resourceId. That id is 0 when the
                // attribute holds a literal value rather than a resource.
                TypedValue typedValue = new TypedValue();
                Resources.Theme theme = colorPickerActivity.getTheme();
                theme.resolveAttribute(attr.colorOnBackground, typedValue, true);
                return typedValue.resourceId;
        }
    }
}
