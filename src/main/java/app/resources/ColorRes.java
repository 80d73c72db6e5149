/*
 * Holds integer identifiers for colour resources as plain static fields. Nothing is computed, so
 * each literal only works while it equals the id the build gives the same name. The fields are not
 * final, so they are not compile-time constants: they cannot label a switch case, and any code may
 * reassign them for every later reader.
 */
package app.resources;

public abstract class ColorRes {
    /**
     * First run: 19 values from 2131099699 to 2131099717, each one above the last in the order the
     * names sort by character code.
     */
    public static int color_featurePack1CardBackground = 2131099699;
    public static int color_featuresButtonBackground = 2131099700;
    public static int color_featuresButtonText = 2131099701;
    public static int color_featuresShowAdButtonBackground = 2131099702;
    public static int color_noAdsCardBackground = 2131099703;
    public static int color_onSurfaceSemi = 2131099704;
    /**
     * Sorts after color_onSurfaceSemi because 'S' has a lower character code than '_', which is
     * why it holds 2131099705 rather than 2131099704.
     */
    public static int color_on_surface_selector = 2131099705;
    public static int color_premiumButtonBackground = 2131099706;
    public static int color_premiumButtonText = 2131099707;
    public static int color_premiumCardBackground = 2131099708;
    public static int color_reliabilityTipBackground = 2131099709;
    public static int color_reliabilityTipButtonBackground = 2131099710;
    public static int color_reliabilityTipButtonText = 2131099711;
    public static int color_selected_semi = 2131099712;
    public static int color_textHeadLine = 2131099713;
    public static int color_widgetPreviewBackground = 2131099714;
    public static int color_widgetPreviewDate = 2131099715;
    public static int color_widgetPreviewTime = 2131099716;
    /**
     * Two fields with the same value would name the same colour, so a new entry needs a value not
     * already used here.
     */
    public static int color_widgetStartServiceBackground = 2131099717;
    /**
     * Second run: 47 values from 2131100547 to 2131100593, starting 830 above the last color_
     * value, with the same one-step rise in name order.
     */
    public static int md_theme_background = 2131100547;
    public static int md_theme_error = 2131100548;
    public static int md_theme_errorContainer = 2131100549;
    public static int md_theme_inverseOnSurface = 2131100550;
    public static int md_theme_inversePrimary = 2131100551;
    public static int md_theme_inverseSurface = 2131100552;
    public static int md_theme_onBackground = 2131100553;
    public static int md_theme_onError = 2131100554;
    public static int md_theme_onErrorContainer = 2131100555;
    public static int md_theme_onPrimary = 2131100556;
    public static int md_theme_onPrimaryContainer = 2131100557;
    /**
     * A name that is a prefix of another sorts first, so onPrimaryFixed takes 2131100558 and
     * onPrimaryFixedVariant takes 2131100559; the same holds for the Fixed and FixedDim pairs
     * further down.
     */
    public static int md_theme_onPrimaryFixed = 2131100558;
    public static int md_theme_onPrimaryFixedVariant = 2131100559;
    public static int md_theme_onSecondary = 2131100560;
    public static int md_theme_onSecondaryContainer = 2131100561;
    public static int md_theme_onSecondaryFixed = 2131100562;
    public static int md_theme_onSecondaryFixedVariant = 2131100563;
    public static int md_theme_onSurface = 2131100564;
    public static int md_theme_onSurfaceVariant = 2131100565;
    public static int md_theme_onTertiary = 2131100566;
    public static int md_theme_onTertiaryContainer = 2131100567;
    public static int md_theme_onTertiaryFixed = 2131100568;
    public static int md_theme_onTertiaryFixedVariant = 2131100569;
    public static int md_theme_outline = 2131100570;
    public static int md_theme_outlineVariant = 2131100571;
    public static int md_theme_primary = 2131100572;
    public static int md_theme_primaryContainer = 2131100573;
    public static int md_theme_primaryFixed = 2131100574;
    public static int md_theme_primaryFixedDim = 2131100575;
    public static int md_theme_scrim = 2131100576;
    public static int md_theme_secondary = 2131100577;
    public static int md_theme_secondaryContainer = 2131100578;
    public static int md_theme_secondaryFixed = 2131100579;
    public static int md_theme_secondaryFixedDim = 2131100580;
    public static int md_theme_surface = 2131100581;
    public static int md_theme_surfaceBright = 2131100582;
    public static int md_theme_surfaceContainer = 2131100583;
    /**
     * Example of the ordering: surfaceContainerHigh (2131100584) precedes surfaceContainerHighest
     * (2131100585), and both precede surfaceContainerLow because 'H' sorts before 'L'.
     */
    public static int md_theme_surfaceContainerHigh = 2131100584;
    public static int md_theme_surfaceContainerHighest = 2131100585;
    public static int md_theme_surfaceContainerLow = 2131100586;
    public static int md_theme_surfaceContainerLowest = 2131100587;
    public static int md_theme_surfaceDim = 2131100588;
    public static int md_theme_surfaceVariant = 2131100589;
    public static int md_theme_tertiary = 2131100590;
    public static int md_theme_tertiaryContainer = 2131100591;
    public static int md_theme_tertiaryFixed = 2131100592;
    public static int md_theme_tertiaryFixedDim = 2131100593;
}
