/*
 * View binding that keeps a ConstraintLayout root together with a preview view and an HSV view,
 * and returns that root from getRoot.
 */
package colorpicker3;

import sk.quarofen.lornevia.colorpicker.view.ColorPickerHSVView;
import sk.quarofen.lornevia.colorpicker.view.ColorPickerPreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ColorPickerPreviewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ColorPickerHSVView hsvView;
    public final ColorPickerPreviewView previewView;

    /**
     * Arguments run root, preview, then HSV, unlike the field order; because the types differ, a
     * swap would not compile.
     */
    public ColorPickerPreviewBinding(ConstraintLayout rootView, ColorPickerPreviewView colorPickerPreviewView, ColorPickerHSVView colorPickerHSVView) {
        this.rootView = rootView;
        this.previewView = colorPickerPreviewView;
        this.hsvView = colorPickerHSVView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
