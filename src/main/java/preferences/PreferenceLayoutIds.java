/*
 * Holds mutable static ints in two unbroken runs: three include_ fields from 2131492989 to
 * 2131492991 and eleven view_ fields from 2131493081 to 2131493091. The include_ names resemble
 * the include fields of BackgroundAndPreferenceIds but hold different values, so one cannot be
 * used in place of the other.
 */
package preferences;

@SuppressWarnings({"unused", "RedundantSuppression"})
public abstract class PreferenceLayoutIds {

    public static int include_gradient_colors = 2131492989;
    public static int include_gradient_direction = 2131492990;
    public static int include_preference_common = 2131492991;

    public static int view_preference_background_gradient = 2131493081;
    public static int view_preference_background_type = 2131493082;
    public static int view_preference_checkbox = 2131493083;
    public static int view_preference_click = 2131493084;
    public static int view_preference_color = 2131493085;
    public static int view_preference_color_transparency = 2131493086;
    public static int view_preference_font_date = 2131493087;
    public static int view_preference_font_time = 2131493088;
    public static int view_preference_main_menu = 2131493089;
    public static int view_preference_reliability_alert = 2131493090;
    public static int view_radio_with_play = 2131493091;
}
