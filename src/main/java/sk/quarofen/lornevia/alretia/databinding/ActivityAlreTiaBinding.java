package sk.quarofen.lornevia.alretia.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of the reliability tips activity: the toolbar over the tips' fragment container.
 */
public final class ActivityAlreTiaBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final MaterialToolbar toolbar;

    public ActivityAlreTiaBinding(CoordinatorLayout root, MaterialToolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
