/*
 * Integer resource IDs for the colour grid's column and row counts.
 */
package colorpicker;

public abstract class Integer {

    public static int grid_columns = 2131361803;
    public static int grid_rows = 2131361804;
}
