package colorpicker3;

import sk.quarofen.lornevia.colorpicker.view.ColorPickerGridView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the grid view. No separate root field is kept.
 */
public final class ColorPickerGridBinding implements ViewBinding {
    public final ColorPickerGridView gridView;

    public ColorPickerGridBinding(ColorPickerGridView colorPickerGridView) {
        this.gridView = colorPickerGridView;
    }
}
