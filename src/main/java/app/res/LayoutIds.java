/*
 * Holds integer identifiers as public static int fields of an abstract class, read by name without
 * an instance. The twenty-four values rise with declaration order from 2131492893 to 2131493080
 * and overlap none of the package's other id classes. Because the fields are not final, they are
 * read at run time instead of being inlined as constants, and none can label a switch case.
 */
package app.res;

public abstract class LayoutIds {
    public static int activity_config = 2131492893;
    public static int dialog_app_theme = 2131492932;
    public static int dialog_preference_delimiter = 2131492933;
    public static int dialog_preference_range = 2131492934;
    public static int dialog_widget_picker = 2131492935;
    public static int fragment_config = 2131492953;
    public static int fragment_config_about = 2131492954;
    public static int fragment_config_about_libs = 2131492955;
    public static int fragment_config_ampm_parameters = 2131492956;
    public static int fragment_config_background = 2131492957;
    public static int fragment_config_background_work = 2131492958;
    public static int fragment_config_change_log = 2131492959;
    public static int fragment_config_click_action = 2131492960;
    public static int fragment_config_custom_date_pattern = 2131492961;
    public static int fragment_config_date_color_font = 2131492962;
    public static int fragment_config_date_parameters = 2131492963;
    public static int fragment_config_help_and_about = 2131492964;
    public static int fragment_config_locale = 2131492965;
    /**
     * fragment_config_scale is 2131492967, two above fragment_config_locale, so the
     * fragment_config run from 2131492953 has a gap at this point.
     */
    public static int fragment_config_scale = 2131492967;
    public static int fragment_config_time_color_font = 2131492968;
    public static int fragment_config_time_parameters = 2131492969;
    public static int item_locale = 2131492993;
    public static int item_widget_picker = 2131492995;
    public static int view_gms_native_ad_placeholder = 2131493080;
}
