/*
 * Wraps a single TextView, which is both the bound view and the root that getRoot returns.
 */
package screenbinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public SingleTextBinding(
            @NonNull TextView rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
