/*
 * String resource IDs for the color picker's labels, picker names and the RGB and hex range texts.
 */
package colorpicker;

public abstract class Strings {

    public static int HSV_Picker = 2131951616;
    public static int RGB_Hex = 2131951617;
    public static int RGB_Picker = 2131951618;
    public static int Red_B = 2131951619;
    public static int Red_G = 2131951620;
    public static int Red_R = 2131951621;
    public static int txt_range_HEX = 2131952284;
    public static int txt_range_RGB = 2131952285;
}
