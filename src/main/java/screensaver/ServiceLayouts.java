package screensaver;

import sk.quarofen.SimpleLorneViaWidget.R;

/** Layout of the screensaver (dream) service. */
public abstract class ServiceLayouts {
    public static int screensaver_layout = R.layout.screensaver_layout;
}
