package app.fontpicker5;

/**
 * Implemented by the activity that hosts the font picker pages; the pages hand their pick to it.
 */
public interface FontPickerActionListener {
}
