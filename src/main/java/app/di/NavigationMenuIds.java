/*
 * Holds the same 21 nav_ names as NavigationIds, in the same order, as mutable static ints with
 * their own value range. The values run without gaps from 2131755008 to 2131755028, so each value
 * is 2131755008 plus the name's position counted from zero. For example, nav_backup is fourth and
 * has the value 2131755011.
 */
package app.di;

@SuppressWarnings({"unused", "RedundantSuppression"})
public abstract class NavigationMenuIds {

    public static int nav_ampm_settings = 2131755008;
    public static int nav_application_picker = 2131755009;
    public static int nav_background_settings = 2131755010;
    public static int nav_backup = 2131755011;
    public static int nav_click_action = 2131755012;
    public static int nav_configuration_free = 2131755013;
    public static int nav_date_color_font = 2131755014;
    public static int nav_date_parameters = 2131755015;
    public static int nav_dialog_activity_picker = 2131755016;
    public static int nav_dialog_delimiter = 2131755017;
    public static int nav_dialog_enum = 2131755018;
    public static int nav_dialog_range = 2131755019;
    public static int nav_dialog_theme = 2131755020;
    public static int nav_help_and_about = 2131755021;
    public static int nav_in_app_purchases = 2131755022;
    public static int nav_reliability_tips = 2131755023;
    public static int nav_scale_and_rotate = 2131755024;
    public static int nav_screensaver = 2131755025;
    public static int nav_simple_launcher = 2131755026;
    public static int nav_time_color_font = 2131755027;
    public static int nav_time_parameters = 2131755028;
}
