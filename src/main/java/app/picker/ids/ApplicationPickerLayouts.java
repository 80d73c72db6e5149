/*
 * Holds three static integer ids, not final, under the application picker layout names.
 */
package app.picker.ids;

public abstract class ApplicationPickerLayouts {

    public static int application_picker_activity = 2131492903;

    public static int application_picker_fragment = 2131492904;

    public static int application_picker_item_layout = 2131492905;
}
