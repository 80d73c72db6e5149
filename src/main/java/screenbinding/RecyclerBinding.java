/*
 * Wraps a single RecyclerView, which is both the only bound view and the root that getRoot
 * returns.
 */
package screenbinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    public RecyclerBinding(
            @NonNull RecyclerView rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }
}
