package app.log;

/**
 * Holds the app-wide logger. Every call on it goes to Timber and from there to the trees the
 * application planted.
 */
public final class AppLogHolder {
    public static final Logger2 logger = new Logger2(1);

    private AppLogHolder() {
    }
}
