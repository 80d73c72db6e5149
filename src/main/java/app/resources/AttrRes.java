/*
 * Holds eleven attribute identifiers as non-final static ints, so they are not compile-time
 * constants and cannot serve as switch labels. The values run without a gap from 2130903040 to
 * 2130903050 in name order.
 */
package app.resources;

public abstract class AttrRes {
    public static int amPmLetterCase = 2130903040;
    public static int amPmPosition = 2130903041;
    public static int appTheme = 2130903042;
    public static int com_google_android_gms_fonts_certs = 2130903043;
    public static int com_google_android_gms_fonts_certs_dev = 2130903044;
    public static int com_google_android_gms_fonts_certs_prod = 2130903045;
    public static int dateCapitalisation = 2130903046;
    public static int datePosition = 2130903047;
    public static int onClickAction = 2130903048;
    public static int preddefinedMasksArr = 2130903049;
    public static int screenSaverClockSize = 2130903050;
}
