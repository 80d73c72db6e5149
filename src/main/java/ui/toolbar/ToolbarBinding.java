package ui.toolbar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import q5.a_2;

/**
 * Holds the coordinator root and its toolbar. Both are set once in the constructor.
 */
public final class ToolbarBinding implements a_2 {

    public final CoordinatorLayout coordinatorLayout;

    public final MaterialToolbar toolbar;


    /**
     * The first parameter becomes coordinatorLayout, despite its name.
     */
    public ToolbarBinding(
            CoordinatorLayout resourceId,
            MaterialToolbar toolbar
    ) {
        this.coordinatorLayout = resourceId;
        this.toolbar = toolbar;
    }
}
