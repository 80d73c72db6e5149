/*
 * Layout resource IDs for the color picker activity and its grid, HSV and RGB fragments.
 */
package colorpicker;

public abstract class Layout {

    public static int color_picker_activity = 2131492912;
    public static int color_picker_fragment_grid = 2131492913;
    public static int color_picker_fragment_hsv2 = 2131492914;
    public static int color_picker_fragment_rgb2 = 2131492915;
}
