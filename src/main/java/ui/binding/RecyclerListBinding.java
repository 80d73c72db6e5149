/*
 * Holds typed references to a FrameLayout root, a LinearLayout container, a RecyclerView and an
 * action button, so list screens reach them without repeated lookups.
 */
package ui.binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {
    public final LinearLayout container;
    public final RecyclerView list;
    public final Button action;

    public final FrameLayout root;

    /**
     * The root comes first; the rest follow in field order.
     */
    public RecyclerListBinding(FrameLayout rootView, LinearLayout container, RecyclerView list, Button action) {
        this.root = rootView;
        this.container = container;
        this.list = list;
        this.action = action;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
