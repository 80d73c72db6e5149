package screenbinding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout that is a single Button, so the root is that Button.
 */
public final class ButtonBinding implements ViewBinding {
    @NonNull
    public final Button rootView;
    /** The same button, under the name the screens read it by. */
    public final Button button;

    public ButtonBinding(
            @NonNull Button rootView
    ) {
        this.rootView = rootView;
        this.button = rootView;
    }

    @Override
    @NonNull
    public Button getRoot() {
        return rootView;
    }
}
