package bindings;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the root layout and toolbar; both references are fixed at construction.
 */
public final class CoordinatorToolbarBinding implements q5.a_2 {
    public final CoordinatorLayout rootLayout;
    public final MaterialToolbar toolbar;

    public CoordinatorToolbarBinding(CoordinatorLayout rootLayout, MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }
}
