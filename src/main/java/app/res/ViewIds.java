/*
 * Holds integer identifiers as public static int fields of an abstract class, read by name without
 * an instance. Values rise strictly in declaration order, so none repeats. Their span, 2131296308
 * to 2131297166, stays clear of the ranges in DrawableIds, LayoutIds and MenuIds. Because the
 * fields are not final, Java does not inline them into callers: each read fetches the current
 * value, and none can serve as a switch case label or annotation argument.
 */
package app.res;

public abstract class ViewIds {
    /**
     * The eleven actionFrom fields run from 2131296308 to 2131296337 with jumps, for example
     * 2131296312 straight to 2131296322, so a field's position in this group cannot be found by
     * subtracting the first value.
     */
    public static int actionFromAmPmSettingsToEnumDialog = 2131296308;
    public static int actionFromAmPmSettingsToRangeDialog = 2131296309;
    public static int actionFromBackgroundSettingsToActivityPickerDialog = 2131296310;
    public static int actionFromBackgroundSettingsToRangeDialog = 2131296311;
    public static int actionFromClickActionToEnumDialog = 2131296312;
    public static int actionFromMibeDexToRangeDialog = 2131296322;
    public static int actionFromDateParametersToEnumDialog = 2131296323;
    public static int actionFromScaleAndRotateToRangeDialog = 2131296334;
    public static int actionFromTimeColorFontToRangeDialog = 2131296335;
    public static int actionFromTimeSettingsToDelimiterDialog = 2131296336;
    public static int actionFromTimeSettingsToRangeDialog = 2131296337;
    /**
     * The nine activityConfig fields are consecutive, 2131296359 to 2131296367. In declaration
     * order, each one is activityConfigAddWidgetFAB plus its zero-based position, so
     * activityConfigToolbar is that value plus 8.
     */
    public static int activityConfigAddWidgetFAB = 2131296359;
    public static int activityConfigAppbarLayout = 2131296360;
    public static int activityConfigFragmentContainer = 2131296361;
    public static int activityConfigGuidelineHorizontal = 2131296362;
    public static int activityConfigGuidelineVertical = 2131296363;
    public static int activityConfigPreviewContainer = 2131296364;
    public static int activityConfigPreviewImage = 2131296365;
    public static int activityConfigPreviewProgressIndicator = 2131296366;
    public static int activityConfigToolbar = 2131296367;
    /**
     * adAttribution and backgroundWorkNotificationSetupBtn stand alone at 2131296381 and
     * 2131296432. They lie 14, 51 and 88 away from their neighbours in turn.
     */
    public static int adAttribution = 2131296381;
    public static int backgroundWorkNotificationSetupBtn = 2131296432;
    public static int configAdViewCardView = 2131296520;
    public static int configAdViewContainer = 2131296521;
    /**
     * Value order, not name order, decides where a field sits. The thirteen consecutive melvaLin
     * fields, 2131296522 to 2131296534, come between configAdViewContainer and
     * configBackgroundBitmapPref because their numbers fall there.
     */
    public static int melvaLinColorPref = 2131296522;
    public static int melvaLinColorTransparencyPref = 2131296523;
    public static int melvaLinCustomShadowColorPref = 2131296524;
    public static int melvaLinParamEnableCustomPref = 2131296525;
    public static int melvaLinParamEnableCustomShadowPref = 2131296526;
    public static int melvaLinParamEnablePref = 2131296527;
    public static int melvaLinParamEnableShadowPref = 2131296528;
    public static int melvaLinParamLettercasePref = 2131296529;
    public static int melvaLinParamPositionPref = 2131296530;
    public static int melvaLinScrollView = 2131296531;
    public static int melvaLinShadowOffsetXPref = 2131296532;
    public static int melvaLinShadowOffsetYPref = 2131296533;
    public static int melvaLinShadowRadiusPref = 2131296534;
    /**
     * The twelve configBackground fields continue without a gap, from 2131296535 to 2131296546.
     */
    public static int configBackgroundBitmapPref = 2131296535;
    public static int configBackgroundColorBackgroundCard = 2131296536;
    public static int configBackgroundColorOpacityPref = 2131296537;
    public static int configBackgroundColorPref = 2131296538;
    public static int configBackgroundEnablePref = 2131296539;
    public static int configBackgroundForceRoundedCornersPref = 2131296540;
    public static int configBackgroundGradientBackgroundCard = 2131296541;
    public static int configBackgroundGradientSetupPref = 2131296542;
    public static int configBackgroundImageBackgroundCard = 2131296543;
    public static int configBackgroundRoundedCornersPref = 2131296544;
    public static int configBackgroundScrollView = 2131296545;
    public static int configBackgroundType = 2131296546;
    /**
     * The click fields form four groups of four. The action group takes 2131296547 to 2131296550,
     * then configClickActionScrollView takes 2131296551. The launch app, quadrant and read aloud
     * groups start at 2131296552, 2131296556 and 2131296560. Within a group, the digit in the name
     * minus one is the offset from that group's first field: configClickQuadrant3 is 2131296556
     * plus 2, which gives 2131296558.
     */
    public static int configClickAction1 = 2131296547;
    public static int configClickAction2 = 2131296548;
    public static int configClickAction3 = 2131296549;
    public static int configClickAction4 = 2131296550;
    public static int configClickActionScrollView = 2131296551;
    public static int configClickLaunchApp1 = 2131296552;
    public static int configClickLaunchApp2 = 2131296553;
    public static int configClickLaunchApp3 = 2131296554;
    public static int configClickLaunchApp4 = 2131296555;
    public static int configClickQuadrant1 = 2131296556;
    public static int configClickQuadrant2 = 2131296557;
    public static int configClickQuadrant3 = 2131296558;
    public static int configClickQuadrant4 = 2131296559;
    public static int configClickReadAloud1 = 2131296560;
    public static int configClickReadAloud2 = 2131296561;
    public static int configClickReadAloud3 = 2131296562;
    public static int configClickReadAloud4 = 2131296563;
    /**
     * The twenty-one configDate fields are consecutive, 2131296564 to 2131296584, and
     * configHelpAndAboutAbout takes the next value.
     */
    public static int configDateCapitalisationPref = 2131296564;
    public static int configDateColorPref = 2131296565;
    public static int configDateColorScrollView = 2131296566;
    public static int configDateColorTransparencyPref = 2131296567;
    public static int configDateCustomShadowEnablePref = 2131296568;
    public static int configDateFontPref = 2131296569;
    public static int configDateOutlinesColorPref = 2131296570;
    public static int configDateOutlinesEnablePref = 2131296571;
    public static int configDateOutlinesShadowEnablePref = 2131296572;
    public static int configDateOutlinesWidthPref = 2131296573;
    public static int configDateParamCustomPatternPref = 2131296574;
    public static int configDateParamEnableCustomFormatPref = 2131296575;
    public static int configDateParamEnablePref = 2131296576;
    public static int configDateParamPatternPref = 2131296577;
    public static int configDateParamPositionPref = 2131296578;
    public static int configDateParamScrollView = 2131296579;
    public static int configDateShadowColorPref = 2131296580;
    public static int configDateShadowEnablePref = 2131296581;
    public static int configDateShadowOffsetXPref = 2131296582;
    public static int configDateShadowOffsetYPref = 2131296583;
    public static int configDateShadowRadiusPref = 2131296584;
    /**
     * Eleven configHelpAndAbout fields take 2131296585 to 2131296595. Sixteen configItem fields
     * follow at 2131296596 to 2131296611, so the two prefixes share one unbroken stretch.
     */
    public static int configHelpAndAboutAbout = 2131296585;
    public static int configHelpAndAboutChangeLog = 2131296586;
    public static int configHelpAndAboutLicenses = 2131296587;
    public static int configHelpAndAboutNotification = 2131296588;
    public static int configHelpAndAboutPrivacyPolicy = 2131296589;
    public static int configHelpAndAboutPrivacySettings = 2131296590;
    public static int configHelpAndAboutProgressIndicator = 2131296591;
    public static int configHelpAndAboutReliabilityAlert = 2131296592;
    public static int configHelpAndAboutReview = 2131296593;
    public static int configHelpAndAboutScrollView = 2131296594;
    public static int configHelpAndAboutSendEmail = 2131296595;
    public static int configItemAmpmParameters = 2131296596;
    public static int configItemBackgroundParameters = 2131296597;
    public static int configItemBackupAndRestore = 2131296598;
    public static int configItemClickParameters = 2131296599;
    public static int configItemDateColorAndFont = 2131296600;
    public static int configItemDateParameters = 2131296601;
    public static int configItemHelpAndAbout = 2131296602;
    public static int configItemLocale = 2131296603;
    public static int configItemMoreApps = 2131296604;
    public static int configItemReliabilityAlert = 2131296605;
    public static int configItemReliabilityAlertCardView = 2131296606;
    public static int configItemScaleAndRotate = 2131296607;
    public static int configItemTimeAndDateSystemSettings = 2131296608;
    public static int configItemTimeColorAndFont = 2131296609;
    public static int configItemTimeParameters = 2131296610;
    public static int configItemUpgradeApp = 2131296611;
    /**
     * The six configScale fields take 2131296612 to 2131296617, and configScrollView follows at
     * 2131296618.
     */
    public static int configScaleResizeAmpmPref = 2131296612;
    public static int configScaleResizeDatePref = 2131296613;
    public static int configScaleResizeTimePref = 2131296614;
    public static int configScaleRotatePref = 2131296615;
    public static int configScaleScrollView = 2131296616;
    public static int configScaleWidgetSizePref = 2131296617;
    public static int configScrollView = 2131296618;
    /**
     * The twenty-four configTime fields take 2131296619 to 2131296642 in declaration order.
     */
    public static int configTimeColorPref = 2131296619;
    public static int configTimeColorScrollView = 2131296620;
    public static int configTimeColorTransparencyPref = 2131296621;
    public static int configTimeCustomShadowEnablePref = 2131296622;
    public static int configTimeFontPref = 2131296623;
    public static int configTimeOutlinesColorPref = 2131296624;
    public static int configTimeOutlinesEnablePref = 2131296625;
    public static int configTimeOutlinesShadowEnablePref = 2131296626;
    public static int configTimeOutlinesWidthPref = 2131296627;
    public static int configTimeParamAvoidDelayedPref = 2131296628;
    public static int configTimeParamCenteringTimePref = 2131296629;
    public static int configTimeParamMinutesDelimiterPref = 2131296630;
    public static int configTimeParamOffsetPref = 2131296631;
    public static int configTimeParamScrollView = 2131296632;
    public static int configTimeParamSecondsDelimiterPref = 2131296633;
    public static int configTimeParamShow12Pref = 2131296634;
    public static int configTimeParamShowAlarmPref = 2131296635;
    public static int configTimeParamShowHour2ChPref = 2131296636;
    public static int configTimeParamShowSecPref = 2131296637;
    public static int configTimeShadowColorPref = 2131296638;
    public static int configTimeShadowEnablePref = 2131296639;
    public static int configTimeShadowOffsetXPref = 2131296640;
    public static int configTimeShadowOffsetYPref = 2131296641;
    /**
     * configTimeShadowRadiusPref, 2131296642, closes an unbroken stretch that began with
     * configAdViewCardView at 2131296520: 123 fields, one for each value.
     */
    public static int configTimeShadowRadiusPref = 2131296642;
    /**
     * After a jump of 30 from 2131296642, the dialog fields start at 2131296672 and run unbroken
     * to dialogDelimiterPreviewTxtClock at 2131296696, twenty-five fields in all.
     */
    public static int dialogAboutScrollView = 2131296672;
    public static int dialogAppThemeDynamicColorsFrame = 2131296673;
    public static int dialogAppThemeDynamicColorsRadioGroup = 2131296674;
    public static int dialogAppThemeRadioDarkTheme = 2131296675;
    public static int dialogAppThemeRadioDynamicColorsNo = 2131296676;
    public static int dialogAppThemeRadioDynamicColorsYes = 2131296677;
    public static int dialogAppThemeRadioGroup = 2131296678;
    public static int dialogAppThemeRadioLightTheme = 2131296679;
    public static int dialogAppThemeRadioSystemTheme = 2131296680;
    public static int dialogAppThemeTitleDynamicColors = 2131296681;
    public static int dialogAppThemeTitleTheme = 2131296682;
    public static int dialogCustomDateEnterMaskEditText = 2131296683;
    public static int dialogCustomDateEnterMaskTextInputLayout = 2131296684;
    public static int dialogCustomDatePredefinedMasksBtn = 2131296685;
    public static int dialogCustomDatePreviewTxt = 2131296686;
    public static int dialogDelimiterBtn1 = 2131296687;
    public static int dialogDelimiterBtn2 = 2131296688;
    public static int dialogDelimiterBtn3 = 2131296689;
    public static int dialogDelimiterBtn4 = 2131296690;
    public static int dialogDelimiterBtn5 = 2131296691;
    /**
     * The digit in a dialogDelimiterBtn name is not an offset from dialogDelimiterBtn1.
     * dialogDelimiterBtn7 is 2131296692, only five above dialogDelimiterBtn1 at 2131296687, and
     * directly after dialogDelimiterBtn5 at 2131296691.
     */
    public static int dialogDelimiterBtn7 = 2131296692;
    public static int dialogDelimiterBtn8 = 2131296693;
    public static int dialogDelimiterBtn9 = 2131296694;
    public static int dialogDelimiterCustomEditText = 2131296695;
    public static int dialogDelimiterPreviewTxtClock = 2131296696;
    /**
     * The values thin out from here. dialogWidgetPickerRecyclerView and the five underscore-named
     * dialog fields take 2131296704, 2131296705, 2131296707, 2131296708, 2131296710 and
     * 2131296711, with no field at 2131296706 or 2131296709.
     */
    public static int dialogWidgetPickerRecyclerView = 2131296704;
    public static int dialog_activity_picker = 2131296705;
    public static int dialog_delimiter = 2131296707;
    public static int dialog_enum = 2131296708;
    public static int dialog_range = 2131296710;
    public static int dialog_theme = 2131296711;
    /**
     * fragmentAboutLibsRecyclerView and fragmentAboutVersionTxt sit at 2131296808 and 2131296809.
     * The five fragmentLocalePicker fields then run consecutively from 2131296851 to 2131296855.
     */
    public static int fragmentAboutLibsRecyclerView = 2131296808;
    public static int fragmentAboutVersionTxt = 2131296809;
    public static int fragmentLocalePickerAppBarLayout = 2131296851;
    public static int fragmentLocalePickerRecyclerView = 2131296852;
    public static int fragmentLocalePickerSearchBar = 2131296853;
    public static int fragmentLocalePickerSearchRecyclerView = 2131296854;
    public static int fragmentLocalePickerSearchView = 2131296855;
    /**
     * Camel-case and underscore names share one sequence. fragment_ampm_settings, 2131296856,
     * directly follows fragmentLocalePickerSearchView at 2131296855, and the underscore fragment
     * fields then step unevenly up to 2131296880.
     */
    public static int fragment_ampm_settings = 2131296856;
    public static int fragment_background_settings = 2131296859;
    public static int fragment_click_action = 2131296861;
    public static int fragment_date_color_font = 2131296864;
    public static int fragment_date_parameters = 2131296865;
    public static int fragment_help_and_about = 2131296870;
    public static int fragment_scale_and_rotate = 2131296876;
    public static int fragment_time_color_font = 2131296879;
    public static int fragment_time_parameters = 2131296880;
    /**
     * includeNativeAdPlaceholder, 2131296930, and nativeAdPlaceholder, 2131297052, hold different
     * values, so one name cannot stand in for the other.
     */
    public static int includeNativeAdPlaceholder = 2131296930;
    /**
     * The four itemLocale fields take 2131296941 to 2131296944, and the five itemWidgetPicker
     * fields take 2131296948 to 2131296952; each run is consecutive.
     */
    public static int itemLocaleContainer = 2131296941;
    public static int itemLocaleDisplayLocalizedTxt = 2131296942;
    public static int itemLocaleDisplayNativeTxt = 2131296943;
    public static int itemLocaleRadioBtn = 2131296944;
    public static int itemWidgetPickerDescriptionTxt = 2131296948;
    public static int itemWidgetPickerImg = 2131296949;
    public static int itemWidgetPickerLayout = 2131296950;
    public static int itemWidgetPickerNameTxt = 2131296951;
    public static int itemWidgetPickerPreviewContainer = 2131296952;
    /**
     * The menu_item fields run from 2131297007 to 2131297018, with no field at 2131297012 between
     * menu_item_reset and menu_item_search_menu. None of them equals a value in MenuIds, whose two
     * fields sit at 2131623940 and 2131623941.
     */
    public static int menu_item_about = 2131297007;
    public static int menu_item_ads_inspector = 2131297008;
    public static int menu_item_allow_notifications = 2131297009;
    public static int menu_item_recommendations = 2131297010;
    public static int menu_item_reset = 2131297011;
    public static int menu_item_search_menu = 2131297013;
    public static int menu_item_set_as_screen_saver = 2131297014;
    public static int menu_item_theme = 2131297015;
    public static int menu_item_update = 2131297016;
    public static int menu_item_upgrade_to_premium = 2131297017;
    public static int menu_item_user_guide = 2131297018;
    public static int nativeAdPlaceholder = 2131297052;
    /**
     * The nav fields step unevenly from 2131297053 to 2131297075. Only nav_date_color_font through
     * nav_help_and_about run consecutively, from 2131297060 to 2131297067.
     */
    public static int nav_ampm_settings = 2131297053;
    public static int nav_background_settings = 2131297055;
    public static int nav_click_action = 2131297057;
    public static int nav_date_color_font = 2131297060;
    public static int nav_date_parameters = 2131297061;
    public static int nav_dialog_activity_picker = 2131297062;
    public static int nav_dialog_delimiter = 2131297063;
    public static int nav_dialog_enum = 2131297064;
    /**
     * nav_dialog_range is 2131297065 and dialog_range is 2131296710, so these two similar names
     * hold different numbers and are not interchangeable.
     */
    public static int nav_dialog_range = 2131297065;
    public static int nav_dialog_theme = 2131297066;
    public static int nav_help_and_about = 2131297067;
    public static int nav_scale_and_rotate = 2131297071;
    public static int nav_time_color_font = 2131297074;
    public static int nav_time_parameters = 2131297075;
    /**
     * optionalSpacer stands alone at 2131297120, 45 above nav_time_parameters and 43 below
     * rangeDialogCurrentValueTxt.
     */
    public static int optionalSpacer = 2131297120;
    /**
     * The four rangeDialog fields, 2131297163 to 2131297166, hold the largest values in the class.
     * The top one sits 858 above the smallest, actionFromAmPmSettingsToEnumDialog.
     */
    public static int rangeDialogCurrentValueTxt = 2131297163;
    public static int rangeDialogMinusBtn = 2131297164;
    public static int rangeDialogPlusBtn = 2131297165;
    public static int rangeDialogValueSlider = 2131297166;
}
