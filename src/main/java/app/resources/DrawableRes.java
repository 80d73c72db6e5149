/*
 * Holds drawable resource identifiers as non-final static ints. The values are not contiguous,
 * apart from 2131230907 to 2131230909 for the three ic_common_res icons, so no entry's value
 * follows from its neighbour's.
 */
package app.resources;

public abstract class DrawableRes {
    public static int checkable_item_list_background = 2131230852;
    public static int ic_add_white_24dp = 2131230882;
    public static int ic_common_res_close_white_32dp = 2131230907;
    public static int ic_common_res_done_white_32dp = 2131230908;
    public static int ic_common_res_search_white_24dp = 2131230909;
    public static int ic_menu_premium_24dp = 2131230926;
    public static int ic_notifications_settings_24dp = 2131230934;
    public static int ic_notifications_stop_update_service_24dp = 2131230935;
    public static int ic_warning_gray_32dp = 2131230957;
}
