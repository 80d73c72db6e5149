package preference.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A ViewBinding that keeps no child views, only its root.
 */
public final class EmptyBinding implements ViewBinding {
    public final View root;

    public EmptyBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
