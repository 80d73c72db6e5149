/*
 * Integer identifiers, keyed by name, for the reliability tips screen: its activity container and
 * toolbar, the navigation actions from the main fragment to each guide, the views inside tip cards
 * and guide steps, the navigation graph, and its fragment destinations.
 */
package app.reliability8;

/**
 * Not final, so readers pick these values up at run time and never get compile-time copies;
 * nothing in this class changes them.
 */
public abstract class ReliabilityTipIds {
    public static int activityFragmentContainer = 2131296370;
    public static int activityAlreTiaToolbar = 2131296371;
    /**
     * One action per guide reached from the main tips fragment; the two Samsung battery actions
     * are told apart by the ranges in their names, 24 to 27 and 28 and up, matching the two
     * Samsung destinations below.
     */
    public static int actionFromMainToAppSettingsOptimization = 2131296326;
    public static int actionFromMainToGenericAppAutostart = 2131296327;
    public static int actionFromMainToGenericBattOptimization = 2131296328;
    public static int actionFromMainToSamsungBattOptimizationFrom24To27 = 2131296329;
    public static int actionFromMainToSamsungBattOptimizationFrom28AndUp = 2131296330;
    public static int actionFromMainToSystemBattOptimization = 2131296331;
    public static int actionFromMainToXiaomiAppAutostart = 2131296332;
    public static int actionFromMainToXiaomiBattOptimization = 2131296333;
    /**
     * Number and description text views of a single guide step.
     */
    public static int reliabilityGuideNumberTxt = 2131297175;
    public static int reliabilityGuideDescriptionTxt = 2131297174;
    /**
     * Tip cards with their title, description, action button and warning icon, plus numbered guide
     * steps per manufacturer; the declaration order does not follow the values.
     */
    public static int reliabilityTipGenericAutostartGuide1 = 2131297185;
    public static int reliabilityTipXiaomiAutostartGuide2 = 2131297193;
    public static int reliabilityTipXiaomiAutostartGuide1 = 2131297192;
    public static int reliabilityTipAppAutoStartXiaomi = 2131297178;
    public static int reliabilityTipAppAutoStartGeneric = 2131297177;
    public static int reliabilityTipDescTxt = 2131297183;
    public static int reliabilityTipXiaomiGuide1 = 2131297194;
    public static int reliabilityTipActionBtn = 2131297176;
    public static int reliabilityTipSamsungGuide1 = 2131297187;
    public static int reliabilityTipBatteryOptimizationXiaomi = 2131297182;
    public static int reliabilityTipSamsungGuide2 = 2131297188;
    public static int reliabilityTipTitleTxt = 2131297190;
    public static int reliabilityTipSamsungGuide3 = 2131297189;
    public static int reliabilityTipBatteryOptimizationGeneric = 2131297179;
    public static int reliabilityTipWarningIcon = 2131297191;
    public static int reliabilityTipXiaomiGuide2 = 2131297195;
    public static int reliabilityTipDontKillMyApp = 2131297184;
    public static int reliabilityTipBatteryOptimizationSamsung = 2131297180;
    public static int reliabilityTipGenericGuide1 = 2131297186;
    public static int reliabilityTipXiaomiGuide3 = 2131297196;
    public static int reliabilityTipBatteryOptimizationSystem = 2131297181;
    /**
     * Graph that holds the destinations listed below.
     */
    public static int nav_reliability_tips = 2131297070;

    /**
     * Destination identifiers; fragment_reliability_tips_main here has a different value from the
     * layout of the same name in ReliabilityLayoutIds, so the two classes cannot be swapped.
     */
    public static int fragment_generic_app_autostart = 2131296868;
    public static int fragment_samsung_batt_optimizationFrom28AndUp = 2131296875;
    public static int fragment_xiaomi_app_autostart = 2131296881;
    public static int fragment_app_settings_optimization = 2131296857;
    public static int fragment_reliability_tips_main = 2131296873;
    public static int fragment_xiaomi_batt_optimization = 2131296882;
    public static int fragment_system_batt_optimization = 2131296878;
    public static int fragment_generic_batt_optimization = 2131296869;
    public static int fragment_samsung_batt_optimizationFrom24To27 = 2131296874;
}
