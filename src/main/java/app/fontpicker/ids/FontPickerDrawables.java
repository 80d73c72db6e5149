/*
 * Exposes seven public static int values named after the font picker's icons. They are not final,
 * so any code can reassign them and every later reader sees the change.
 */
package app.fontpicker.ids;

public abstract class FontPickerDrawables {

    public static int ic_font_picker_expand_less_black_24dp = 2131230912;
    public static int ic_font_picker_expand_more_black_24dp = 2131230913;
    public static int ic_font_picker_folder_black_24dp = 2131230914;
    public static int ic_font_picker_folder_up_black_24dp = 2131230915;
    public static int ic_font_picker_font_black_24dp = 2131230916;
    public static int ic_font_picker_report_problem_black_24dp = 2131230917;
    public static int ic_font_picker_report_problem_black_48dp = 2131230918;
}
