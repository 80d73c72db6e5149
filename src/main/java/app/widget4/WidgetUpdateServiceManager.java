package app.widget4;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;

import app.log.AppLogHolder;
import app.log.Logger2;
import app.widget.setup.WidgetClassResolver;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.Lazy;
import kotlin.LazyKt;

import sk.quarofen.lornevia.widget.system.ClockWidgetService;

/**
 * Starts the clock update service. Each start holds a partial wake lock until the service has
 * handled that start: start() counts up, ClockWidgetService.onStartCommand counts down and
 * releases the lock when the count reaches zero.
 */
public final class WidgetUpdateServiceManager {
    /** Longest time one start keeps the device awake if the service never handles it. */
    public static final long WAKE_LOCK_TIMEOUT_MILLIS = 60_000L;

    public final Context context;

    public final WidgetClassResolver productSetupWidgetRepository;

    public final WidgetHelperService widgetHelperService;

    public final Lazy<PowerManager.WakeLock> wakeLock;

    public final AtomicLong wakeLockCounter = new AtomicLong(0L);

    public volatile long wakeLockAcquiredAt;

    public WidgetUpdateServiceManager(Context context, WidgetClassResolver productSetupWidgetRepository, WidgetHelperService widgetHelperService) {
        this.context = context;
        this.productSetupWidgetRepository = productSetupWidgetRepository;
        this.widgetHelperService = widgetHelperService;
        this.wakeLock = LazyKt.lazy(() -> {
            PowerManager powerManager = context.getSystemService(PowerManager.class);
            if (powerManager == null) {
                return null;
            }
            PowerManager.WakeLock lock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "SimpleClockWidget:WidgetUpdateServiceManager");
            lock.setReferenceCounted(false);
            return lock;
        });
    }

    /**
     * From API 31 a foreground service may be started from the background only by an app that is
     * exempt from battery optimisation; otherwise the widget's start button starts it.
     */
    public static boolean isStartAllowed(Context context) {
        PowerManager powerManager = context.getSystemService(PowerManager.class);
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /** Starts the update service while at least one clock widget is placed. */
    public void start() {
        Logger2 logger = AppLogHolder.logger;
        logger.setTag("WidgetUpdateServiceManager:");
        if (!widgetHelperService.hasAnyWidgetInstance()) {
            logger.debug("No widget placed, update service not started.");
            return;
        }
        logger.debug("Starting update service.");
        PowerManager.WakeLock lock = wakeLock.getValue();
        if (lock != null) {
            synchronized (lock) {
                if (wakeLockCounter.getAndIncrement() == 0L || !lock.isHeld()) {
                    lock.acquire(WAKE_LOCK_TIMEOUT_MILLIS);
                    wakeLockAcquiredAt = SystemClock.elapsedRealtime();
                }
            }
        }
        ContextCompat.startForegroundService(context, new Intent(context, ClockWidgetService.class));
    }
}
