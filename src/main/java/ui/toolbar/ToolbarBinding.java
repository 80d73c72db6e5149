/*
 * Implements ViewBinding over a CoordinatorLayout root and a MaterialToolbar, so callers reach the
 * toolbar directly and getRoot returns the coordinator.
 */
package ui.toolbar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {

    public final CoordinatorLayout coordinatorLayout;

    public final MaterialToolbar toolbar;


    public ToolbarBinding(
            CoordinatorLayout resourceId,
            MaterialToolbar toolbar
    ) {
        // The parameter named resourceId is the root layout itself; it is stored as
        // coordinatorLayout and returned by getRoot.
        this.coordinatorLayout = resourceId;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return coordinatorLayout;
    }
}
