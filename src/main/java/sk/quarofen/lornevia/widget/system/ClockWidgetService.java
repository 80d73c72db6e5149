/*
 * Keeps the app's home-screen clock widgets redrawn from a started foreground service. A normal
 * start promotes the service to foreground. It registers the screen and locale receiver once,
 * starts a ClockUpdateThread if refresh is enabled, releases one hold on a shared wake lock and
 * updates all widgets. A "stop_service" start forces one last update and stops the service
 * instead. The screen receiver adds and removes the time receiver and the update thread as the
 * screen turns on and off, and every broadcast ends in updateAllWidgets. That method reads the
 * injected fields, which Hilt_ClockWidgetService.onCreate fills before Android delivers any start
 * command.
 */
package sk.quarofen.lornevia.widget.system;

import java.util.Iterator;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.SystemClock;

import app.widget.setup.WidgetClassResolver;
import app.font.manager.FontManagerState;
import app.talvonex.RangeConstants;
import app.ui.ForegroundServiceNotifier;
import app.widget.picker.WidgetSize;
import app.widget3.WidgetBackgroundEngine;
import app.widget4.WidgetHelperService;
import app.widget4.WidgetUpdateService;
import app.widget4.WidgetUpdateServiceManager;
import app.widget.clock.ClockUpdateThread;
import app.widget.clock.WidgetServiceProvider;
import app.widget.clock.WidgetUpdateRunnable;
import config.ConfigurationSnapshot;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.Unit;

import androidx.core.content.ContextCompat;

import kotlin.enums.EnumEntries;

import app.helpers.WidgetHelpers;
import app.log.AppLogHolder;
import app.log.Logger2;

import kotlin.LazyKt;
import app.util.AppUtils;

public final class ClockWidgetService extends Hilt_ClockWidgetService {
    public static final int COMPANION;
    /** The same marker under the name the widget runnables read (WidgetServiceProvider, WidgetUpdateRunnable). */
    public static final int NONE = 0;
    /**
     * These six fields are filled by Hilt_ClockWidgetService.onCreate. Each read below checks them
     * for null and throws UninitializedPropertyAccessException, so no code may run on them before
     * onCreate.
     */
    public WidgetClassResolver productSetupWidgetRepository;
    public FontManagerState dataSnapshotRepository;
    public WidgetHelperService widgetHelperService;
    public WidgetUpdateService widgetUpdateService;
    public WidgetBackgroundEngine widgetBackgroundEngine;
    public WidgetUpdateServiceManager widgetUpdateServiceManager;

    /**
     * Both values are built on first getValue() by WidgetServiceProvider with selector 0 or 1.
     * notificationHelper is cast to ForegroundServiceNotifier in onStartCommand and onDestroy.
     */
    public final Lazy serviceScope = AppUtils.lazy(new WidgetServiceProvider(this, 0));
    public final Lazy notificationHelper = AppUtils.lazy(new WidgetServiceProvider(this, 1));
    /**
     * Registered at most once per instance, in onStartCommand behind activityReceiverRegistered,
     * and unregistered in onDestroy.
     */
    public final BroadcastReceiver activityBroadcastReceiver;

    public final WidgetUpdateRunnable firstUpdateTask;
    public final WidgetUpdateRunnable secondUpdateTask;
    /**
     * Null whenever no thread has been started or stopClockUpdateThread has run. It is only read
     * and written inside the synchronized start and stop methods.
     */
    public ClockUpdateThread clockUpdateThread;
    /**
     * getAndSet(true) in onStartCommand makes the first start register the receivers and later
     * starts skip it. Nothing in this class sets it back to false.
     */
    public final AtomicBoolean activityReceiverRegistered = new AtomicBoolean(false);
    /**
     * Registered on the first start and again on SCREEN_ON. Unregistered on SCREEN_OFF and in
     * onDestroy.
     */
    public final BroadcastReceiver timeChangedBroadcastReceiver;

    static {
        COMPANION = 0;
    }

    public ClockWidgetService() {
        this.activityBroadcastReceiver = new BroadcastReceiver() {
            @Override // android.content.BroadcastReceiver
            public void onReceive(Context context, Intent intent) {
                Logger2 logger2;
                FontManagerState dataSnapshotRepository;
                // z becomes the force flag of the final update and is true only for SCREEN_OFF. So
                // with refresh disabled, a SCREEN_OFF still redraws the widgets once, while other
                // actions skip the update.
                boolean z = false;
                Logger2 logger22 = AppLogHolder.logger;
                logger22.setTag("ClockWidgetService:");
                logger22.debug("activityBroadcastReceiver, intent=" + (intent != null ? intent.getAction() : null) + ' ');
                // While the screen is off, both the time receiver and the update thread are
                // dropped, so minute ticks stop driving redraws. unregisterReceiver throws if the
                // receiver is not registered, and that case is only logged.
                if ("android.intent.action.SCREEN_OFF".equalsIgnoreCase(intent != null ? intent.getAction() : null)) {
                    logger2 = AppLogHolder.logger;
                    logger2.setTag("ClockWidgetService:");
                    logger2.debug("ACTION_SCREEN_OFF");
                    logger2.setTag("ClockWidgetService:");
                    logger2.debug("unregisterReceiver(timeChangedBroadcastReceiver)");
                    try {
                        ClockWidgetService.this.unregisterReceiver(ClockWidgetService.this.timeChangedBroadcastReceiver);
                    } catch (Exception unused) {
                        Logger2 logger23 = AppLogHolder.logger;
                        logger23.setTag("ClockWidgetService:");
                        logger23.debug("unregisterReceiver(mTimeChangedBroadcastReceiver) failed, already unregistered?");
                    }
                    Logger2 logger24 = AppLogHolder.logger;
                    logger24.setTag("ClockWidgetService:");
                    logger24.debug("stopping ClockUpdateThread");
                    ClockWidgetService.this.stopClockUpdateThread();
                    z = true;
                } else if ("android.intent.action.SCREEN_ON".equalsIgnoreCase(intent != null ? intent.getAction() : null)) {
                    logger2 = AppLogHolder.logger;
                    logger2.setTag("ClockWidgetService:");
                    logger2.debug("ACTION_SCREEN_ON");
                    ClockWidgetService.this.registerTimeChangedReceiver();
                    logger2.setTag("ClockWidgetService:");
                    logger2.debug("starting ClockUpdateThread");
                    ClockWidgetService.this.startClockUpdateThread();
                } else if ("android.intent.action.USER_PRESENT".equalsIgnoreCase(intent != null ? intent.getAction() : null)) {
                    logger2 = AppLogHolder.logger;
                    logger2.setTag("ClockWidgetService:");
                    logger2.debug("ACTION_USER_PRESENT");
                    logger2.setTag("ClockWidgetService:");
                    logger2.debug("starting ClockUpdateThread");
                    ClockWidgetService.this.startClockUpdateThread();
                } else if ("android.intent.action.LOCALE_CHANGED".equalsIgnoreCase(intent != null ? intent.getAction() : null)) {
                    logger2 = AppLogHolder.logger;
                    logger2.setTag("ClockWidgetService:");
                    logger2.debug("ACTION_LOCALE_CHANGED");
                    dataSnapshotRepository = ClockWidgetService.this.getDataSnapshotRepository();
                    RangeConstants.fallbackRange.tryEmit(Unit.INSTANCE);
                }
                ClockWidgetService clockWidgetService = ClockWidgetService.this;
                Context baseContext = clockWidgetService.getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
                // Mask 4 leaves bit 2 clear, so z passes through as force. For example, SCREEN_OFF
                // gives updateAllWidgets(ctx, true, true).
                updateAllWidgets$default(clockWidgetService, baseContext, z, 4);
            }
        };
        this.timeChangedBroadcastReceiver = new BroadcastReceiver() {
            @Override // android.content.BroadcastReceiver
            public void onReceive(Context context, Intent intent) {
                Logger2 logger2 = AppLogHolder.logger;
                logger2.setTag("ClockWidgetService:");
                logger2.debug("timeChangedBroadcastReceiver, intent=" + (intent != null ? intent.getAction() : null) + ' ');
                ClockWidgetService clockWidgetService = ClockWidgetService.this;
                Context baseContext = clockWidgetService.getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
                // Mask 6 has bit 2 set, so force is reset to false. Time broadcasts therefore
                // update widgets only when refresh is enabled.
                updateAllWidgets$default(clockWidgetService, baseContext, false, 6);
            }
        };
        this.firstUpdateTask = new WidgetUpdateRunnable(this, 0);
        this.secondUpdateTask = new WidgetUpdateRunnable(this, 1);
    }

    /**
     * Throws instead of returning null if injection has not run yet.
     */
    public final FontManagerState getDataSnapshotRepository() {
        FontManagerState fontManagerState = this.dataSnapshotRepository;
        if (fontManagerState != null) {
            return fontManagerState;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataSnapshotRepository");
        throw null;
    }

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only driven through start
        // commands.
        return null;
    }

    @Override // android.content.ComponentCallbacks
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        Logger2 logger2 = AppLogHolder.logger;
        logger2.setTag("ClockWidgetService:");
        logger2.debug("onConfigurationChanged(conf=" + newConfig + ")");
        // Only cached widget backgrounds are invalidated here; this method does not trigger a
        // widget update itself.
        WidgetBackgroundEngine widgetBackgroundEngine = this.widgetBackgroundEngine;
        if (widgetBackgroundEngine != null) {
            widgetBackgroundEngine.invalidateBackgrounds();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("widgetBackgroundEngine");
            throw null;
        }
    }

    @Override // android.app.Service
    public void onCreate() {
        super.onCreate();
        Logger2 logger2 = AppLogHolder.logger;
        logger2.setTag("ClockWidgetService:");
        logger2.debug("onCreate()");
    }

    @Override // android.app.Service
    public void onDestroy() {
        Logger2 logger2 = AppLogHolder.logger;
        logger2.setTag("ClockWidgetService:");
        logger2.debug("onDestroy() unregisterReceiver(activityBroadcastReceiver)");
        // Each receiver is unregistered in its own try block, so a failure on the first still lets
        // the second be removed.
        try {
            unregisterReceiver(this.activityBroadcastReceiver);
        } catch (Exception e) {
            Logger2 logger22 = AppLogHolder.logger;
            logger22.setTag("ClockWidgetService:");
            logger22.warn(e, "onDestroy() unregisterReceiver(activityBroadcastReceiver) failed, already unregistered?");
        }
        Logger2 logger23 = AppLogHolder.logger;
        logger23.setTag("ClockWidgetService:");
        logger23.debug("onDestroy() unregisterReceiver(timeChangedBroadcastReceiver)");
        try {
            unregisterReceiver(this.timeChangedBroadcastReceiver);
        } catch (Exception e2) {
            Logger2 logger24 = AppLogHolder.logger;
            logger24.setTag("ClockWidgetService:");
            logger24.warn(e2, "onDestroy() unregisterReceiver(timeChangedBroadcastReceiver) failed, already unregistered?");
        }
        // The thread is told to stop before the notification is cancelled and foreground status is
        // dropped.
        stopClockUpdateThread();
        ForegroundServiceNotifier foregroundServiceNotifier = (ForegroundServiceNotifier) this.notificationHelper.getValue();
        NotificationManager notificationManager = (NotificationManager) foregroundServiceNotifier.notificationManager.getValue();
        // The lazily created NotificationManager may be null, in which case the notification is
        // not cancelled.
        if (notificationManager != null) {
            notificationManager.cancel(foregroundServiceNotifier.getNotificationId());
        }
        // Flag 1 is Service.STOP_FOREGROUND_REMOVE, which also removes the foreground
        // notification.
        stopForeground(1);
        stopSelf();
        super.onDestroy();
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger2 logger2 = AppLogHolder.logger;
        logger2.setTag("ClockWidgetService:");
        logger2.debug("onStartCommand(source=" + (intent != null ? intent.getAction() : null) + ") intent=" + intent + " flags=" + flags + " startId=" + startId);
        // The stop path never registers receivers or starts the thread. It calls updateAllWidgets
        // with force true and serviceRunning false, so widgets are redrawn in their stopped state
        // even with refresh disabled. It returns 2, START_NOT_STICKY, so Android does not recreate
        // the service.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "stop_service")) {
            logger2.setTag("ClockWidgetService:");
            logger2.debug("onStartCommand(intent=ACTION_STOP_SERVICE), stopping service!");
            Context baseContext = getBaseContext();
            Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
            updateAllWidgets(baseContext, true, false);
            stopSelf();
            return 2;
        }
        ForegroundServiceNotifier foregroundServiceNotifier = (ForegroundServiceNotifier) this.notificationHelper.getValue();
        // Foreground promotion runs on every non-stop start, before the one-time receiver
        // registration.
        foregroundServiceNotifier.startForegroundNotification(this, 1073741824);
        // Guarded so that repeated start commands do not register the same receivers again.
        if (!this.activityReceiverRegistered.getAndSet(true)) {
            logger2.setTag("ClockWidgetService:");
            logger2.debug("registerActivityBroadcastReceiver()");
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.SCREEN_ON");
            intentFilter.addAction("android.intent.action.SCREEN_OFF");
            intentFilter.addAction("android.intent.action.USER_PRESENT");
            intentFilter.addAction("android.intent.action.LOCALE_CHANGED");
            // This custom action matches no branch in the receiver and so only triggers the common
            // widget update.
            intentFilter.addAction("com.example.simpleclockwidget.update");
            ContextCompat.registerReceiver(this, this.activityBroadcastReceiver, intentFilter, 2);
            registerTimeChangedReceiver();
        }
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // The update thread runs only while refresh is enabled. Without it, updates still follow
        // broadcasts and start commands.
        if (AppUtils.isRefreshEnabled(applicationContext)) {
            startClockUpdateThread();
        }
        WidgetUpdateServiceManager widgetUpdateServiceManager = this.widgetUpdateServiceManager;
        if (widgetUpdateServiceManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("widgetUpdateServiceManager");
            throw null;
        }
        try {
            // Each start gives back one hold on the manager's wake lock. The counter is
            // decremented under the lock's monitor, and the lock is released only when the count
            // reaches 0 and it is still held. For example, a count of 2 becomes 1 and the lock is
            // kept; a count of 1 becomes 0 and the lock is released, logging how long it was held.
            // Any failure is only logged, so the widget update below still runs.
            PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) widgetUpdateServiceManager.wakeLock.getValue();
            if (wakeLock != null) {
                synchronized (wakeLock) {
                    if (widgetUpdateServiceManager.wakeLockCounter.decrementAndGet() == 0L && wakeLock.isHeld()) {
                        wakeLock.release();
                        logger2.setTag("WidgetUpdateServiceManager:");
                        logger2.debug("Wake-lock released, durationHeld=" + (SystemClock.elapsedRealtime() - widgetUpdateServiceManager.wakeLockAcquiredAt) + " millis");
                    }
                }
            }
        } catch (Exception e) {
            Logger2 logger22 = AppLogHolder.logger;
            logger22.setTag("WidgetUpdateServiceManager:");
            logger22.error(e, "Cannot release Wake-lock");
        }
        Context baseContext3 = getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext3, "getBaseContext(...)");
        updateAllWidgets$default(this, baseContext3, false, 6);
        // Returns Service's default start mode for the non-stop path.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * TIME_TICK is delivered only to receivers registered at runtime, which is why these time
     * actions use a receiver registered in code and not one declared in the manifest.
     */
    public final void registerTimeChangedReceiver() {
        Logger2 logger2 = AppLogHolder.logger;
        logger2.setTag("ClockWidgetService:");
        logger2.debug("registerTimeChangedBroadcastReceiver()");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.DATE_CHANGED");
        intentFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
        intentFilter.addAction("android.intent.action.TIME_TICK");
        intentFilter.addAction("android.intent.action.TIME_SET");
        intentFilter.addAction("android.app.action.NEXT_ALARM_CLOCK_CHANGED");
        ContextCompat.registerReceiver(this, this.timeChangedBroadcastReceiver, intentFilter, 2);
    }

    /**
     * Synchronized with stopClockUpdateThread so the null check and assignment cannot interleave
     * and create two threads. If a thread is already referenced, it is interrupted instead of
     * replaced. The reference is stored only after start().
     */
    public final synchronized void startClockUpdateThread() {
        ClockUpdateThread clockUpdateThread = this.clockUpdateThread;
        if (clockUpdateThread != null) {
            clockUpdateThread.interrupt();
        } else {
            ClockUpdateThread clockUpdateThread2 = new ClockUpdateThread(this);
            Logger2 logger2 = AppLogHolder.logger;
            logger2.setTag("ClockWidgetService:");
            logger2.debug("starting new ClockUpdateThread");
            clockUpdateThread2.start();
            this.clockUpdateThread = clockUpdateThread2;
        }
    }

    /**
     * Stopping only clears the thread's running flag and drops the reference; it neither
     * interrupts nor joins the thread. A later start can therefore create a new thread while the
     * old one has not yet exited.
     */
    public final synchronized void stopClockUpdateThread() {
        ClockUpdateThread clockUpdateThread = this.clockUpdateThread;
        if (clockUpdateThread != null) {
            Logger2 logger2 = AppLogHolder.logger;
            logger2.setTag("ClockWidgetService:");
            logger2.debug("ClockUpdateThread completed");
            clockUpdateThread.running = false;
        }
        this.clockUpdateThread = null;
    }

    /**
     * Nothing is updated when refresh is disabled and force is false. Otherwise each WidgetSize is
     * visited, and sizes with no placed instances are skipped. A size with instances is updated
     * only if the configuration snapshot is loaded; if not, a warning is logged and the loop moves
     * on. For example, with two sizes placed and configSource null, two warnings are logged and no
     * update is made.
     */
    public final void updateAllWidgets(Context context, boolean force, boolean serviceRunning) {
        EnumEntries widgetSizeEntries = WidgetSize.ENTRIES;
        if (!AppUtils.isRefreshEnabled(context) && !force) {
            widgetSizeEntries = null;
        }
        if (widgetSizeEntries != null) {
            Iterator iterator = widgetSizeEntries.iterator();
            while (iterator.hasNext()) {
                WidgetSize clockWidgetSize = (WidgetSize) iterator.next();
                WidgetClassResolver widgetClassResolver = this.productSetupWidgetRepository;
                if (widgetClassResolver == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productSetupWidgetRepository");
                    throw null;
                }
                // widgetClassFor is called statically. The resolver field's null check above only
                // enforces that injection has run.
                Class widgetClass = WidgetClassResolver.widgetClassFor(clockWidgetSize);
                WidgetHelperService widgetHelperService = this.widgetHelperService;
                if (widgetHelperService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("widgetHelperService");
                    throw null;
                }
                if (widgetHelperService.getInstanceCount(widgetClass) > 0) {
                    ConfigurationSnapshot configSource = getDataSnapshotRepository().configSource;
                    if (configSource != null) {
                        Logger2 logger2 = AppLogHolder.logger;
                        logger2.setTag("ClockWidgetService:");
                        StringBuilder sb = new StringBuilder("updateWidgets(");
                        sb.append(clockWidgetSize);
                        sb.append(")");
                        logger2.debug(sb.toString());
                        WidgetUpdateService widgetUpdateService = this.widgetUpdateService;
                        if (widgetUpdateService == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("widgetUpdateService");
                            throw null;
                        }
                        // serviceRunning is passed through unchanged; it is false only on the
                        // stop_service path.
                        widgetUpdateService.updateWidgets(clockWidgetSize, configSource, serviceRunning);
                    } else {
                        Logger2 logger22 = AppLogHolder.logger;
                        logger22.setTag("ClockWidgetService:");
                        logger22.warn("Cannot finish updateWidgets(" + clockWidgetSize + "), configurationSnapshot is not ready!");
                    }
                }
            }
        }
    }

    /**
     * Only bit 2 of the mask is read: if it is set, force is reset to false. serviceRunning is
     * always true here.
     */
    public static void updateAllWidgets$default(ClockWidgetService clockWidgetService, Context context, boolean z, int i) {
        if ((i & 2) != 0) {
            z = false;
        }
        clockWidgetService.updateAllWidgets(context, z, true);
    }
}
