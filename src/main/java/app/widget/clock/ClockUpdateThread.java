/*
 * Background loop that keeps the ClockWidgetService widgets up to date. Each pass checks for a
 * next alarm clock, only while the config snapshot has showAlarm on, and checks whether any widget
 * size has placed instances while showSeconds is on. Both update tasks go to the Handler held in
 * serviceScope: firstUpdateTask on every pass while such widgets exist, secondUpdateTask only when
 * the alarm flag changes. The thread then sleeps until the next second boundary, or for 15 s when
 * there are no such widgets. It repeats until running is cleared or an exception ends it.
 */
package app.widget.clock;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

import config.ConfigurationSnapshot;
import app.log.AppLogHolder;
import app.log.Logger2;
import app.widget.picker.WidgetSize;
import app.widget4.WidgetHelperService;
import app.widget.setup.WidgetClassResolver;

import kotlin.ranges.RangesKt;

import sk.quarofen.lornevia.widget.system.ClockWidgetService;

public final class ClockUpdateThread extends Thread {
    /**
     * Result of the latest alarm check, compared with lastAlarmSet to detect changes.
     */
    public boolean alarmSet;
    public boolean lastAlarmSet;
    public final ClockWidgetService service;
    /**
     * Volatile so that another thread can clear it; the loop checks it before each pass.
     */
    public volatile boolean running = true;

    public ClockUpdateThread(ClockWidgetService clockWidgetService) {
        super();
        this.service = clockWidgetService;
        // One above the creating thread's priority, applied only inside the valid range 1 to 10.
        // If the creator runs at 10, the result 11 is skipped and the thread keeps the inherited
        // priority.
        int priority = Thread.currentThread().getPriority() + 1;
        if (1 <= priority && priority < 11) {
            setPriority(priority);
        }
    }

    public final void runIteration() {
        Logger2 logger = AppLogHolder.logger;
        logger.tag("ClockWidgetService:");
        logger.debug("ClockUpdateThread.runIteration instance=" + this);
        ClockWidgetService clockWidgetService = this.service;
        Object alarmResult;
        try {
            ConfigurationSnapshot snapshot = clockWidgetService.getDataSnapshotRepository().configSource;
            boolean hasNextAlarm;
            // A null snapshot or showAlarm off counts as no alarm, and AlarmManager is not
            // queried.
            if (snapshot != null && snapshot.showAlarm) {
                Context baseContext = clockWidgetService.getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
                AlarmManager alarmManager = baseContext.getSystemService(AlarmManager.class);
                hasNextAlarm = (alarmManager != null ? alarmManager.getNextAlarmClock() : null) != null;
            } else {
                hasNextAlarm = false;
            }
            alarmResult = hasNextAlarm;
        } catch (Throwable th) {
            alarmResult = Boolean.FALSE;
        }
        // A failed alarm lookup counts as "no alarm"
        this.alarmSet = (Boolean) alarmResult;
        boolean hasSecondsWidgets = false;
        ConfigurationSnapshot configurationSnapshot = this.service.getDataSnapshotRepository().configSource;
        if (configurationSnapshot != null && configurationSnapshot.showSeconds) {
            ClockWidgetService clockWidgetService1 = this.service;
            // Stops at the first widget size with at least one placed instance. Both service
            // fields must be initialised, or this throws and ends the thread.
            for (WidgetSize widgetSize : WidgetSize.ALL) {
                WidgetHelperService widgetHelperService = clockWidgetService1.widgetHelperService;
                if (widgetHelperService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("widgetHelperService");
                    throw null;
                }
                if (clockWidgetService1.productSetupWidgetRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productSetupWidgetRepository");
                    throw null;
                }
                if (widgetHelperService.getInstanceCount(WidgetClassResolver.widgetClassFor(widgetSize)) > 0) {
                    hasSecondsWidgets = true;
                    break;
                }
            }
        }
        if (hasSecondsWidgets) {
            ((Handler) this.service.serviceScope.getValue()).post(this.service.firstUpdateTask);
        }
        // The alarm task is posted only on a change. If an alarm disappears, alarmSet becomes
        // false while lastAlarmSet is true, so the task is posted once and the two match
        // afterwards.
        if (this.alarmSet != this.lastAlarmSet) {
            ((Handler) this.service.serviceScope.getValue()).post(this.service.secondUpdateTask);
            this.lastAlarmSet = this.alarmSet;
        }
        if (hasSecondsWidgets) {
            // Wake up at the start of the next second
            sleepQuietly(RangesKt.coerceIn(1000L - (System.currentTimeMillis() + 1000L) % 1000L, 0L, 1000L));
        } else {
            sleepQuietly(15000L);
        }
    }

    public final void sleepQuietly(long j) {
        try {
            synchronized (this) {
                // A zero or negative duration skips the sleep. An interrupt only cuts the sleep
                // short and is logged; the loop carries on.
                if (j > 0L) {
                    Thread.sleep(j);
                }
            }
        } catch (InterruptedException unused) {
            Logger2 logger = AppLogHolder.logger;
            logger.tag("ClockWidgetService:");
            logger.debug("ClockUpdateThread sleep interrupted");
        }
    }

    @Override
    public final void run() {
        super.run();
        Logger2 logger = AppLogHolder.logger;
        logger.tag("ClockWidgetService:");
        logger.debug("ClockUpdateThread.run");
        try {
            // Only the alarm lookup inside runIteration catches its own errors. Any other
            // exception, such as an uninitialised service field, leaves this loop and stops the
            // thread for good.
            while (this.running) {
                runIteration();
            }
        } catch (Exception e) {
            Logger2 errorLogger = AppLogHolder.logger;
            errorLogger.tag("ClockWidgetService:");
            errorLogger.error(e, "ClockUpdateThread exception, stopping thread");
        }
    }
}
