/*
 * Resource ID of the color picker's selected-colour drawable.
 */
package colorpicker;

public abstract class Drawable2 {

    public static int ic_color_picker_color_selected_100dp = 2131230906;
}
