package app.colorpicker.ui;

/**
 * Companion of the HSV page.
 */
public final class HsvFragmentCompanion {
    public final ColorPickerHsvFragment newInstance() {
        return new ColorPickerHsvFragment();
    }
}
