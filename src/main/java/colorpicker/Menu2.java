/*
 * Menu resource ID of the color picker's menu.
 */
package colorpicker;

public abstract class Menu2 {

    public static int color_picker_menu = 2131623938;
}
