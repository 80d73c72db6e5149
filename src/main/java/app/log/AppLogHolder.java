package app.log;

/**
 * Holds the app-wide logger. Every call on it goes to Timber and from there to the trees the
 * application planted.
 */
public final class AppLogHolder {
    public static final Logger2 logger = new Logger2(1);
    /** The same logger under the other names the callers read it by. */
    public static final Logger2 tree = logger;
    public static final Logger2 instance = logger;
    public static final Logger2 log = logger;
    public static final Logger2 appLogger = logger;

    private AppLogHolder() {
    }

    /** logger.debug(message). */
    public static void debug(String message) {
        logger.debug(message);
    }
}
