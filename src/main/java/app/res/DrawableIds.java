/*
 * Holds integer identifiers as public static int fields of an abstract class, read by name without
 * an instance. The sixteen values rise with declaration order from 2131230940. Because the fields
 * are not final, Java reads each value at run time instead of inlining it, and none can serve as a
 * switch case label.
 */
package app.res;

public abstract class DrawableIds {
    public static int ic_search_white_24dp = 2131230940;
    public static int ic_settings_ampm_settings_32dp_01 = 2131230941;
    public static int ic_settings_background_32dp = 2131230942;
    public static int ic_settings_backup_restore_32dp = 2131230943;
    public static int ic_settings_click_32dp = 2131230944;
    public static int ic_settings_date_and_time_32dp = 2131230945;
    public static int ic_settings_date_color_32dp = 2131230946;
    public static int ic_settings_date_settings_32dp = 2131230947;
    public static int ic_settings_help_32dp = 2131230948;
    public static int ic_settings_language_32dp = 2131230949;
    public static int ic_settings_premium_32dp = 2131230950;
    public static int ic_settings_scale_32dp = 2131230951;
    public static int ic_settings_shop_32dp = 2131230952;
    public static int ic_settings_time_color_32dp = 2131230953;
    public static int ic_settings_time_settings_32dp = 2131230954;
    /**
     * item_divider_locale is 2131230959, five above ic_settings_time_settings_32dp, so the values
     * are not one contiguous run.
     */
    public static int item_divider_locale = 2131230959;
}
