/*
 * Wraps an inflated CoordinatorLayout root and its MaterialToolbar child so callers reach both
 * through final fields. inflate builds the pair from the BackupLayoutIds layout, and getRoot hands
 * back the root.
 */
package bindings;

import android.view.LayoutInflater;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.backup.resources.BackupLayoutIds;

import com.google.android.material.appbar.MaterialToolbar;

import sk.quarofen.SimpleLorneViaWidget.R;

public final class CoordinatorToolbarBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;
    public final MaterialToolbar toolbar;

    public CoordinatorToolbarBinding(CoordinatorLayout rootLayout, MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    /** The binding of activity_backup_and_restore. */
    public static CoordinatorToolbarBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns the layout's own root,
        // unattached. The cast throws ClassCastException if that root is not a CoordinatorLayout.
        CoordinatorLayout root = (CoordinatorLayout) inflater.inflate(BackupLayoutIds.activity_backup_and_restore, null, false);
        // findViewById returns null when no view carries R.id.toolbar, and the constructor stores
        // that null without checking it.
        return new CoordinatorToolbarBinding(root, root.findViewById(R.id.toolbar));
    }
}
