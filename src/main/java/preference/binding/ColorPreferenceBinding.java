/*
 * One binding class shared by three preference views. Each constructor maps that view's children
 * onto the same generic fields, so what a field holds depends on which constructor built the
 * object.
 */
package preference.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

import sk.quarofen.lornevia.config.view.PreferenceBackgroundTypeView;
import sk.quarofen.lornevia.config.view.PreferenceColorTransparencyView;
import sk.quarofen.lornevia.config.view.PreferenceColorView;

public final class ColorPreferenceBinding implements ViewBinding {
    public final View root;
    /**
     * Typed as Object because it holds a PreferenceTitleSubtitleBinding in the first two
     * constructors and a RadioButton in the third.
     */
    public final Object anchor;
    public final View accent;
    public final View colorSwatch;
    /**
     * A ShapeableImageView in the first two constructors, and the third radio button in the
     * background-type constructor.
     */
    public final View image;

    public ColorPreferenceBinding(PreferenceColorTransparencyView preferenceColorTransparencyView, PreferenceTitleSubtitleBinding preferenceTitleSubtitleBinding, ShapeableImageView shapeableImageView, View view, View view2) {
        this.root = preferenceColorTransparencyView;
        this.anchor = preferenceTitleSubtitleBinding;
        this.image = shapeableImageView;
        this.colorSwatch = view;
        this.accent = view2;
    }

    /**
     * Takes the swatch view before the image, the reverse of the transparency constructor's order,
     * but fills the same fields.
     */
    public ColorPreferenceBinding(PreferenceColorView preferenceColorView, PreferenceTitleSubtitleBinding preferenceTitleSubtitleBinding, View view, ShapeableImageView shapeableImageView, View view2) {
        this.root = preferenceColorView;
        this.anchor = preferenceTitleSubtitleBinding;
        this.colorSwatch = view;
        this.image = shapeableImageView;
        this.accent = view2;
    }

    public ColorPreferenceBinding(PreferenceBackgroundTypeView preferenceBackgroundTypeView, RadioGroup radioGroup, RadioButton radioButton, View view, RadioButton radioButton2, RadioButton radioButton3) {
        this.root = preferenceBackgroundTypeView;
        this.anchor = radioButton;
        this.colorSwatch = view;
        this.accent = radioButton2;
        this.image = radioButton3;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
