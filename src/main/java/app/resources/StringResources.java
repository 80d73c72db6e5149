/*
 * Holds Android string resource ids as hard-coded int values, one public static field per string,
 * for other code to pass wherever a string id is expected. The class is abstract and declares only
 * static members, so it is used through the class name rather than as an instance. The fields are
 * not final, so they are not compile-time constants: each read fetches the current value at run
 * time, any code can reassign one, and none can serve as a switch case label. Each value has to
 * equal the id that the built resource table gives that same name, because nothing here looks the
 * number up.
 */
package app.resources;

/**
 * String resource ids.
 */
public abstract class StringResources {

    /**
     * Values rise with the sorted order of the names, not with the order of declaration:
     * common_res_discard, _palette, _save and _save_changes take 2131951706 through 2131951709 in
     * that order. Neighbouring values often differ by one, so a slip of one in a value points at a
     * neighbouring string without any error.
     */
    public static int common_res_discard = 2131951706;
    public static int common_res_palette = 2131951707;
    public static int common_res_save = 2131951708;
    public static int common_res_save_changes = 2131951709;

    /**
     * ad_attribution is declared last but has the smallest value of the three, 2131951651,
     * matching "ad" sorting before "amPm"; the values here are explicit literals, so declaration
     * order never decides a value.
     */
    public static int amPmLowerCase = 2131951652;
    public static int amPmUpperCase = 2131951653;
    public static int ad_attribution = 2131951651;

    /**
     * cont has 2131951712, between common_res_save_changes at 2131951709 and defCustomMask at
     * 2131951717; date_and_time, declared further down, takes 2131951716 in that same range.
     */
    public static int cont = 2131951712;

    /**
     * The two read date strings are adjacent, day_month at 2131952156 and weekday_day_month at
     * 2131952157.
     */
    public static int pref_read_date_day_month = 2131952156;
    public static int pref_read_date_weekday_day_month = 2131952157;

    /**
     * no and yes sit together here, but their values, 2131951928 and 2131952313, are far apart;
     * not_a_font, declared much later, takes the value right after no, 2131951929.
     */
    public static int no = 2131951928;
    public static int yes = 2131952313;

    /**
     * pref_read_used_lang is declared first yet has the largest value of the four, 2131952166,
     * after time12, time12_with_marker and time24 at 2131952163 to 2131952165.
     */
    public static int pref_read_used_lang = 2131952166;
    public static int pref_read_time12 = 2131952163;
    public static int pref_read_time12_with_marker = 2131952164;
    public static int pref_read_time24 = 2131952165;

    /**
     * The five font strings take 2131952139 to 2131952143 in sorted name order (file, lp_preview,
     * predef, preview, web), which differs from the order they are declared in.
     */
    public static int pref_font_web = 2131952143;
    public static int pref_font_preview = 2131952142;
    public static int pref_font_lp_preview = 2131952140;
    public static int pref_font_file = 2131952139;
    public static int pref_font_predef = 2131952141;

    /**
     * pref_empty at 2131952138 comes directly before pref_font_file at 2131952139.
     */
    public static int pref_empty = 2131952138;

    /**
     * The numbered pref_ fields form one run that rises by exactly one per declared field from
     * 2131951960, not by the number in the name: pref_003 is 2131951962 and the next field,
     * pref_005, is 2131951963, so a number missing from the names leaves no gap in the values.
     */
    public static int pref_001 = 2131951960;
    public static int pref_002 = 2131951961;
    public static int pref_003 = 2131951962;

    public static int pref_005 = 2131951963;

    /**
     * pref_008 continues the run at 2131951964, one above pref_005.
     */
    public static int pref_008 = 2131951964;
    public static int pref_009 = 2131951965;
    public static int pref_010 = 2131951966;
    public static int pref_011 = 2131951967;

    public static int pref_013 = 2131951968;
    public static int pref_014 = 2131951969;
    public static int pref_015 = 2131951970;
    public static int pref_016 = 2131951971;
    public static int pref_017 = 2131951972;
    public static int pref_018 = 2131951973;
    public static int pref_019 = 2131951974;
    public static int pref_020 = 2131951975;
    public static int pref_021 = 2131951976;
    public static int pref_022 = 2131951977;

    /**
     * pref_025 at 2131951978 follows pref_022 at 2131951977.
     */
    public static int pref_025 = 2131951978;
    public static int pref_026 = 2131951979;

    /**
     * These two break into the numbered run in declaration only; their values, 2131951717 and
     * 2131952261, lie outside it, and pref_028 below resumes at 2131951980, one above pref_026.
     */
    public static int defCustomMask = 2131951717;
    public static int select_predefined_mask = 2131952261;

    public static int pref_028 = 2131951980;
    public static int pref_029 = 2131951981;

    /**
     * Values follow name order rather than declaration order: pref_bottom is lowest at 2131952127
     * and pref_top highest at 2131952223.
     */
    public static int pref_space = 2131952217;
    public static int pref_top = 2131952223;
    public static int pref_bottom = 2131952127;
    public static int pref_small = 2131952216;
    public static int pref_large = 2131952147;

    /**
     * pref_date_capitalisation, declared further down, has 2131952128, just below these three at
     * 2131952129 to 2131952131.
     */
    public static int pref_date_show_uppercase = 2131952131;
    public static int pref_date_capitalisation_uppercase = 2131952130;
    public static int pref_date_capitalisation_first_letter_uppercase = 2131952129;

    /**
     * The two am and pm orderings are far apart in value, 2131952104 and 2131952155.
     */
    public static int pref_am_top_pm_bottom = 2131952104;
    public static int pref_pm_top_am_bottom = 2131952155;

    /**
     * The run passes from 2131951999 at pref_051 to 2131952000 at pref_052 and ends this block at
     * pref_054 with 2131952001; pref_032, pref_049, pref_050 and pref_053 have no field, yet the
     * values still step by one.
     */
    public static int pref_031 = 2131951982;
    public static int pref_033 = 2131951983;
    public static int pref_034 = 2131951984;
    public static int pref_035 = 2131951985;
    public static int pref_036 = 2131951986;
    public static int pref_037 = 2131951987;
    public static int pref_038 = 2131951988;
    public static int pref_039 = 2131951989;
    public static int pref_040 = 2131951990;
    public static int pref_041 = 2131951991;
    public static int pref_042 = 2131951992;
    public static int pref_043 = 2131951993;
    public static int pref_044 = 2131951994;
    public static int pref_045 = 2131951995;
    public static int pref_046 = 2131951996;
    public static int pref_047 = 2131951997;
    public static int pref_048 = 2131951998;
    public static int pref_051 = 2131951999;
    public static int pref_052 = 2131952000;
    public static int pref_054 = 2131952001;

    /**
     * Declared in reverse of their values: reset_to_default is 2131952247, reset_to_default_title
     * 2131952248 and reset_to_default_values 2131952249.
     */
    public static int reset_to_default_values = 2131952249;
    public static int reset_to_default_title = 2131952248;
    public static int reset_to_default = 2131952247;

    /**
     * pref_055 at 2131952002 is one above pref_054; pref_060 below, at 2131952004, is one above
     * pref_057.
     */
    public static int pref_055 = 2131952002;
    public static int pref_057 = 2131952003;

    public static int pref_060 = 2131952004;
    public static int pref_061 = 2131952005;

    /**
     * This has 2131952128, one below the three capitalisation variants declared earlier.
     */
    public static int pref_date_capitalisation = 2131952128;

    /**
     * By value the three init problem strings run desc 2131952160, install_btn 2131952161, title
     * 2131952162; the two check_tts strings below take 2131952158 and 2131952159, just before
     * them.
     */
    public static int pref_read_init_problem_title = 2131952162;
    public static int pref_read_init_problem_desc = 2131952160;
    public static int pref_read_init_problem_install_btn = 2131952161;

    public static int pref_read_init_check_tts_desc = 2131952159;
    public static int pref_read_init_check_tts_btn = 2131952158;

    /**
     * pref_delete at 2131952136 and pref_do_nothing at 2131952137 are adjacent, while
     * pref_goto_home_screen is at 2131952146.
     */
    public static int pref_do_nothing = 2131952137;
    public static int pref_goto_home_screen = 2131952146;
    public static int pref_delete = 2131952136;

    /**
     * pref_theme is 2131952218 and its variants dark, default, light and use_dynamic_colors follow
     * as 2131952219 to 2131952222, with pref_top at 2131952223 right after.
     */
    public static int pref_theme = 2131952218;

    public static int pref_theme_use_dynamic_colors = 2131952222;

    public static int pref_theme_light = 2131952221;
    public static int pref_theme_dark = 2131952219;
    public static int pref_theme_default = 2131952220;

    /**
     * desc at 2131952144 sorts before title at 2131952145, the reverse of their declaration.
     */
    public static int pref_force_rounded_corners_desc = 2131952144;
    public static int pref_force_rounded_corners_title = 2131952145;

    public static int pref_open_config = 2131952152;

    /**
     * The pref_upgrade_ values span 2131952224 to 2131952238, but six of them belong to fields
     * declared far below, for example pref_upgrade_already_purchased at 2131952224 and
     * pref_upgrade_restore_purchase at 2131952236, which fill the gaps left in this block.
     */
    public static int pref_upgrade_to_premium = 2131952237;
    public static int pref_upgrade_premium = 2131952234;
    public static int pref_upgrade_no_more_ads = 2131952232;
    public static int pref_upgrade_enjoy_trial = 2131952229;
    public static int pref_upgrade_click_for_demo = 2131952227;
    public static int pref_upgrade_click_for_show_ad = 2131952228;
    public static int pref_upgrade_cannot_connect_title = 2131952226;
    public static int pref_upgrade_cannot_connect_message = 2131952225;
    public static int pref_upgrade_premium_feature = 2131952235;

    /**
     * about_developer2 and about_developer3 are adjacent at 2131951649 and 2131951650; helpmail is
     * at 2131951751.
     */
    public static int about_developer2 = 2131951649;
    public static int about_developer3 = 2131951650;
    public static int helpmail = 2131951751;

    /**
     * The txt_ strings take 2131952279 to 2131952283 in name order: dateformatdesc, datehelp,
     * datepreview, default, invalidformat.
     */
    public static int txt_default = 2131952282;

    public static int txt_invalidformat = 2131952283;

    /**
     * preview_failed at 2131952241 sits just below privacy_policy at 2131952242 and
     * privacy_settings at 2131952243, declared further down.
     */
    public static int preview_failed = 2131952241;

    public static int txt_datepreview = 2131952281;
    public static int date_and_time = 2131951716;

    public static int txt_dateformatdesc = 2131952279;
    public static int txt_datehelp = 2131952280;

    /**
     * In the ug_ group the titles hold the top values, ug_title1 to ug_title5 at 2131952303 to
     * 2131952307, while the ug_p entries fill 2131952286 to 2131952302 below them, matching ug_p
     * sorting before ug_t.
     */
    public static int ug_title1 = 2131952303;
    public static int ug_p1t01 = 2131952286;
    public static int ug_p1t02 = 2131952287;

    /**
     * ug_p1t03 at 2131952288 and ug_p1t05 at 2131952289 are consecutive; no ug_p1t04 field is
     * declared.
     */
    public static int ug_p1t03 = 2131952288;
    public static int ug_p1t05 = 2131952289;
    public static int ug_title2 = 2131952304;
    public static int ug_p2t01 = 2131952290;
    public static int ug_p2t02 = 2131952291;
    public static int ug_p2t03 = 2131952292;
    public static int ug_p2t04 = 2131952293;

    public static int ug_title3 = 2131952305;
    public static int ug_p3t01 = 2131952294;
    public static int ug_p3t02 = 2131952295;
    public static int ug_p3t03 = 2131952296;
    public static int ug_p3t04 = 2131952297;
    public static int ug_p3t05 = 2131952298;

    public static int ug_title4 = 2131952306;
    public static int ug_p4t01 = 2131952299;
    public static int ug_p4t02 = 2131952300;

    public static int ug_title5 = 2131952307;
    public static int ug_p5t01 = 2131952301;
    public static int ug_p5t02 = 2131952302;

    /**
     * user_guide at 2131952309 is one above update_app at 2131952308, which is one above
     * ug_title5.
     */
    public static int user_guide = 2131952309;

    public static int title_changelog = 2131952275;
    public static int update_app = 2131952308;
    public static int privacy_settings = 2131952243;
    public static int privacy_policy = 2131952242;
    public static int os_licenses = 2131951954;
    /**
     * The numbered run resumes here at 2131952006, one above pref_061, and rises by one per field
     * through pref_089 at 2131952031; pref_073, pref_077 and pref_080 have no field.
     */
    public static int pref_062 = 2131952006;
    public static int pref_063 = 2131952007;
    public static int pref_064 = 2131952008;
    public static int pref_065 = 2131952009;
    public static int pref_066 = 2131952010;
    public static int pref_067 = 2131952011;
    public static int pref_068 = 2131952012;
    public static int pref_069 = 2131952013;
    public static int pref_070 = 2131952014;
    public static int pref_071 = 2131952015;
    public static int pref_072 = 2131952016;
    public static int pref_074 = 2131952017;
    public static int pref_075 = 2131952018;
    public static int pref_076 = 2131952019;
    /**
     * tutotial6_title is declared inside the numbered run but its value, 2131952278, lies outside
     * it, and pref_078 continues the run at 2131952020.
     */
    public static int tutotial6_title = 2131952278;
    public static int pref_078 = 2131952020;
    public static int pref_079 = 2131952021;
    public static int pref_081 = 2131952022;
    public static int pref_082 = 2131952023;
    public static int pref_083 = 2131952024;
    public static int pref_084 = 2131952025;
    /**
     * pref_084x takes 2131952026, between pref_084 at 2131952025 and pref_085 at 2131952027, as
     * its name sorts, so it is a separate string and not another name for pref_084.
     */
    public static int pref_084x = 2131952026;
    public static int pref_085 = 2131952027;
    public static int pref_086 = 2131952028;
    public static int pref_087 = 2131952029;
    public static int pref_088 = 2131952030;
    public static int pref_089 = 2131952031;

    /**
     * app_picker_enter_text_to_search is at 2131951664.
     */
    public static int app_picker_enter_text_to_search = 2131951664;

    /**
     * The eleven font_picker strings take 2131951734 to 2131951744 without a gap, and
     * font_preview_lorem_ipsum follows at 2131951745.
     */
    public static int font_picker_filter_button_clear = 2131951734;
    public static int font_picker_filter_button_search = 2131951735;
    public static int font_picker_filter_categories = 2131951736;
    public static int font_picker_filter_empty_list = 2131951737;
    public static int font_picker_filter_name_hint = 2131951738;
    public static int font_picker_filter_subsets = 2131951739;
    public static int font_picker_permission_ask_message = 2131951740;
    public static int font_picker_permission_ask_settings_button = 2131951741;
    public static int font_picker_permission_ask_title = 2131951742;
    public static int font_picker_permission_grant = 2131951743;
    public static int font_picker_permission_rationale = 2131951744;
    public static int font_preview_lorem_ipsum = 2131951745;

    /**
     * The screen saver option and its description are adjacent at 2131952263 and 2131952264.
     */
    public static int set_as_screen_saver = 2131952263;
    public static int set_as_screen_saver_desc = 2131952264;

    /**
     * pref_091 at 2131952032 is one above pref_089; pref_090 has no field.
     */
    public static int pref_091 = 2131952032;
    public static int pref_092 = 2131952033;
    public static int pref_093 = 2131952034;
    public static int pref_094 = 2131952035;
    public static int pref_095 = 2131952036;
    public static int pref_096 = 2131952037;
    public static int pref_097 = 2131952038;
    public static int copyright_foresttree = 2131951715;
    public static int pref_098 = 2131952039;
    public static int pref_099 = 2131952040;
    public static int pref_100 = 2131952041;
    public static int pref_101 = 2131952042;
    public static int pref_102 = 2131952043;
    /**
     * not_a_font at 2131951929 sits next to no; pref_no_font_files is at 2131952148 and
     * pref_select_folder at 2131952215, one above pref_select_another_folder.
     */
    public static int not_a_font = 2131951929;
    public static int pref_no_font_files = 2131952148;
    public static int pref_select_folder = 2131952215;

    /**
     * The pref_open_ strings run alarm 2131952149, application 2131952150, calendar 2131952151,
     * config 2131952152 (declared earlier), launcher 2131952153, timer 2131952154.
     */
    public static int pref_open_application = 2131952150;
    public static int pref_select_another_folder = 2131952214;
    public static int pref_open_alarm = 2131952149;
    public static int pref_open_calendar = 2131952151;
    public static int pref_open_timer = 2131952154;
    public static int pref_open_launcher = 2131952153;

    /**
     * The last block of the numbered run goes from pref_103 at 2131952044 to pref_164 at
     * 2131952102, one per field; pref_122 to pref_124 have no field, so pref_125 is 2131952063,
     * one above pref_121.
     */
    public static int pref_103 = 2131952044;
    public static int pref_104 = 2131952045;
    public static int pref_105 = 2131952046;
    public static int pref_106 = 2131952047;
    public static int pref_107 = 2131952048;
    public static int pref_108 = 2131952049;
    public static int pref_109 = 2131952050;
    public static int pref_110 = 2131952051;
    public static int pref_111 = 2131952052;
    public static int pref_112 = 2131952053;
    public static int pref_113 = 2131952054;
    public static int pref_114 = 2131952055;
    public static int pref_115 = 2131952056;
    public static int pref_116 = 2131952057;
    public static int pref_117 = 2131952058;
    public static int pref_118 = 2131952059;
    public static int pref_119 = 2131952060;
    public static int pref_120 = 2131952061;
    public static int pref_121 = 2131952062;
    public static int pref_125 = 2131952063;
    public static int pref_126 = 2131952064;
    public static int pref_127 = 2131952065;
    public static int pref_128 = 2131952066;
    public static int pref_129 = 2131952067;
    public static int pref_130 = 2131952068;
    public static int pref_131 = 2131952069;
    public static int pref_132 = 2131952070;
    public static int pref_133 = 2131952071;
    public static int pref_134 = 2131952072;
    public static int pref_135 = 2131952073;
    public static int pref_136 = 2131952074;
    public static int pref_137 = 2131952075;
    public static int pref_138 = 2131952076;
    public static int pref_139 = 2131952077;
    public static int pref_140 = 2131952078;
    public static int pref_141 = 2131952079;
    public static int pref_142 = 2131952080;
    public static int pref_143 = 2131952081;
    public static int pref_144 = 2131952082;
    public static int pref_145 = 2131952083;
    public static int pref_146 = 2131952084;
    public static int pref_upgrade_restore_purchase = 2131952236;
    public static int pref_147 = 2131952085;
    public static int pref_148 = 2131952086;
    public static int pref_149 = 2131952087;
    public static int pref_150 = 2131952088;
    public static int pref_151 = 2131952089;
    public static int pref_152 = 2131952090;
    /**
     * pref_amPmLetterCase at 2131952103 lands between pref_164 at 2131952102 and
     * pref_am_top_pm_bottom at 2131952104, consistent with ordering by character code, where
     * capital P precedes the underscore.
     */
    public static int pref_amPmLetterCase = 2131952103;
    public static int pref_upgrade_get_for = 2131952230;
    public static int pref_upgrade_no_more_ads_desc = 2131952233;
    public static int pref_upgrade_to_premium_desc = 2131952238;
    public static int pref_153 = 2131952091;
    public static int pref_154 = 2131952092;
    public static int pref_155 = 2131952093;
    public static int pref_upgrade_already_purchased = 2131952224;
    public static int pref_upgrade_individual_purchases = 2131952231;
    public static int pref_156 = 2131952094;
    public static int pref_157 = 2131952095;
    public static int pref_158 = 2131952096;
    public static int pref_159 = 2131952097;
    public static int pref_160 = 2131952098;
    public static int pref_161 = 2131952099;
    public static int pref_162 = 2131952100;
    public static int pref_163 = 2131952101;
    public static int pref_164 = 2131952102;
    /**
     * The notification strings take 2131951932 to 2131951942, the two channel names lowest and the
     * update service content and title highest.
     */
    public static int notification_update_service_content = 2131951941;
    public static int notification_update_service_title = 2131951942;
    public static int notification_update_service_action_stop = 2131951940;
    public static int notification_update_service_action_notification_settings = 2131951939;
    public static int notification_channel_readout = 2131951932;
    public static int notification_channel_update_service = 2131951933;
    public static int notification_permission_permissions_rationale_message = 2131951935;
    public static int notification_permission_menu_allow = 2131951934;
    public static int notification_permission_permissions_rationale_title = 2131951936;
    public static int notification_readout_title = 2131951938;
    public static int notification_readout_content = 2131951937;
    /**
     * The backup strings take 2131952106 to 2131952126; pref_background_import_dialog_title,
     * declared much later, takes 2131952105, just before them.
     */
    public static int pref_backup_and_restore = 2131952106;
    public static int pref_backup_info = 2131952118;
    public static int pref_backup_current_settings = 2131952111;
    public static int pref_backup_delete_dialog_title = 2131952113;
    public static int pref_backup_delete_dialog_message = 2131952112;
    public static int pref_backup_empty_list = 2131952114;
    public static int pref_backup_export_settings = 2131952115;
    public static int pref_backup_create = 2131952110;
    public static int pref_backup_import_backup = 2131952116;
    public static int pref_backup_apply = 2131952107;
    public static int pref_backup_apply_dialog_title = 2131952109;
    public static int pref_backup_apply_dialog_message = 2131952108;
    public static int pref_backup_share = 2131952122;
    public static int pref_backup_saving_failed = 2131952121;
    public static int pref_backup_import_failed = 2131952117;
    public static int pref_backup_start_picker = 2131952124;
    public static int pref_backup_start_root_directory_picker_message = 2131952125;
    public static int pref_backup_start_root_directory_picker_title = 2131952126;
    public static int pref_backup_share_title = 2131952123;
    public static int pref_backup_info_message = 2131952119;
    public static int pref_backup_info_title = 2131952120;
    /**
     * The four read aloud strings take 2131952132 to 2131952135; desc at 2131952134 sorts before
     * motivation at 2131952135, the reverse of their declaration.
     */
    public static int pref_datetime_read_aloud = 2131952132;
    public static int pref_datetime_read_aloud_configure = 2131952133;
    public static int pref_datetime_read_aloud_motivation = 2131952135;
    public static int pref_datetime_read_aloud_desc = 2131952134;
    /**
     * pref_saving_widget_config at 2131952209 sits right below the screensaver strings, 2131952210
     * to 2131952213.
     */
    public static int pref_saving_widget_config = 2131952209;
    /**
     * The reliability strings span 2131952167 to 2131952208; guide entries of one tip hold
     * consecutive values in number order, for example the sys_batt_opt guides at 2131952195 to
     * 2131952197 with that tip's title at 2131952198.
     */
    public static int pref_reliability_recommendations_title = 2131952173;
    public static int pref_reliability_recommendations_header = 2131952171;
    public static int pref_reliability_recommendations_explanation = 2131952170;
    public static int pref_reliability_recommendations_tips = 2131952172;
    public static int pref_reliability_alert_title = 2131952168;
    public static int pref_reliability_alert_desc = 2131952167;
    public static int pref_reliability_error_cannot_open_settings = 2131952169;
    public static int pref_reliability_tip_universal_batt_opt_desc = 2131952199;
    public static int pref_reliability_tip_fix_now = 2131952178;
    public static int pref_reliability_tip_follow_steps = 2131952179;
    public static int pref_reliability_tip_visit_site = 2131952200;
    public static int pref_reliability_tip_samsung_batt_opt_title = 2131952194;
    public static int pref_reliability_tip_samsung_batt_opt_1_guide1 = 2131952185;
    public static int pref_reliability_tip_samsung_batt_opt_1_guide2 = 2131952186;
    public static int pref_reliability_tip_samsung_batt_opt_1_guide3 = 2131952187;
    public static int pref_reliability_tip_samsung_batt_opt_2_guide1 = 2131952188;
    public static int pref_reliability_tip_samsung_batt_opt_2_guide2 = 2131952189;
    public static int pref_reliability_tip_samsung_batt_opt_2_guide3 = 2131952190;
    public static int pref_reliability_tip_samsung_batt_opt_3_guide1 = 2131952191;
    public static int pref_reliability_tip_samsung_batt_opt_3_guide2 = 2131952192;
    public static int pref_reliability_tip_samsung_batt_opt_3_guide3 = 2131952193;
    public static int pref_reliability_tip_xiaomi_batt_opt_guide1 = 2131952205;
    public static int pref_reliability_tip_xiaomi_batt_opt_guide2 = 2131952206;
    public static int pref_reliability_tip_xiaomi_batt_opt_guide3 = 2131952207;
    public static int pref_reliability_tip_xiaomi_app_autostart_desc = 2131952201;
    public static int pref_reliability_tip_xiaomi_app_autostart_guide1 = 2131952202;
    public static int pref_reliability_tip_xiaomi_app_autostart_guide2 = 2131952203;
    public static int pref_reliability_tip_xiaomi_batt_opt_title = 2131952208;
    public static int pref_reliability_tip_xiaomi_app_autostart_title = 2131952204;
    public static int pref_reliability_tip_gen_batt_opt_guide1 = 2131952182;
    public static int pref_reliability_tip_gen_batt_opt_title = 2131952183;
    public static int pref_reliability_tip_gen_app_autostart_guide1 = 2131952180;
    public static int pref_reliability_tip_gen_app_autostart_title = 2131952181;
    public static int pref_reliability_tip_sys_batt_opt_guide1 = 2131952195;
    public static int pref_reliability_tip_sys_batt_opt_guide2 = 2131952196;
    public static int pref_reliability_tip_sys_batt_opt_guide3 = 2131952197;
    public static int pref_reliability_tip_sys_batt_opt_title = 2131952198;
    public static int pref_reliability_tip_app_batt_opt_guide1 = 2131952174;
    public static int pref_reliability_tip_app_batt_opt_guide2 = 2131952175;
    public static int pref_reliability_tip_open_settings = 2131952184;
    public static int pref_background_import_dialog_title = 2131952105;
    public static int pref_screensaver_settings = 2131952212;
    public static int pref_screensaver_size = 2131952213;
    /**
     * The dontkill tip has desc at 2131952176 and title at 2131952177.
     */
    public static int pref_reliability_tip_dontkill_title = 2131952177;
    public static int pref_reliability_tip_dontkill_desc = 2131952176;
    public static int pref_screensaver_night_mode_title = 2131952211;
    public static int pref_screensaver_night_mode_summary = 2131952210;
    /**
     * pref_wide_widget_desc at 2131952239 is one above pref_upgrade_to_premium_desc.
     */
    public static int pref_wide_widget_desc = 2131952239;
}
