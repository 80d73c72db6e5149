/*
 * View binding that keeps a CoordinatorLayout root plus a frame layout, a fragment container view,
 * a tab layout and a toolbar. The constructor stores each view once, and getRoot returns the
 * coordinator.
 */
package colorpicker3;

import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class ToolbarTabsBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;
    public final FrameLayout frameLayout;
    public final FragmentContainerView fragmentContainer;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;

    /**
     * Every argument has a different type, so they go in as root, frame, fragment container, tabs
     * and toolbar, and a misordered call fails to compile.
     */
    public ToolbarTabsBinding(CoordinatorLayout coordinatorLayout, FrameLayout frameLayout2, FragmentContainerView fragmentContainerView, TabLayout tabLayout2, MaterialToolbar materialToolbar) {
        this.rootLayout = coordinatorLayout;
        this.frameLayout = frameLayout2;
        this.fragmentContainer = fragmentContainerView;
        this.tabLayout = tabLayout2;
        this.toolbar = materialToolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }
}
