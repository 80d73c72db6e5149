/*
 * Builds the RGB page's binding from its inflated root by looking up nineteen views by id in a
 * fixed order. The order is colorPickerRgbBBar, BEditText, BInputLayout, BTxt, EntryLayout, GBar,
 * GEditText, GInputLayout, GTxt, HexTxt, Preview, RBar, REditText, RGBEditText, RGBInputLayout,
 * RInputLayout, RTxt, ScrollView, then guidelineRgb. Each lookup sits inside the previous one's
 * success branch, so the first missing id stops the chain. The matching else branch then throws a
 * NullPointerException naming that id. Only eight of the found views reach ColorPickerRgbBinding,
 * together with the root. The other eleven only have to exist and have the right type.
 */
package app.colorpicker.ui;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import colorpicker3.ColorPickerRgbBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import colorpicker.Id;

import sk.quarofen.lornevia.colorpicker.view.ColorPickerPreviewView;
import sk.quarofen.lornevia.colorpicker.view.ColorPickerRgbBarView;

public final class ColorPickerRgbBinder extends FunctionReferenceImpl implements Function1 {

    public static final ColorPickerRgbBinder BINDER;

    static {
        // One shared instance serves the RGB fragment's view-binding delegate. The bind signature
        // string describes the function reference and plays no part in the lookups.
        BINDER = new ColorPickerRgbBinder(1, ColorPickerRgbBinding.class, "bind",
                "bind(Landroid/view/View;)Lsk/quarofen/lornevia/colorpicker/databinding/ColorPickerFragmentRgb2Binding;",
                0);
    }

    public ColorPickerRgbBinder(final int num_args, final Class _class, final String string_0, final String string_1, final int flags) {
        super(num_args, _class, string_0, string_1, flags);
    }

    @Override
    public final Object invoke(final Object object_in) {
        final View view_in = (View) object_in;
        // A null root fails here, before any lookup or resource access.
        Intrinsics.checkNotNullParameter(view_in, "p0");
        final int color_picker_rgb_bbar = Id.colorPickerRgbBBar;
        // findChildViewById returns null when the id is not under the root. That null is what
        // sends control to the matching throw near the bottom of this method.
        final View bbar_child = ViewBindings.findChildViewById(view_in, color_picker_rgb_bbar);
        if (bbar_child != null) {
            // Each cast assumes the found view has the expected class. A view with the right id
            // but the wrong type surfaces as ClassCastException, not as the missing-view message.
            final ColorPickerRgbBarView color_picker_rgb_bar_view = (ColorPickerRgbBarView)bbar_child;
            final int color_picker_rgb_b_edit_text = Id.colorPickerRgbBEditText;
            final View b_edit_text_child = ViewBindings.findChildViewById(view_in, color_picker_rgb_b_edit_text);
            if (b_edit_text_child != null) {
                // Kept: this edit text is passed to the binding right after the colorPickerRgbBBar
                // view.
                final TextInputEditText text_input_edit_text = (TextInputEditText)b_edit_text_child;
                final int color_picker_rgb_b_input_layout = Id.colorPickerRgbBInputLayout;
                final View b_input_layout_child = ViewBindings.findChildViewById(view_in, color_picker_rgb_b_input_layout);
                if (b_input_layout_child != null) {
                    // The input layout is cast only to confirm its type; it is not passed to the
                    // binding.
                    final TextInputLayout text_input_layout = (TextInputLayout)b_input_layout_child;
                    final int color_picker_rgb_b_txt = Id.colorPickerRgbBTxt;
                    final View b_txt_child = ViewBindings.findChildViewById(view_in, color_picker_rgb_b_txt);
                    if (b_txt_child != null) {
                        // Like the input layout above, this TextView must exist but is not kept.
                        final TextView text_view = (TextView)b_txt_child;
                        final int color_picker_rgb_entry_layout = Id.colorPickerRgbEntryLayout;
                        final View entry_layout_child = ViewBindings.findChildViewById(view_in, color_picker_rgb_entry_layout);
                        if (entry_layout_child != null) {
                            // colorPickerRgbEntryLayout must be a ConstraintLayout somewhere under
                            // the root. It is checked and then dropped.
                            final ConstraintLayout constraint_layout = (ConstraintLayout)entry_layout_child;
                            final int color_picker_rgb_gbar = Id.colorPickerRgbGBar;
                            // The green lookups repeat the blue pattern: the bar and edit text are
                            // kept, while the input layout and text view are only checked.
                            final View gbar_child = ViewBindings.findChildViewById(view_in, color_picker_rgb_gbar);
                            if (gbar_child != null) {
                                final ColorPickerRgbBarView color_picker_rgb_bar_view2 = (ColorPickerRgbBarView)gbar_child;
                                final int color_picker_rgb_g_edit_text = Id.colorPickerRgbGEditText;
                                final View g_edit_text_child = ViewBindings.findChildViewById(view_in, color_picker_rgb_g_edit_text);
                                if (g_edit_text_child != null) {
                                    final TextInputEditText text_input_edit_text2 = (TextInputEditText)g_edit_text_child;
                                    final int color_picker_rgb_g_input_layout = Id.colorPickerRgbGInputLayout;
                                    final View g_input_layout_child = ViewBindings.findChildViewById(view_in, color_picker_rgb_g_input_layout);
                                    if (g_input_layout_child != null) {
                                        // Checked only, like colorPickerRgbBInputLayout.
                                        final TextInputLayout text_input_layout2 = (TextInputLayout)g_input_layout_child;
                                        final int color_picker_rgb_g_txt = Id.colorPickerRgbGTxt;
                                        final View g_txt_child = ViewBindings.findChildViewById(view_in, color_picker_rgb_g_txt);
                                        if (g_txt_child != null) {
                                            final TextView text_view2 = (TextView)g_txt_child;
                                            final int color_picker_rgb_hex_txt = Id.colorPickerRgbHexTxt;
                                            // colorPickerRgbHexTxt is looked up after every green
                                            // view. If a green view and the hex text are both
                                            // absent, the message names the green one.
                                            final View hex_txt_child = ViewBindings.findChildViewById(view_in, color_picker_rgb_hex_txt);
                                            if (hex_txt_child != null) {
                                                final TextView text_view3 = (TextView)hex_txt_child;
                                                final int color_picker_rgb_preview = Id.colorPickerRgbPreview;
                                                final View preview_child = ViewBindings.findChildViewById(view_in, color_picker_rgb_preview);
                                                if (preview_child != null) {
                                                    // The preview view is kept and handed to the binding
                                                    // between the green and red views.
                                                    final ColorPickerPreviewView color_picker_preview_view = (ColorPickerPreviewView)preview_child;
                                                    final int color_picker_rgb_r_bar = Id.colorPickerRgbRBar;
                                                    final View rbar_child = ViewBindings.findChildViewById(view_in, color_picker_rgb_r_bar);
                                                    if (rbar_child != null) {
                                                        // The red views are looked up in a different order
                                                        // from blue and green. First come the bar and edit
                                                        // text, then the RGB edit text and input layout, and
                                                        // only then the red input layout and text view.
                                                        final ColorPickerRgbBarView color_picker_rgb_bar_view3 = (ColorPickerRgbBarView)rbar_child;
                                                        final int color_picker_rgb_rgb_edit_text = Id.colorPickerRgbREditText;
                                                        // The id read here is colorPickerRgbREditText even
                                                        // though the local is named
                                                        // color_picker_rgb_rgb_edit_text. The error message
                                                        // further down uses this same local, so it names the
                                                        // R edit text.
                                                        final View r_edit_text_child = ViewBindings.findChildViewById(view_in, color_picker_rgb_rgb_edit_text);
                                                        if (r_edit_text_child != null) {
                                                            final TextInputEditText text_input_edit_text3 = (TextInputEditText)r_edit_text_child;
                                                            final int color_picker_rgb_rgb_edit_text2 = Id.colorPickerRgbRGBEditText;
                                                            // colorPickerRgbRGBEditText is the last view the
                                                            // binding keeps; every lookup after it is a presence
                                                            // check only.
                                                            final View rgb_edit_text_child = ViewBindings.findChildViewById(view_in, color_picker_rgb_rgb_edit_text2);
                                                            if (rgb_edit_text_child != null) {
                                                                final TextInputEditText text_input_edit_text4 = (TextInputEditText)rgb_edit_text_child;
                                                                final int color_picker_rgb_rgb_input_layout = Id.colorPickerRgbRGBInputLayout;
                                                                final View rgb_input_layout_child = ViewBindings.findChildViewById(view_in, color_picker_rgb_rgb_input_layout);
                                                                if (rgb_input_layout_child != null) {
                                                                    // Checked for type and presence only.
                                                                    final TextInputLayout text_input_layout3 = (TextInputLayout)rgb_input_layout_child;
                                                                    final int color_picker_rgb_r_input_layout = Id.colorPickerRgbRInputLayout;
                                                                    final View r_input_layout_child = ViewBindings.findChildViewById(view_in, color_picker_rgb_r_input_layout);
                                                                    if (r_input_layout_child != null) {
                                                                        final TextInputLayout text_input_layout4 = (TextInputLayout)r_input_layout_child;
                                                                        final int color_picker_rgb_r_txt = Id.colorPickerRgbRTxt;
                                                                        final View r_txt_child = ViewBindings.findChildViewById(view_in, color_picker_rgb_r_txt);
                                                                        if (r_txt_child != null) {
                                                                            // Checked only; the binding has no slot for the R
                                                                            // text view.
                                                                            final TextView text_view4 = (TextView)r_txt_child;
                                                                            final int color_picker_rgb_scroll_view = Id.colorPickerRgbScrollView;
                                                                            final View scroll_view_child = ViewBindings.findChildViewById(view_in, color_picker_rgb_scroll_view);
                                                                            if (scroll_view_child != null) {
                                                                                // The scroll view is required but not stored.
                                                                                final ScrollView scroll_view = (ScrollView)scroll_view_child;
                                                                                final int guideline_rgb = Id.guidelineRgb;
                                                                                final View guideline_child = ViewBindings.findChildViewById(view_in, guideline_rgb);
                                                                                if (guideline_child != null) {
                                                                                    // The guideline is the last required view; once it
                                                                                    // is found, no further lookup can fail.
                                                                                    final Guideline guideline = (Guideline)guideline_child;
                                                                                    // The root must be a ConstraintLayout; it is the
                                                                                    // binding's root.
                                                                                    final ConstraintLayout constraint_layout2 = (ConstraintLayout)view_in;
                                                                                    // Argument order: the root, then for B and G each
                                                                                    // bar followed by its edit text, then the preview,
                                                                                    // the R bar, the R edit text and the RGB edit text.
                                                                                    // Reordering these would hand views to the wrong
                                                                                    // binding slots.
                                                                                    return new ColorPickerRgbBinding(constraint_layout2, color_picker_rgb_bar_view, text_input_edit_text,
                                                                                            color_picker_rgb_bar_view2, text_input_edit_text2,
                                                                                            color_picker_preview_view, color_picker_rgb_bar_view3,
                                                                                            text_input_edit_text3, text_input_edit_text4);
                                                                                }
                                                                                // Every required view except guidelineRgb was found.
                                                                                // Like every failure here, this one is a
                                                                                // NullPointerException, so callers catching other
                                                                                // exception types will not see it.
                                                                                String concat = "Missing required view with ID: ";
                                                                                final String s = concat.concat(view_in.getResources().getResourceName(
                                                                                        guideline_rgb));
                                                                                // getResourceName itself throws
                                                                                // Resources.NotFoundException if the id has no
                                                                                // resource name, so the message is built only for
                                                                                // ids the app defines.
                                                                                throw new NullPointerException(s);
                                                                            }
                                                                            // colorPickerRgbScrollView is absent, although every
                                                                            // earlier view, RTxt included, was found.
                                                                            String concat0 = "Missing required view with ID: ";
                                                                            final String s0 = concat0.concat(view_in.getResources().getResourceName(
                                                                                    color_picker_rgb_scroll_view));
                                                                            throw new NullPointerException(s0);
                                                                        }
                                                                        // colorPickerRgbRTxt is absent; the scroll view and
                                                                        // guideline were not looked up.
                                                                        String concat1 = "Missing required view with ID: ";
                                                                        final String s1 = concat1.concat(view_in.getResources().getResourceName(
                                                                                color_picker_rgb_r_txt));
                                                                        throw new NullPointerException(s1);
                                                                    }
                                                                    // colorPickerRgbRInputLayout is absent; RTxt and
                                                                    // everything after it were skipped.
                                                                    String concat2 = "Missing required view with ID: ";
                                                                    final String s2 = concat2.concat(view_in.getResources().getResourceName(
                                                                            color_picker_rgb_r_input_layout));
                                                                    throw new NullPointerException(s2);
                                                                }
                                                                // colorPickerRgbRGBInputLayout is absent. The RGB
                                                                // edit text was found, but the binding is never
                                                                // built.
                                                                String concat3 = "Missing required view with ID: ";
                                                                final String s3 = concat3.concat(view_in.getResources().getResourceName(
                                                                        color_picker_rgb_rgb_input_layout));
                                                                throw new NullPointerException(s3);
                                                            }
                                                            // colorPickerRgbRGBEditText is absent; this is the
                                                            // last kept view whose absence can end the chain.
                                                            String concat4 = "Missing required view with ID: ";
                                                            final String s4 = concat4.concat(view_in.getResources().getResourceName(
                                                                    color_picker_rgb_rgb_edit_text2));
                                                            throw new NullPointerException(s4);
                                                        }
                                                        // The R edit text, held in
                                                        // color_picker_rgb_rgb_edit_text, is absent.
                                                        String concat5 = "Missing required view with ID: ";
                                                        final String s5 = concat5.concat(view_in.getResources().getResourceName(
                                                                color_picker_rgb_rgb_edit_text));
                                                        throw new NullPointerException(s5);
                                                    }
                                                    // colorPickerRgbRBar is absent; no red view after it
                                                    // was checked.
                                                    String concat6 = "Missing required view with ID: ";
                                                    final String s6 = concat6.concat(view_in.getResources().getResourceName(
                                                            color_picker_rgb_r_bar));
                                                    throw new NullPointerException(s6);
                                                }
                                                // colorPickerRgbPreview is absent, so none of the
                                                // red views were checked.
                                                String concat7 = "Missing required view with ID: ";
                                                final String s7 = concat7.concat(view_in.getResources().getResourceName(
                                                        color_picker_rgb_preview));
                                                throw new NullPointerException(s7);
                                            }
                                            // colorPickerRgbHexTxt is absent. For example, a
                                            // layout lacking both it and the scroll view reaches
                                            // this branch only, because the scroll view comes
                                            // later.
                                            String concat8 = "Missing required view with ID: ";
                                            final String s8 = concat8.concat(view_in.getResources().getResourceName(
                                                    color_picker_rgb_hex_txt));
                                            throw new NullPointerException(s8);
                                        }
                                        // colorPickerRgbGTxt is absent; all blue views and the
                                        // green bar, edit text and input layout were found.
                                        String concat9 = "Missing required view with ID: ";
                                        final String s9 = concat9.concat(view_in.getResources().getResourceName(
                                                color_picker_rgb_g_txt));
                                        throw new NullPointerException(s9);
                                    }
                                    // colorPickerRgbGInputLayout is absent.
                                    String concat10 = "Missing required view with ID: ";
                                    final String s10 = concat10.concat(view_in.getResources().getResourceName(
                                            color_picker_rgb_g_input_layout));
                                    throw new NullPointerException(s10);
                                }
                                // colorPickerRgbGEditText is absent; the green bar was found.
                                String concat11 = "Missing required view with ID: ";
                                final String s11 = concat11.concat(view_in.getResources().getResourceName(
                                        color_picker_rgb_g_edit_text));
                                throw new NullPointerException(s11);
                            }
                            // colorPickerRgbGBar is absent; every blue view and the entry layout
                            // were found.
                            String concat12 = "Missing required view with ID: ";
                            final String s12 = concat12.concat(view_in.getResources().getResourceName(
                                    color_picker_rgb_gbar));
                            throw new NullPointerException(s12);
                        }
                        // colorPickerRgbEntryLayout is absent.
                        String concat13 = "Missing required view with ID: ";
                        final String s13 = concat13.concat(view_in.getResources().getResourceName(
                                color_picker_rgb_entry_layout));
                        throw new NullPointerException(s13);
                    }
                    // colorPickerRgbBTxt is absent.
                    String concat14 = "Missing required view with ID: ";
                    final String s14 = concat14.concat(view_in.getResources().getResourceName(
                            color_picker_rgb_b_txt));
                    throw new NullPointerException(s14);
                }
                // colorPickerRgbBInputLayout is absent.
                String concat15 = "Missing required view with ID: ";
                final String s15 = concat15.concat(view_in.getResources().getResourceName(
                        color_picker_rgb_b_input_layout));
                throw new NullPointerException(s15);
            }
            // colorPickerRgbBEditText is absent; only the blue bar was found.
            String concat16 = "Missing required view with ID: ";
            final String s16 = concat16.concat(view_in.getResources().getResourceName(
                    color_picker_rgb_b_edit_text));
            throw new NullPointerException(s16);
        }
        // The very first lookup, colorPickerRgbBBar, failed, so nothing else under the root was
        // examined.
        String concat17 = "Missing required view with ID: ";
        final String s17 = concat17.concat(view_in.getResources().getResourceName(
                color_picker_rgb_bbar));
        throw new NullPointerException(s17);
    }
}
