/*
 * Re-exports the app's generated styleable attributes for the color picker's custom views, copied
 * when the class is initialised. Each int[] names an attribute set to pass to
 * obtainStyledAttributes. Each int beside it is the index of one attribute in the TypedArray that
 * this call returns.
 */
package colorpicker;

import sk.quarofen.SimpleLorneViaWidget.R;

public abstract class Styleable {

    /**
     * An array and its index fields belong together: an index read from one view's TypedArray is
     * valid only for the array it was declared with.
     */
    public static int[] ColorPickerGridView = R.styleable.ColorPickerGridView;
    public static int ColorPickerGridView_grid_max_size = R.styleable.ColorPickerGridView_grid_max_size;
    public static int[] ColorPickerHSVView = R.styleable.ColorPickerHSVView;
    public static int ColorPickerHSVView_cpv_borderColor = R.styleable.ColorPickerHSVView_cpv_borderColor;
    public static int ColorPickerHSVView_cpv_borderSize = R.styleable.ColorPickerHSVView_cpv_borderSize;
    public static int ColorPickerHSVView_cpv_sliderColor = R.styleable.ColorPickerHSVView_cpv_sliderColor;
    public static int[] ColorPickerPreviewView = R.styleable.ColorPickerPreviewView;
    public static int ColorPickerPreviewView_cpp_borderColor = R.styleable.ColorPickerPreviewView_cpp_borderColor;
    public static int ColorPickerPreviewView_cpp_borderSize = R.styleable.ColorPickerPreviewView_cpp_borderSize;
    public static int[] ColorPickerRgbBarView = R.styleable.ColorPickerRgbBarView;
    public static int ColorPickerRgbBarView_rgb_bar_length = R.styleable.ColorPickerRgbBarView_rgb_bar_length;
    public static int ColorPickerRgbBarView_rgb_bar_pointer_halo_color = R.styleable.ColorPickerRgbBarView_rgb_bar_pointer_halo_color;
    public static int ColorPickerRgbBarView_rgb_bar_pointer_halo_radius = R.styleable.ColorPickerRgbBarView_rgb_bar_pointer_halo_radius;
    public static int ColorPickerRgbBarView_rgb_bar_pointer_radius = R.styleable.ColorPickerRgbBarView_rgb_bar_pointer_radius;
    public static int ColorPickerRgbBarView_rgb_bar_thickness = R.styleable.ColorPickerRgbBarView_rgb_bar_thickness;
}
