package sk.quarofen.lornevia.alretia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a reliability guide page: the scrolling root and its action button.
 */
public final class FragmentGenericAppAutostartGuideBinding implements ViewBinding {
    public final ScrollView rootView;
    public final Button button;

    public FragmentGenericAppAutostartGuideBinding(ScrollView rootView, Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
