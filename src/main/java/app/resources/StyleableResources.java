/*
 * Exposes Android styleable attribute arrays and the position of each attribute within them, every
 * field copied from the generated R class when this class is first initialised. An array field is
 * what gets passed to obtainStyledAttributes, and the matching index field picks one value out of
 * the returned TypedArray, so each index means something only with the array whose name it starts
 * with. The fields are not final, so they are read at run time and follow whatever R holds in the
 * current build.
 */
package app.resources;

import sk.quarofen.SimpleLorneViaWidget.R;

/**
 * Styleable attribute arrays and the indices of their entries. aapt v1 numbers attributes itself
 * (attr must be its first type), so the arrays and indices come from the generated R, declared in
 * res/values/attrs.xml under the same names.
 */
public abstract class StyleableResources {

    /**
     * Each array field holds the same array object as R.styleable, not a copy, so writing into it
     * would change what R hands out too; the three indices here are positions in
     * MainMenuItemViewAttrs only.
     */
    public static int[] MainMenuItemViewAttrs = R.styleable.MainMenuItemViewAttrs;
    public static int MainMenuItemViewAttrs_icon = R.styleable.MainMenuItemViewAttrs_icon;
    public static int MainMenuItemViewAttrs_subtitle = R.styleable.MainMenuItemViewAttrs_subtitle;
    public static int MainMenuItemViewAttrs_title = R.styleable.MainMenuItemViewAttrs_title;

    /**
     * Each of the five indices below selects one attribute from UserGuideActivityAttributes.
     */
    public static int[] UserGuideActivityAttributes = R.styleable.UserGuideActivityAttributes;
    public static int UserGuideActivityAttributes_cw_tutorial_page3_anim1 = R.styleable.UserGuideActivityAttributes_cw_tutorial_page3_anim1;
    public static int UserGuideActivityAttributes_cw_tutorial_page3_anim1_placeholder = R.styleable.UserGuideActivityAttributes_cw_tutorial_page3_anim1_placeholder;
    public static int UserGuideActivityAttributes_cw_tutorial_page4_selection = R.styleable.UserGuideActivityAttributes_cw_tutorial_page4_selection;
    public static int UserGuideActivityAttributes_cw_tutorial_page5_launcher = R.styleable.UserGuideActivityAttributes_cw_tutorial_page5_launcher;
    public static int UserGuideActivityAttributes_cw_tutorial_page5_settings = R.styleable.UserGuideActivityAttributes_cw_tutorial_page5_settings;

    /**
     * This array also has title and subtitle, as MainMenuItemViewAttrs does, but its indices come
     * from its own array; using one array's index against the other array's TypedArray can read
     * the wrong attribute.
     */
    public static int[] BasePreferenceViewAttrs = R.styleable.BasePreferenceViewAttrs;
    public static int BasePreferenceViewAttrs_icon_left = R.styleable.BasePreferenceViewAttrs_icon_left;
    public static int BasePreferenceViewAttrs_subtitle = R.styleable.BasePreferenceViewAttrs_subtitle;
    public static int BasePreferenceViewAttrs_title = R.styleable.BasePreferenceViewAttrs_title;
    public static int BasePreferenceViewAttrs_delimiter = R.styleable.BasePreferenceViewAttrs_delimiter;

    /**
     * This array has a single index, for title.
     */
    public static int[] RadioButtonWithPlayAttrs = R.styleable.RadioButtonWithPlayAttrs;
    public static int RadioButtonWithPlayAttrs_title = R.styleable.RadioButtonWithPlayAttrs_title;

    /**
     * The four indices below are positions within ConfigActivityAttributes.
     */
    public static int[] ConfigActivityAttributes = R.styleable.ConfigActivityAttributes;
    public static int ConfigActivityAttributes_cw_app_name = R.styleable.ConfigActivityAttributes_cw_app_name;
    public static int ConfigActivityAttributes_cw_app_name_config = R.styleable.ConfigActivityAttributes_cw_app_name_config;
    public static int ConfigActivityAttributes_cw_ic_launcher = R.styleable.ConfigActivityAttributes_cw_ic_launcher;
    public static int ConfigActivityAttributes_cw_notification_icon_big = R.styleable.ConfigActivityAttributes_cw_notification_icon_big;

    /**
     * ReliabilityTipViewAttrs_description and ReliabilityGuideViewAttrs_description are separate
     * indices, each valid only for its own array.
     */
    public static int[] ReliabilityTipViewAttrs = R.styleable.ReliabilityTipViewAttrs;
    public static int ReliabilityTipViewAttrs_button_text = R.styleable.ReliabilityTipViewAttrs_button_text;
    public static int ReliabilityTipViewAttrs_title = R.styleable.ReliabilityTipViewAttrs_title;
    public static int ReliabilityTipViewAttrs_icon = R.styleable.ReliabilityTipViewAttrs_icon;
    public static int ReliabilityTipViewAttrs_description = R.styleable.ReliabilityTipViewAttrs_description;

    public static int[] ReliabilityGuideViewAttrs = R.styleable.ReliabilityGuideViewAttrs;
    public static int ReliabilityGuideViewAttrs_description = R.styleable.ReliabilityGuideViewAttrs_description;
    public static int ReliabilityGuideViewAttrs_number = R.styleable.ReliabilityGuideViewAttrs_number;

}
