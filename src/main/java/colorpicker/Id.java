/*
 * View IDs for the color picker's activity, fragments and menu, kept as static int fields and
 * passed wherever a view ID is expected, such as findViewById. The red, green and blue entry
 * groups each have an ID for a bar, an edit text, an input layout and a text view. The fields are
 * not final, so any code could reassign them.
 */
package colorpicker;

public abstract class Id {

    public static int applicationPickerAdAttribution = 2131296403;
    public static int colorPickerAdViewContainer = 2131296491;
    public static int colorPickerAppBar = 2131296492;
    public static int colorPickerFragmentContainer = 2131296493;
    public static int colorPickerGridView = 2131296494;
    public static int colorPickerHsvPreview = 2131296495;
    public static int colorPickerHsvView = 2131296496;
    public static int colorPickerRgbBBar = 2131296497;
    public static int colorPickerRgbBEditText = 2131296498;
    public static int colorPickerRgbBInputLayout = 2131296499;
    public static int colorPickerRgbBTxt = 2131296500;
    public static int colorPickerRgbEntryLayout = 2131296501;
    public static int colorPickerRgbGBar = 2131296502;
    public static int colorPickerRgbGEditText = 2131296503;
    public static int colorPickerRgbGInputLayout = 2131296504;
    public static int colorPickerRgbGTxt = 2131296505;
    public static int colorPickerRgbHexTxt = 2131296506;
    public static int colorPickerRgbPreview = 2131296507;
    public static int colorPickerRgbRBar = 2131296508;
    public static int colorPickerRgbREditText = 2131296509;
    public static int colorPickerRgbRGBEditText = 2131296510;
    public static int colorPickerRgbRGBInputLayout = 2131296511;
    public static int colorPickerRgbRInputLayout = 2131296512;
    public static int colorPickerRgbRTxt = 2131296513;
    public static int colorPickerRgbScrollView = 2131296514;
    public static int colorPickerTabLayout = 2131296515;
    public static int colorPickerToolbar = 2131296516;
    public static int color_picker_menu_save = 2131296517;
    public static int guidelineHsv = 2131296901;
    public static int guidelineRgb = 2131296902;
}
