/*
 * Computes, into a caller-supplied matrix, the transform that maps a descendant view's coordinates
 * into its CoordinatorLayout's coordinates. The matrix should start as identity, since it is only
 * ever pre-multiplied.
 */
package app.view;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class DescendantOffsetUtils {
    public static final ThreadLocal matrixCache = new ThreadLocal();
    public static final ThreadLocal rectCache = new ThreadLocal();

    // Builds the transform from the view's coordinates into the layout's coordinates
    public static void accumulateOffset(CoordinatorLayout coordinatorLayout, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if ((parent instanceof View) && parent != coordinatorLayout) {
            View view2 = (View) parent;
            // Recursing first puts the outermost ancestor's offset at the left of the product.
            // Example: a parent at left 5 scrolled by x 3, holding a child at left 10, gives a net
            // x offset of 12.
            accumulateOffset(coordinatorLayout, view2, matrix);
            matrix.preTranslate(-view2.getScrollX(), -view2.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (view.getMatrix().isIdentity()) {
            return;
        }
        matrix.preConcat(view.getMatrix());
    }
}
