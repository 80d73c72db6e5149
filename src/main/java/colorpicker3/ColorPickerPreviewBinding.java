package colorpicker3;

import sk.quarofen.lornevia.colorpicker.view.ColorPickerHSVView;
import sk.quarofen.lornevia.colorpicker.view.ColorPickerPreviewView;
import androidx.viewbinding.ViewBinding;

public final class ColorPickerPreviewBinding implements ViewBinding {
    public final ColorPickerHSVView hsvView;
    public final ColorPickerPreviewView previewView;

    /**
     * The preview comes before the HSV view, the reverse of the field declaration order. Call
     * sites must follow this order.
     */
    public ColorPickerPreviewBinding(ColorPickerPreviewView colorPickerPreviewView, ColorPickerHSVView colorPickerHSVView) {
        this.previewView = colorPickerPreviewView;
        this.hsvView = colorPickerHSVView;
    }
}
