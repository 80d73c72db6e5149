/*
 * Hierarchy-change listener with two behaviours, chosen by kind at construction. For a
 * CoordinatorLayout it relays child additions and removals to the layout's own
 * mOnHierarchyChangeListener, and on a removal it first has the layout re-evaluate its children.
 * For an activity it watches the decor view until a SplashScreenView is added, probes that view's
 * root insets, then clears the decor view's hierarchy listener.
 */
package app.view;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import compat.InsetsFactory;

import runtime.Intrinsics;

import sk.quarofen.lornevia.config.ui.activity.system.BaseConfigActivity;

import splash.SplashController;

public final class ChildHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    // 0: forwards child changes of a CoordinatorLayout, 1: waits for the splash screen view of an activity
    public final int kind;
    /**
     * Typed as KeyEvent.Callback because both View and Activity implement it. Each branch casts
     * back to the type its kind implies, so kind and target must always be set together by one
     * constructor.
     */
    public final KeyEvent.Callback target;

    public ChildHierarchyListener(SplashController splashController, BaseConfigActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    private final void handleChildChange(View view, View view2) {}

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View view, View view2) {
        switch (this.kind) {
            case 0:
                // The layout's own listener is optional; when it is null, the addition is simply
                // dropped.
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = ((CoordinatorLayout) this.target).mOnHierarchyChangeListener;
                if (onHierarchyChangeListener != null) {
                    onHierarchyChangeListener.onChildViewAdded(view, view2);
                    return;
                }
                return;
            default:
                if (view2 instanceof SplashScreenView) {
                    SplashScreenView splashScreenView = (SplashScreenView) view2;
                    Intrinsics.checkNotNullParameter(splashScreenView, "child");
                    WindowInsets windowInsets = InsetsFactory.newBuilder().build();
                    Intrinsics.checkNotNullExpressionValue(windowInsets, "Builder().build()");
                    Rect rect = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
                    if (windowInsets == splashScreenView.getRootView().computeSystemWindowInsets(windowInsets, rect)) {
                        rect.isEmpty();
                    }
                    ((ViewGroup) ((BaseConfigActivity) this.target).getWindow().getDecorView()).setOnHierarchyChangeListener(null);
                    return;
                }
                return;
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View view, View view2) {
        switch (this.kind) {
            case 0:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                // onChildViewsChanged(2) runs before the forwarded callback, so the layout's own
                // listener is always called after it.
                coordinatorLayout.onChildViewsChanged(2);
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = coordinatorLayout.mOnHierarchyChangeListener;
                if (onHierarchyChangeListener != null) {
                    onHierarchyChangeListener.onChildViewRemoved(view, view2);
                    return;
                }
                return;
            default:
                return;
        }
    }

    public ChildHierarchyListener(CoordinatorLayout coordinatorLayout) {
        this.kind = 0;
        this.target = coordinatorLayout;
    }
}
