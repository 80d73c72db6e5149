/*
 * Exposes the screensaver layout's view ids as static fields read from the app's R class.
 */
package screensaver;

import sk.quarofen.SimpleLorneViaWidget.R;

/** View ids of screensaver_layout. */
public abstract class ServiceViewIds {
    public static int screenSaverMainContainer = R.id.screenSaverMainContainer;
    public static int screenSaverClockContainer = R.id.screenSaverClockContainer;
    public static int screenSaverClock = R.id.screenSaverClock;
}
