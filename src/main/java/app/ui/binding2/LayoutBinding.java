/*
 * ViewBinding holding a root view and one content object, with four constructors for different
 * layouts. Each constructor picks which argument becomes root and which becomes content and
 * ignores the rest; for example the five-argument form keeps the text view as content and the
 * slider as root.
 */
package app.ui.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

import androidx.viewbinding.ViewBinding;

public final class LayoutBinding implements ViewBinding {
    public final Object content;
    public final View root;

    public LayoutBinding(View view, View view2) {
        this.content = view;
        this.root = view2;
    }

    public LayoutBinding(ViewGroup viewGroup, Object obj, View view) {
        this.content = obj;
        this.root = view;
    }

    public LayoutBinding(MaterialCardView materialCardView, LinearLayout linearLayout) {
        this.root = materialCardView;
        this.content = linearLayout;
    }

    public LayoutBinding(LinearLayout linearLayout, TextView textView, Button button, Button button2, Slider slider) {
        this.content = textView;
        this.root = slider;
    }

    @Override
    public View getRoot() {
        return (View) this.root;
    }
}
