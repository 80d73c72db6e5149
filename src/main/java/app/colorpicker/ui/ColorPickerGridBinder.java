/*
 * Turns an inflated root view into a ColorPickerGridBinding. The single BINDER instance is the
 * factory ColorPickerGridFragment hands to its view-binding delegate.
 */
package app.colorpicker.ui;

import sk.quarofen.library.colorpicker.view.ColorPickerGridView;
import android.view.View;

import colorpicker3.ColorPickerGridBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;


public final class ColorPickerGridBinder extends FunctionReferenceImpl implements Function1 {

    public static final ColorPickerGridBinder BINDER;

    static {
        // Arity 1, the declaring class and the bind name and signature only describe the function
        // reference; invoke does the actual work.
        BINDER = new ColorPickerGridBinder(1, ColorPickerGridBinding.class, "bind",
                "bind(Landroid/view/View;)Lsk/quarofen/lornevia/colorpicker/databinding/ColorPickerFragmentGridBinding;",
                0);
    }

    public ColorPickerGridBinder(final int num_args, final Class _class, final String string_0, final String string_1, final int flags) {
        super(num_args, _class, string_0, string_1, flags);
    }

    @Override
    public final Object invoke(final Object object_in) {
        final View view_in = (View) object_in;
        Intrinsics.checkNotNullParameter(view_in, "p0");
        // The root itself is the grid view, so a layout whose root is not a ColorPickerGridView
        // fails here with ClassCastException.
        final ColorPickerGridView color_picker_grid_view_in = (ColorPickerGridView) view_in;
        return new ColorPickerGridBinding(color_picker_grid_view_in);
    }
}
