/*
 * Integer ids for three drawable resources, held in non-final static fields.
 */
package inapp.resources;

public abstract class DrawableIds {
    public static int ic_baseline_info_24 = 2131230893;
    public static int ic_premium_no_ads_icon = 2131230936;
    public static int ic_premium_read_aloud = 2131230937;
}
