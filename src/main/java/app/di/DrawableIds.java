/*
 * Holds integer resource ids in public static fields, one per drawable name, for code to read by
 * field name.
 */
package app.di;

/**
 * Declared abstract and holding only static members, so it is used through the class name. The
 * fields are not final, so they are not compile-time constants and callers read each value at run
 * time instead of having it inlined.
 */
public abstract class DrawableIds {
    public static int ic_launcher_foreground = 2131230921;
    public static int ic_launcher_monochrome = 2131230922;
    public static int ic_notification_free_24dp = 2131230932;
    public static int ic_notification_free_64dp = 2131230933;
    public static int ic_screensaver_preview = 2131230938;
    public static int ic_splash_logo = 2131230955;
    public static int tutorial_page3_anim1 = 2131231045;
    public static int tutorial_page3_anim1_placeholder = 2131231046;
    public static int tutorial_page4_selection = 2131231047;
    public static int tutorial_page5_launcher = 2131231048;
    public static int tutorial_page5_settings = 2131231049;
    public static int widget_2x1_preview = 2131231050;
    public static int widget_2x2_preview = 2131231051;
    public static int widget_4x1_preview = 2131231052;
    public static int widget_4x2_preview = 2131231053;
    public static int widget_5x1_preview = 2131231054;
    public static int widget_5x2_preview = 2131231055;
    public static int widget_6x3_preview = 2131231056;
}
