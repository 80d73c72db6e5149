/*
 * Holds a LinearLayout root and the FrameLayout content area, each stored as passed in. getRoot
 * hands back that root for the ViewBinding interface.
 */
package layoutbinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout content;

    public ContainerBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout content
    ) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
