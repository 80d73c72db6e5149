package app.launcher;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import app.binding.FragmentWelleTroBinding;

import app.welletro.res.LauncherViewIds;

import kotlin.jvm.internal.FunctionReference;
import bg.Intrinsics;

import functions.Function1;

import kc.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Shared function reference to the binding's bind method. invoke expects the inflated layout root,
 * which must be a FrameLayout.
 */
public final class WelleTroBindingFactory extends FunctionReference implements Function1 {
    public static final WelleTroBindingFactory bindingFactory = new WelleTroBindingFactory(1, FragmentWelleTroBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/lornevia/welletro/databinding/FragmentWelleTroBinding;", 0);

    public WelleTroBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        View view2 = (View) obj;
        Intrinsics.e(view2, "p0");
        // i always holds the id just looked up, so the exception names the first missing view. The
        // grid is checked before the progress indicator.
        int i = LauncherViewIds.welleTroGridView;
        GridView gridView = (GridView) ViewBindings.k(i, view2);
        if (gridView != null) {
            i = LauncherViewIds.welleTroProgressIndicator;
            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.k(i, view2);
            if (circularProgressIndicator != null) {
                return new FragmentWelleTroBinding((FrameLayout) view2, gridView, circularProgressIndicator);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i)));
    }
}
