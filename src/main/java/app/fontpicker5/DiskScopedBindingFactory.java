/*
 * Turns the picker fragment's root view into a ProgressListBinding by looking up five required
 * children in a fixed order. The first missing child stops the chain and throws a
 * NullPointerException naming its resource, because viewId always holds the id of the latest
 * lookup. BINDING_FACTORY is the single shared instance handed to the fragment's binding delegate.
 */
package app.fontpicker5;

import views.ViewBindingUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.fontpicker.ids.FontPickerViewIds;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.ProgressListBinding;

public final class DiskScopedBindingFactory extends FunctionReferenceImpl implements Function1
{
    /**
     * Shared instance; it keeps no per-call state, so one serves every fragment.
     */
    public static final DiskScopedBindingFactory BINDING_FACTORY;

    @Override
    public final Object invoke(final Object o) {
        final View view = (View)o;
        // Throws if the delegate passes a null view.
        Intrinsics.checkNotNullParameter(view, "p0");
        // holds the id of the view being looked up, so a failure names the missing one
        int viewId = FontPickerViewIds.fontPickerFromDiskScopedEmptyListTxt;
        final TextView textView = (TextView)ViewBindingUtils.findChildViewById(viewId, view);
        if (textView != null) {
            viewId = FontPickerViewIds.fontPickerFromDiskScopedProgressIndicator;
            final CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator)ViewBindingUtils.findChildViewById(viewId, view);
            if (circularProgressIndicator != null) {
                viewId = FontPickerViewIds.fontPickerFromDiskScopedRecyclerView;
                final RecyclerView recyclerView = (RecyclerView)ViewBindingUtils.findChildViewById(viewId, view);
                if (recyclerView != null) {
                    viewId = FontPickerViewIds.fontPickerFromDiskScopedSelectAnotherFolderBtn;
                    final Button button = (Button)ViewBindingUtils.findChildViewById(viewId, view);
                    if (button != null) {
                        viewId = FontPickerViewIds.fontPickerFromDiskScopedSelectFolderBtn;
                        final Button button2 = (Button)ViewBindingUtils.findChildViewById(viewId, view);
                        if (button2 != null) {
                            final ConstraintLayout root = (ConstraintLayout)view;
                            // All five children were found, and they are handed to the binding in
                            // lookup order.
                            return new ProgressListBinding(textView, circularProgressIndicator, recyclerView, button, button2);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a missing progress indicator
        // leaves viewId at its id, so the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    /**
     * The arguments describe the referenced function to FunctionReferenceImpl: arity, owning
     * class, name, JVM signature and flags.
     */
    public DiskScopedBindingFactory(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

    static {
        // Arity 1 because bind takes the root view as its one argument.
        BINDING_FACTORY = new DiskScopedBindingFactory(1, ProgressListBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/lornevia/fontpicker/databinding/FontPickerFragmentFromDiskScopedBinding;", 0);
    }
}
