/*
 * Serves as a one-argument function reference that turns a fragment's root view into a
 * GridProgressBinding. It finds the grid view and the circular progress indicator by ID and wraps
 * them, together with the root cast to FrameLayout, into the binding. The static bindingFactory
 * instance is the shared reference to pass wherever a view-to-binding function is expected.
 */
package app.launcher;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import app.binding.GridProgressBinding;

import app.welletro.res.LauncherViewIds;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;


import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class WelleTroBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final WelleTroBindingFactory bindingFactory = new WelleTroBindingFactory(1, GridProgressBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/lornevia/welletro/databinding/FragmentWelleTroBinding;", 0);

    public WelleTroBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        View view2 = (View) obj;
        Intrinsics.checkNotNullParameter(view2, "p0");
        // i always holds the ID currently being looked up, so the exception below names the first
        // view that is missing.
        int i = LauncherViewIds.welleTroGridView;
        GridView gridView = (GridView) ViewBindings.findChildViewById(view2, i);
        if (gridView != null) {
            // For example, if the grid is found but the indicator is not, i now holds
            // welleTroProgressIndicator, and that name is reported.
            i = LauncherViewIds.welleTroProgressIndicator;
            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view2, i);
            if (circularProgressIndicator != null) {
                return new GridProgressBinding((FrameLayout) view2, gridView, circularProgressIndicator);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i)));
    }
}
