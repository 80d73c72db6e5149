/*
 * Uses the base picker activity unchanged, filling the whole screen.
 */
package sk.quarofen.library.AppPicker;

public class ApplicationPickerFullScrActivity extends ApplicationPickerAbstractActivity {}
