/*
 * Layout identifiers for the screensaver activity and its config fragment.
 */
package app.screensaver;

public abstract class ScreenSaverLayoutIds {
    public static int activity_screensaver = 2131492897;
    public static int fragment_screensaver_config = 2131492981;
}
