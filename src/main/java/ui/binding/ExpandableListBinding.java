/*
 * Holds typed references to a title, an expandable list, a progress indicator and a floating
 * action button inside a FrameLayout root, which getRoot returns to ViewBinding callers.
 */
package ui.binding;

import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ExpandableListBinding implements ViewBinding {
    public final TextView title;
    public final ExpandableListView list;
    public final CircularProgressIndicator progress;
    public final FloatingActionButton fab;
    public final FrameLayout root;

    /**
     * Parameter order differs from field order: the title comes before the root view, so callers
     * must pass arguments in the order declared here.
     */
    public ExpandableListBinding(TextView title, FrameLayout rootView, ExpandableListView list, CircularProgressIndicator progress, FloatingActionButton fab) {
        this.title = title;
        this.root = rootView;
        this.list = list;
        this.progress = progress;
        this.fab = fab;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
