/*
 * Groups a progress indicator, an extended FAB, a text view and a RecyclerView under one
 * ViewBinding. The five-argument constructor fills the four views through the four-argument one
 * and then records the CoordinatorLayout root that getRoot returns.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProgressFabListBinding implements ViewBinding {
    /**
     * This field is not final and the four-argument constructor does not set it. On instances
     * built that way it stays null until something assigns it, and getRoot returns that null.
     */
    public CoordinatorLayout rootView;
    public final ExtendedFloatingActionButton fab;
    public final RecyclerView recyclerView;
    public final CircularProgressIndicator progressIndicator;
    public final TextView textView;

    /**
     * The argument order here is indicator, FAB, text, list, which is not the order in which the
     * fields are declared, so pass the arguments by this signature.
     */
    public ProgressFabListBinding(CircularProgressIndicator progressIndicator,
                                  ExtendedFloatingActionButton fab,
                                  TextView textView,
                                  RecyclerView recyclerView) {
        this.progressIndicator = progressIndicator;
        this.fab = fab;
        this.textView = textView;
        this.recyclerView = recyclerView;
    }

    /**
     * The binding of fragment_backup_list: the four views above under their CoordinatorLayout root.
     */
    public ProgressFabListBinding(CoordinatorLayout rootView,
                                  CircularProgressIndicator progressIndicator,
                                  ExtendedFloatingActionButton fab,
                                  TextView textView,
                                  RecyclerView recyclerView) {
        // this(...) must be the first statement, so the root can only be stored after the four
        // views are set.
        this(progressIndicator, fab, textView, recyclerView);
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
