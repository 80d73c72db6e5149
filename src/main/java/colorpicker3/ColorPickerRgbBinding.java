package colorpicker3;

import com.google.android.material.textfield.TextInputEditText;

import sk.quarofen.lornevia.colorpicker.view.ColorPickerPreviewView;
import sk.quarofen.lornevia.colorpicker.view.ColorPickerRgbBarView;
import androidx.viewbinding.ViewBinding;

public final class ColorPickerRgbBinding implements ViewBinding {
    public final ColorPickerRgbBarView blueBar;
    public final TextInputEditText blueInput;
    public final ColorPickerRgbBarView greenBar;
    public final TextInputEditText greenInput;
    public final TextInputEditText hexInput;
    public final ColorPickerPreviewView preview;
    public final ColorPickerRgbBarView redBar;
    public final TextInputEditText redInput;

    /**
     * Arguments go per channel as bar then input: red, green, blue. The preview sits between green
     * and blue, and the hex input is last. Several arguments share a type, so a swap compiles but
     * wires the wrong views.
     */
    public ColorPickerRgbBinding(ColorPickerRgbBarView colorPickerRgbBarView, TextInputEditText textInputEditText, ColorPickerRgbBarView colorPickerRgbBarView2, TextInputEditText textInputEditText2, ColorPickerPreviewView colorPickerPreviewView, ColorPickerRgbBarView colorPickerRgbBarView3, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4) {
        this.redBar = colorPickerRgbBarView;
        this.redInput = textInputEditText;
        this.greenBar = colorPickerRgbBarView2;
        this.greenInput = textInputEditText2;
        this.preview = colorPickerPreviewView;
        this.blueBar = colorPickerRgbBarView3;
        this.blueInput = textInputEditText3;
        this.hexInput = textInputEditText4;
    }
}
