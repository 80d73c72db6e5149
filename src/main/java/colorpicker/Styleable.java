package colorpicker;

public abstract class Styleable {

    /**
     * Each array lists attribute IDs. Each matching index constant is a position in that array.
     */
    public static int[] ColorPickerGridView = { 2130969227 };
    public static int ColorPickerGridView_grid_max_size = 0;
    /**
     * For example, ColorPickerHSVView_cpv_sliderColor = 2 selects the third ID. Reordering an
     * array means updating its index constants.
     */
    public static int[] ColorPickerHSVView = { 2130968975, 2130968976, 2130968977 };
    public static int ColorPickerHSVView_cpv_borderColor = 0;
    public static int ColorPickerHSVView_cpv_borderSize = 1;
    public static int ColorPickerHSVView_cpv_sliderColor = 2;
    public static int[] ColorPickerPreviewView = { 2130968973, 2130968974 };
    public static int ColorPickerPreviewView_cpp_borderColor = 0;
    public static int ColorPickerPreviewView_cpp_borderSize = 1;
    public static int[] ColorPickerRgbBarView = { 2130969731, 2130969732, 2130969733, 2130969734, 2130969735 };
    public static int ColorPickerRgbBarView_rgb_bar_length = 0;
    public static int ColorPickerRgbBarView_rgb_bar_pointer_halo_color = 1;
    public static int ColorPickerRgbBarView_rgb_bar_pointer_halo_radius = 2;
    public static int ColorPickerRgbBarView_rgb_bar_pointer_radius = 3;
    public static int ColorPickerRgbBarView_rgb_bar_thickness = 4;
}
