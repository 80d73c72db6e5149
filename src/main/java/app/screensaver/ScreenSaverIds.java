/*
 * Integer identifiers for the screensaver activity's toolbar and fragment container, its
 * navigation graph, and the config fragment with its scroll view, dim-mode and clock-size entries.
 */
package app.screensaver;

public abstract class ScreenSaverIds {
    public static int activityScreenSaverToolbar = 2131296373;
    public static int activityScreenSaverFragmentContainer = 2131296372;
    public static int nav_screensaver = 2131297072;

    public static int fragment_screensaver_config = 2131296877;
    public static int screenSaverConfigScrollView = 2131297219;
    public static int screenSaverConfigDimMode = 2131297218;
    public static int screenSaverConfigClockSize = 2131297217;
}
