/*
 * Integer identifiers, one per layout name, for the reliability tips activity, its guide and tip
 * fragments, and its guide and tip views.
 */
package app.reliability8;

/**
 * The fields are not final, so each read fetches the current value instead of a constant copied in
 * at compile time.
 */
public abstract class ReliabilityLayoutIds {
    public static int activity_reliability_tips = 2131492896;
    public static int fragment_app_batt_opt_guide = 2131492951;
    public static int fragment_reliability_tips_main = 2131492979;
    public static int fragment_generic_app_autostart_guide = 2131492970;
    public static int fragment_generic_batt_opt_guide = 2131492971;
    public static int fragment_samsung_batt_opt_guide = 2131492980;
    public static int fragment_xiaomi_app_autostart_guide = 2131492984;
    public static int fragment_xiaomi_batt_opt_guide = 2131492985;
    public static int fragment_system_batt_opt_guide = 2131492983;

    public static int view_reliability_guide = 2131493092;
    public static int view_reliability_tip = 2131493093;

}
