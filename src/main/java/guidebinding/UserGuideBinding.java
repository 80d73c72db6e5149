/*
 * Holds the coordinator root, the worm dots indicator, the toolbar and the pager of the user guide
 * screen as final fields set once by the constructor, so the screen reaches them without view
 * lookups.
 */
package guidebinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * View binding of activity_user_guide: root, dots indicator, toolbar and pager.
 */
public final class UserGuideBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final WormDotsIndicator indicator;
    public final MaterialToolbar toolbar;
    public final ViewPager2 viewPager;

    /**
     * Stores each view as given, without checks.
     */
    public UserGuideBinding(CoordinatorLayout root, WormDotsIndicator indicator, MaterialToolbar toolbar, ViewPager2 viewPager) {
        this.root = root;
        this.indicator = indicator;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Returns the coordinator layout, the view that stands for the whole layout under the
     * ViewBinding contract.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
