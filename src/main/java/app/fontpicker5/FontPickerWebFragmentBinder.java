/*
 * Binds the web font fragment's layout: given the inflated root view, invoke looks up five
 * required children by id and wraps them in an ExpandableListBinding. The lookups run in a fixed
 * order and stop at the first missing child, throwing a NullPointerException that names that
 * child's resource id. INSTANCE is a single shared binder with no state, so callers can pass it
 * wherever a one-argument function is expected.
 */
package app.fontpicker5;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import app.fontpicker.ids.FontPickerViewIds;

import ui.binding.ExpandableListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FontPickerWebFragmentBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * The constructor arguments describe this object to FunctionReferenceImpl as a one-argument
     * reference to bind on ExpandableListBinding.
     */
    public static final FontPickerWebFragmentBinder INSTANCE = new FontPickerWebFragmentBinder(1, ExpandableListBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/lornevia/fontpicker/databinding/FontPickerFragmentFromWebBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // viewId is updated before each lookup, so at the throw below it holds the id that was not
        // found.
        int viewId = FontPickerViewIds.fontPickerWebFontEmptyListTxt;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, viewId);
        if (textView != null) {
            viewId = FontPickerViewIds.fontPickerWebFontFrameLayout;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
            if (frameLayout != null) {
                viewId = FontPickerViewIds.fontPickerWebFontListView;
                ExpandableListView expandableListView = (ExpandableListView) ViewBindings.findChildViewById(view, viewId);
                if (expandableListView != null) {
                    viewId = FontPickerViewIds.fontPickerWebFontProgressIndicator;
                    CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, viewId);
                    if (circularProgressIndicator != null) {
                        viewId = FontPickerViewIds.fontPickerWebFontSearchFab;
                        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, viewId);
                        if (floatingActionButton != null) {
                            // The root is cast to CoordinatorLayout, so a root of another type
                            // throws ClassCastException even when all five children exist. The
                            // root itself is not passed to the binding.
                            CoordinatorLayout root = (CoordinatorLayout) view;
                            return new ExpandableListBinding(textView, frameLayout, expandableListView, circularProgressIndicator, floatingActionButton);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    /**
     * Passes the reference's arity, owner, name, signature and flags unchanged to
     * FunctionReferenceImpl.
     */
    public FontPickerWebFragmentBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
