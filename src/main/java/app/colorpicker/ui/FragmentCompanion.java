package app.colorpicker.ui;

/**
 * Companion of the grid page (kind 6 of the shared fragment companions).
 */
public final class FragmentCompanion {
    public final int kind;

    public FragmentCompanion(int kind) {
        this.kind = kind;
    }

    public final ColorPickerGridFragment newInstance() {
        return new ColorPickerGridFragment();
    }
}
