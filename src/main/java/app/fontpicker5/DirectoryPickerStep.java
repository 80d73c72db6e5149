package app.fontpicker5;

/**
 * Where the scoped disk page is: no folder chosen yet, listing the chosen folder, listed, or the
 * folder could not be read and another must be chosen.
 */
public enum DirectoryPickerStep {
    CHOOSE_DIRECTORY,
    LOADING,
    LOADED,
    ERROR_DIRECTORY_CHOOSE_AGAIN
}
