/*
 * Holds mutable static ints in groups: gradient controls, includes, main menu items, preference
 * widgets and reliability alert views. CheckedChangeListener compares a RadioGroup's checkedId
 * against the three background fields with if/else chains, because non-final fields cannot be
 * switch labels.
 */
package preferences;

@SuppressWarnings({"unused", "RedundantSuppression"})
public abstract class BackgroundAndPreferenceIds {

    // The angle buttons are declared in angle order, but their values are not in that order: 0 is
    // 2131296425, 180 is 2131296426, 270 is 2131296427 and 90 is 2131296428. Do not derive one
    // value from another by arithmetic.
    public static int backgroundGradientAngleButton0 = 2131296425;
    public static int backgroundGradientAngleButton90 = 2131296428;
    public static int backgroundGradientAngleButton180 = 2131296426;
    public static int backgroundGradientAngleButton270 = 2131296427;
    public static int backgroundGradientColorButton1 = 2131296429;
    public static int backgroundGradientColorButton2 = 2131296430;
    public static int backgroundGradientPositionSlider = 2131296431;

    public static int dialog_fullscreen_ok = 2131296709;

    public static int includeColor = 2131296928;
    public static int includeDirection = 2131296929;
    public static int includePreferenceCommon = 2131296931;

    public static int itemMainMenuIconImg = 2131296945;
    public static int itemMainMenuSubtitleTxt = 2131296946;
    public static int itemMainMenuTitleTxt = 2131296947;

    public static int preferenceBackgroundRadioGroup = 2131297139;

    public static int preferenceCheckbox = 2131297140;
    public static int preferenceSelectionRadioBtn = 2131297152;

    public static int preferencePlayBtn = 2131297151;

    // preferenceColorBackground (2131297141), preferenceImageBackground (2131297150) and
    // preferenceGradientBackground (2131297149) select BACKGROUND_COLOR, BACKGROUND_IMAGE and
    // BACKGROUND_GRADIENT in CheckedChangeListener. Any other checked id leaves the background
    // type unchanged.
    public static int preferenceColorBackground = 2131297141;
    public static int preferenceColorPreviewBackground = 2131297143;

    public static int preferenceColorTransparencyBackground = 2131297144;

    public static int preferenceColorTransparencyPreview = 2131297145;

    public static int preferenceDelimiter = 2131297146;
    public static int preferenceGradientBackground = 2131297149;
    public static int preferenceImageBackground = 2131297150;
    public static int preferenceSubtitleTxt = 2131297153;
    public static int preferenceTitleTxt = 2131297154;
    public static int preferenceColorPreview = 2131297142;

    public static int preferenceFontDatePreviewTxt = 2131297147;
    public static int preferenceFontTimePreviewTxt = 2131297148;

    public static int reliabilityAlertAnimation = 2131297171;
    public static int reliabilityAlertDescTxt = 2131297172;
    public static int reliabilityAlertTitleTxt = 2131297173;
}
