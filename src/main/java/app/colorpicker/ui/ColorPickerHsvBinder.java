/*
 * Builds the HSV page's binding from its inflated root. It looks up the preview view, the HSV view
 * and the guideline by id, in that order, and returns a ColorPickerPreviewBinding that holds the
 * root, the preview and the HSV view. The first id that cannot be found makes invoke throw a
 * NullPointerException naming that id's resource. A layout lacking several of these views
 * therefore reports only the earliest one in this order. ColorPickerHsvFragment passes the single
 * BINDER to its view-binding delegate.
 */
package app.colorpicker.ui;

import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import colorpicker3.ColorPickerPreviewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import colorpicker.Id;

import sk.quarofen.lornevia.colorpicker.view.ColorPickerHSVView;
import sk.quarofen.lornevia.colorpicker.view.ColorPickerPreviewView;

public final class ColorPickerHsvBinder extends FunctionReferenceImpl implements Function1 {

    public static final ColorPickerHsvBinder BINDER;

    static {
        // The declaring class and signature describe the function reference only; invoke below
        // does the lookups.
        BINDER = new ColorPickerHsvBinder(1, ColorPickerPreviewBinding.class, "bind",
                "bind(Landroid/view/View;)Lsk/quarofen/lornevia/colorpicker/databinding/ColorPickerFragmentHsv2Binding;",
                0);
    }

    public ColorPickerHsvBinder(final int num_args, final Class _class, final String string_0, final String string_1, final int flags) {
        super(num_args, _class, string_0, string_1, flags);
    }

    @Override
    public final Object invoke(final Object object_in) {
        final View view_in = (View) object_in;
        // A null root fails here, before any lookup or resource access.
        Intrinsics.checkNotNullParameter(view_in, "p0");
        final int color_picker_hsv_preview = Id.colorPickerHsvPreview;
        // findChildViewById returns null when the id is not found under the root, and that null
        // leads to the matching throw at the end of the method.
        final View preview_child = ViewBindings.findChildViewById(view_in, color_picker_hsv_preview);
        if (preview_child != null) {
            final ColorPickerPreviewView color_picker_preview_view = (ColorPickerPreviewView)preview_child;
            final int color_picker_hsv_view = Id.colorPickerHsvView;
            // This lookup is reached only after the preview was found, so it sits one level
            // deeper.
            final View hsv_child = ViewBindings.findChildViewById(view_in, color_picker_hsv_view);
            if (hsv_child != null) {
                final ColorPickerHSVView color_picker_hsv_view2 = (ColorPickerHSVView)hsv_child;
                final int guideline_hsv = Id.guidelineHsv;
                final View guideline_child = ViewBindings.findChildViewById(view_in, guideline_hsv);
                if (guideline_child != null) {
                    // The guideline must exist but is not kept; the root must be a
                    // ConstraintLayout and is the binding's root.
                    final Guideline guideline = (Guideline)guideline_child;
                    final ConstraintLayout constraint_layout = (ConstraintLayout)view_in;
                    return new ColorPickerPreviewBinding(constraint_layout, color_picker_preview_view, color_picker_hsv_view2);
                }
                // Reached when the preview and HSV view exist but the guideline does not.
                // getResourceName turns the int id into its full resource name for the message.
                String concat = "Missing required view with ID: ";
                final String s = concat.concat(view_in.getResources().getResourceName(guideline_hsv));
                throw new NullPointerException(s);
            }
            // Reached when the preview exists but the HSV view does not; the guideline is never
            // looked up.
            String concat0 = "Missing required view with ID: ";
            final String s0 = concat0.concat(view_in.getResources().getResourceName(color_picker_hsv_view));
            throw new NullPointerException(s0);
        }
        // Reached when the preview view is missing; no later id is checked.
        String concat1 = "Missing required view with ID: ";
        final String s1 = concat1.concat(view_in.getResources().getResourceName(color_picker_hsv_preview));
        throw new NullPointerException(s1);
    }
}
