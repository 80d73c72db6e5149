package app.colorpicker.ui;

/**
 * Implemented by the activity that hosts the colour picker pages; the pages reach the current
 * colour through it.
 */
public interface ColorPickerColorListener {
}
