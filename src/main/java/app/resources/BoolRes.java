/*
 * Holds four boolean resource identifiers; the values skip 2131034120 between is_tablet and
 * widget_offer_ultra_wide.
 */
package app.resources;

public abstract class BoolRes {
    public static int is_landscape = 2131034118;
    public static int is_tablet = 2131034119;
    public static int widget_offer_ultra_wide = 2131034121;
    public static int widget_offer_wide = 2131034122;
}
