/*
 * Holds typed references to a CoordinatorLayout root with its toolbar, tab strip and content
 * frame, so a tabbed screen reaches each of them directly.
 */
package ui.binding;

import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class TabbedToolbarBinding implements ViewBinding {
    public final FrameLayout contentFrame;
    public final TabLayout tabs;
    public final CoordinatorLayout root;
    public final MaterialToolbar toolbar;

    /**
     * The root comes first, then the content frame, the tabs and the toolbar, which is not the
     * order the fields are declared in.
     */
    public TabbedToolbarBinding(CoordinatorLayout rootView, FrameLayout contentFrame, TabLayout tabs, MaterialToolbar toolbar) {
        this.root = rootView;
        this.contentFrame = contentFrame;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.root;
    }
}
