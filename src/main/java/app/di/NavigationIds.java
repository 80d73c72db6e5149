/*
 * Holds five groups of mutable static ints, sorted by name prefix: action, ad, nav_, fragment_ and
 * dialog_. Within each group the values ascend in declaration order, and the ranges of the groups
 * do not overlap, so each value here names exactly one field. Nothing is final, so the values are
 * read at run time and cannot be switch labels; code that compares against them must use if/else
 * chains.
 */
package app.di;

@SuppressWarnings({"unused", "RedundantSuppression"})
public abstract class NavigationIds {

    // The 31 action fields form one unbroken run from 2131296307 to 2131296337, rising by one per
    // line, and each name has the form From<source>To<target>.
    public static int actionFromActivityToAppThemeDialog = 2131296307;
    public static int actionFromAmPmSettingsToEnumDialog = 2131296308;
    public static int actionFromAmPmSettingsToRangeDialog = 2131296309;
    public static int actionFromBackgroundSettingsToActivityPickerDialog = 2131296310;
    public static int actionFromBackgroundSettingsToRangeDialog = 2131296311;
    public static int actionFromClickActionToEnumDialog = 2131296312;
    public static int actionFromConfigToAmPmSettings = 2131296313;
    public static int actionFromConfigToBackgroundSettings = 2131296314;
    public static int actionFromConfigToClickAction = 2131296315;
    public static int actionFromConfigToMibeDex = 2131296316;
    public static int actionFromConfigToDateParameters = 2131296317;
    public static int actionFromConfigToHelpAndAbout = 2131296318;
    public static int actionFromConfigToScaleAndRotate = 2131296319;
    public static int actionFromConfigToTimeColorFont = 2131296320;
    public static int actionFromConfigToTimeParameters = 2131296321;
    public static int actionFromMibeDexToRangeDialog = 2131296322;
    public static int actionFromDateParametersToEnumDialog = 2131296323;
    public static int actionFromInAppPurchasesToFeaturePack1Detail = 2131296324;
    public static int actionFromInAppPurchasesToNoAdsDetail = 2131296325;
    public static int actionFromMainToAppSettingsOptimization = 2131296326;
    public static int actionFromMainToGenericAppAutostart = 2131296327;
    public static int actionFromMainToGenericBattOptimization = 2131296328;
    public static int actionFromMainToSamsungBattOptimizationFrom24To27 = 2131296329;
    public static int actionFromMainToSamsungBattOptimizationFrom28AndUp = 2131296330;
    public static int actionFromMainToSystemBattOptimization = 2131296331;
    public static int actionFromMainToXiaomiAppAutostart = 2131296332;
    public static int actionFromMainToXiaomiBattOptimization = 2131296333;
    public static int actionFromScaleAndRotateToRangeDialog = 2131296334;
    public static int actionFromTimeColorFontToRangeDialog = 2131296335;
    public static int actionFromTimeSettingsToDelimiterDialog = 2131296336;
    public static int actionFromTimeSettingsToRangeDialog = 2131296337;

    // The seven ad fields are a second unbroken run, from 2131296381 to 2131296387, in
    // alphabetical order of name.
    public static int adAttribution = 2131296381;
    public static int adBody = 2131296382;
    public static int adCallToAction = 2131296383;
    public static int adHeadline = 2131296384;
    public static int adIcon = 2131296385;
    public static int adMedia = 2131296386;
    public static int adSocialContext = 2131296387;

    // These nav_ names also appear in NavigationMenuIds with different values; for example
    // nav_backup is 2131297056 here and 2131755011 there. Always qualify them with the class name,
    // because an unqualified use after static-importing both classes is ambiguous and does not
    // compile.
    public static int nav_ampm_settings = 2131297053;
    public static int nav_application_picker = 2131297054;
    public static int nav_background_settings = 2131297055;
    public static int nav_backup = 2131297056;
    public static int nav_click_action = 2131297057;
    public static int nav_configuration_free = 2131297058;
    public static int nav_date_color_font = 2131297060;
    public static int nav_date_parameters = 2131297061;
    public static int nav_dialog_activity_picker = 2131297062;
    public static int nav_dialog_delimiter = 2131297063;
    public static int nav_dialog_enum = 2131297064;
    public static int nav_dialog_range = 2131297065;
    public static int nav_dialog_theme = 2131297066;
    public static int nav_help_and_about = 2131297067;
    public static int nav_in_app_purchases = 2131297069;
    public static int nav_reliability_tips = 2131297070;
    public static int nav_scale_and_rotate = 2131297071;
    public static int nav_screensaver = 2131297072;
    public static int nav_simple_launcher = 2131297073;
    public static int nav_time_color_font = 2131297074;
    public static int nav_time_parameters = 2131297075;

    // The fragment_ values climb from 2131296856 to 2131296882 in the same order as the names, so
    // line order matches value order.
    public static int fragment_ampm_settings = 2131296856;
    public static int fragment_app_settings_optimization = 2131296857;
    public static int fragment_application_picker = 2131296858;
    public static int fragment_background_settings = 2131296859;
    public static int fragment_backup_list = 2131296860;
    public static int fragment_click_action = 2131296861;
    public static int fragment_config_main = 2131296862;
    public static int fragment_date_color_font = 2131296864;
    public static int fragment_date_parameters = 2131296865;
    public static int fragment_detail_feature_pack1 = 2131296866;
    public static int fragment_detail_no_ads = 2131296867;
    public static int fragment_generic_app_autostart = 2131296868;
    public static int fragment_generic_batt_optimization = 2131296869;
    public static int fragment_help_and_about = 2131296870;
    public static int fragment_in_app_purchases = 2131296871;
    public static int fragment_main_simple_launcher = 2131296872;
    public static int fragment_reliability_tips_main = 2131296873;
    public static int fragment_samsung_batt_optimizationFrom24To27 = 2131296874;
    public static int fragment_samsung_batt_optimizationFrom28AndUp = 2131296875;
    public static int fragment_scale_and_rotate = 2131296876;
    public static int fragment_screensaver_config = 2131296877;
    public static int fragment_system_batt_optimization = 2131296878;
    public static int fragment_time_color_font = 2131296879;
    public static int fragment_time_parameters = 2131296880;
    public static int fragment_xiaomi_app_autostart = 2131296881;
    public static int fragment_xiaomi_batt_optimization = 2131296882;

    // The dialog_ values from 2131296705 to 2131296711 are not consecutive. The value 2131296709,
    // which lies between dialog_enum and dialog_range, belongs to
    // BackgroundAndPreferenceIds.dialog_fullscreen_ok instead.
    public static int dialog_activity_picker = 2131296705;
    public static int dialog_delimiter = 2131296707;
    public static int dialog_enum = 2131296708;
    public static int dialog_range = 2131296710;
    public static int dialog_theme = 2131296711;
}
