package app.colorpicker.ui;

import sk.quarofen.library.colorpicker.view.ColorPickerGridView;
import sk.quarofen.lornevia.colorpicker.activity.ColorPickerActivity;

/**
 * Colour listener of the HSV view. It holds the HSV page, whose preview and host activity follow
 * the picked colour.
 */
public final class ColorListenerHolder implements ColorPickerGridView.OnColorChangedListener {
    public final ColorPickerHsvFragment fragment;

    public ColorListenerHolder(ColorPickerHsvFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onColorChanged(int color) {
        fragment.getBinding().previewView.setColor(color);
        ((ColorPickerActivity) fragment.requireActivity()).initialColor = color;
    }
}
