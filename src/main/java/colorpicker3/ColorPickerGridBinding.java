/*
 * View binding whose only field is a ColorPickerGridView; the constructor stores that view and
 * getRoot returns the same instance.
 */
package colorpicker3;

import sk.quarofen.library.colorpicker.view.ColorPickerGridView;
import androidx.viewbinding.ViewBinding;

public final class ColorPickerGridBinding implements ViewBinding {
    public final ColorPickerGridView gridView;

    public ColorPickerGridBinding(ColorPickerGridView colorPickerGridView) {
        this.gridView = colorPickerGridView;
    }

    @Override
    public ColorPickerGridView getRoot() {
        // The grid view is the layout's root.
        return gridView;
    }
}
