package app.resources;

/**
 * Styleable attribute arrays and the indices of their entries.
 */
public abstract class StyleableResources {

    /**
     * Each index field gives the position of its attribute in the array before it. An index field
     * with no initializer is 0. The ids are in ascending order, so inserting an id shifts the
     * indices after it.
     */
    public static int[] MainMenuItemViewAttrs = {2130969264, 2130969865, 2130970031};
    /**
     * Index 0, which is 2130969264. The same id is the icon in ReliabilityTipViewAttrs at index 2.
     */
    public static int MainMenuItemViewAttrs_icon;
    public static int MainMenuItemViewAttrs_subtitle = 1;
    public static int MainMenuItemViewAttrs_title = 2;

    public static int[] UserGuideActivityAttributes = {2130968997, 2130968998, 2130968999, 2130969000, 2130969001};
    public static int UserGuideActivityAttributes_cw_tutorial_page3_anim1;
    public static int UserGuideActivityAttributes_cw_tutorial_page3_anim1_placeholder = 1;
    public static int UserGuideActivityAttributes_cw_tutorial_page4_selection = 2;
    public static int UserGuideActivityAttributes_cw_tutorial_page5_launcher = 3;
    public static int UserGuideActivityAttributes_cw_tutorial_page5_settings = 4;

    /**
     * delimiter is declared last but, with no initializer, is index 0, which is 2130969017.
     */
    public static int[] BasePreferenceViewAttrs = {2130969017, 2130969274, 2130969865, 2130970031};
    public static int BasePreferenceViewAttrs_icon_left = 1;
    public static int BasePreferenceViewAttrs_subtitle = 2;
    public static int BasePreferenceViewAttrs_title = 3;
    public static int BasePreferenceViewAttrs_delimiter;

    /**
     * 2130970031 is the title in every array that has one. Its index differs: 2 in
     * MainMenuItemViewAttrs, 3 in BasePreferenceViewAttrs, 0 here.
     */
    public static int[] RadioButtonWithPlayAttrs = {2130970031};
    public static int RadioButtonWithPlayAttrs_title;

    public static int[] ConfigActivityAttributes = {2130968993, 2130968994, 2130968995, 2130968996};
    public static int ConfigActivityAttributes_cw_app_name;
    public static int ConfigActivityAttributes_cw_app_name_config = 1;
    public static int ConfigActivityAttributes_cw_ic_launcher = 2;
    public static int ConfigActivityAttributes_cw_notification_icon_big = 3;

    /**
     * Declared out of index order. button_text is 0, description 1, icon 2 and title 3.
     */
    public static int[] ReliabilityTipViewAttrs = {2130968746, 2130969022, 2130969264, 2130970031};
    public static int ReliabilityTipViewAttrs_button_text;
    public static int ReliabilityTipViewAttrs_title = 3;
    public static int ReliabilityTipViewAttrs_icon = 2;
    public static int ReliabilityTipViewAttrs_description = 1;

    public static int[] ReliabilityGuideViewAttrs = {2130969022, 2130969631};
    public static int ReliabilityGuideViewAttrs_description;
    public static int ReliabilityGuideViewAttrs_number = 1;

}
