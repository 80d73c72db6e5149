package colorpicker3;

import com.google.android.material.textfield.TextInputEditText;

import sk.quarofen.lornevia.colorpicker.view.ColorPickerPreviewView;
import sk.quarofen.lornevia.colorpicker.view.ColorPickerRgbBarView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ColorPickerRgbBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ColorPickerRgbBarView blueBar;
    public final TextInputEditText blueInput;
    public final ColorPickerRgbBarView greenBar;
    public final TextInputEditText greenInput;
    public final TextInputEditText hexInput;
    public final ColorPickerPreviewView preview;
    public final ColorPickerRgbBarView redBar;
    public final TextInputEditText redInput;

    /**
     * After the root, arguments go per channel as bar then input: blue, green, red (the ids' order). The preview sits between green
     * and blue, and the hex input is last. Several arguments share a type, so a swap compiles but
     * wires the wrong views.
     */
    public ColorPickerRgbBinding(ConstraintLayout rootView, ColorPickerRgbBarView colorPickerRgbBarView, TextInputEditText textInputEditText, ColorPickerRgbBarView colorPickerRgbBarView2, TextInputEditText textInputEditText2, ColorPickerPreviewView colorPickerPreviewView, ColorPickerRgbBarView colorPickerRgbBarView3, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4) {
        this.rootView = rootView;
        this.blueBar = colorPickerRgbBarView;
        this.blueInput = textInputEditText;
        this.greenBar = colorPickerRgbBarView2;
        this.greenInput = textInputEditText2;
        this.preview = colorPickerPreviewView;
        this.redBar = colorPickerRgbBarView3;
        this.redInput = textInputEditText3;
        this.hexInput = textInputEditText4;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
