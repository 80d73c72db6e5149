/*
 * Holds a single static integer id, not final, under the application picker navigation name.
 */
package app.picker.ids;

public abstract class ApplicationPickerNavigation {

    public static int nav_application_picker = 2131755009;
}
