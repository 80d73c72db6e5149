/*
 * Exposes thirteen public static int values named after the font picker's layouts, running
 * consecutively from 2131492938 to 2131492950 in alphabetical order of name.
 */
package app.fontpicker.ids;

/**
 * Abstract and holding only static fields, so it cannot be instantiated directly. The fields are
 * not final and can be reassigned at run time.
 */
public abstract class FontPickerLayouts {

    public static int font_picker_activity = 2131492938;
    public static int font_picker_dialog_preview = 2131492939;
    public static int font_picker_dialog_webfont_filter = 2131492940;
    public static int font_picker_fragment_from_assets = 2131492941;
    public static int font_picker_fragment_from_disk_legacy = 2131492942;
    public static int font_picker_fragment_from_disk_scoped = 2131492943;
    public static int font_picker_fragment_from_web = 2131492944;
    public static int font_picker_item_asset = 2131492945;
    public static int font_picker_item_disk_legacy = 2131492946;
    public static int font_picker_item_disk_scoped = 2131492947;
    public static int font_picker_item_webfont_family = 2131492948;
    public static int font_picker_item_webfont_variant = 2131492949;
    public static int font_picker_view_webfont_chip = 2131492950;
}
