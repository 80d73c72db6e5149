package sk.quarofen.lornevia.alretia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a reliability guide page: the scrolling root and its action button.
 */
public final class FragmentXiaomiBattOptGuideBinding implements ViewBinding {
    public final ScrollView rootView;
    public final Button actionButton;

    public FragmentXiaomiBattOptGuideBinding(ScrollView rootView, Button actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
