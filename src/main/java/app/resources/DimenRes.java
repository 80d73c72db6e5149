/*
 * Holds integer identifiers for dimension resources as non-final static ints, grouped by name
 * prefix. Nothing is computed, so each literal must stay equal to the id the build gives that
 * name. Within each prefix group the values step by one in the order the names sort as text.
 */
package app.resources;

public abstract class DimenRes {
    public static int configItemIconPadding = 2131165295;
    public static int configItemMainMenuPaddingTopBottom = 2131165296;
    public static int configItemPaddingTopBottom = 2131165297;
    /**
     * Names sort as text, not as numbers: grid_10 (2131165355) follows grid_1 (2131165354)
     * directly, and grid_2 only comes at 2131165363, after grid_18.
     */
    public static int grid_1 = 2131165354;
    public static int grid_10 = 2131165355;
    public static int grid_11 = 2131165356;
    public static int grid_12 = 2131165357;
    public static int grid_13 = 2131165358;
    public static int grid_14 = 2131165359;
    public static int grid_15 = 2131165360;
    public static int grid_16 = 2131165361;
    /**
     * The numeric suffixes are not contiguous, so grid_18 sits directly after grid_16 in both name
     * and value.
     */
    public static int grid_18 = 2131165362;
    public static int grid_2 = 2131165363;
    public static int grid_24 = 2131165364;
    public static int grid_25 = 2131165365;
    public static int grid_26 = 2131165366;
    public static int grid_3 = 2131165367;
    public static int grid_4 = 2131165368;
    public static int grid_5 = 2131165369;
    public static int grid_6 = 2131165370;
    public static int grid_7 = 2131165371;
    public static int grid_8 = 2131165372;
    public static int grid_9 = 2131165373;
    /**
     * Word suffixes sort after digits, so grid_half, grid_quarter and grid_zero follow grid_9 and
     * end the grid run at 2131165376.
     */
    public static int grid_half = 2131165374;
    public static int grid_quarter = 2131165375;
    public static int grid_zero = 2131165376;
    public static int layout_config_landscape_horizontal_guideline = 2131165387;
    public static int layout_config_landscape_vertical_guideline = 2131165388;
    /**
     * Twelve consecutive values, 2131166255 to 2131166266, far above the grid run.
     */
    public static int preferenceAdBannerPadding = 2131166255;
    public static int preferenceCardViewPaddingLeftRight = 2131166256;
    public static int preferenceCardViewPaddingTopBottom = 2131166257;
    public static int preferenceCardViewPaddingTopBottomHalf = 2131166258;
    public static int preferenceCategoryPaddingTop = 2131166259;
    public static int preferenceColorPreviewColorDim = 2131166260;
    public static int preferenceColorPreviewFrameDim = 2131166261;
    public static int preferenceDelimiterHeight = 2131166262;
    public static int preferenceFontPreviewMaxWidth = 2131166263;
    public static int preferenceItemMinHeight = 2131166264;
    public static int preferencePaddingStart = 2131166265;
    public static int preferencePreviewPaddingLeftRight = 2131166266;
    public static int preview_frame_height = 2131166274;
    public static int preview_frame_height_background = 2131166275;
    /**
     * Each widget size has a height and a width entry, with height first because 'h' sorts before
     * 'w'. The run from 2131166300 continues without a gap through widget_preview_width and the
     * wsize entries to 2131166321.
     */
    public static int widget_2x1_height = 2131166300;
    public static int widget_2x1_width = 2131166301;
    public static int widget_2x2_height = 2131166302;
    public static int widget_2x2_width = 2131166303;
    public static int widget_4x1_height = 2131166304;
    public static int widget_4x1_width = 2131166305;
    public static int widget_4x2_height = 2131166306;
    public static int widget_4x2_width = 2131166307;
    public static int widget_5x1_height = 2131166308;
    public static int widget_5x1_width = 2131166309;
    public static int widget_5x2_height = 2131166310;
    public static int widget_5x2_width = 2131166311;
    public static int widget_6x3_height = 2131166312;
    public static int widget_6x3_width = 2131166313;
    public static int widget_preview_height = 2131166314;
    public static int widget_preview_width = 2131166315;
    public static int wsize1 = 2131166316;
    public static int wsize2 = 2131166317;
    public static int wsize3 = 2131166318;
    public static int wsize4 = 2131166319;
    public static int wsize5 = 2131166320;
    public static int wsize6 = 2131166321;
}
