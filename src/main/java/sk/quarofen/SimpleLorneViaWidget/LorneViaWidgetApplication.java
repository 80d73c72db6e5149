package sk.quarofen.SimpleLorneViaWidget;

/**
 * The application named in the manifest. Everything it does is in its generated base and the
 * application bases above that.
 */
public final class LorneViaWidgetApplication extends Hilt_LorneViaWidgetApplication {
    private com.google.android.gms.analytics.Tracker tracker;

    /** The OLD version's analytics tracker, made on first use. */
    public synchronized com.google.android.gms.analytics.Tracker getTracker() {
        if (tracker == null) {
            tracker = com.google.android.gms.analytics.GoogleAnalytics.getInstance(this).newTracker(getPackageName());
        }
        return tracker;
    }
}
