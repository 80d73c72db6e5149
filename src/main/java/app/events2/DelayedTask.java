/*
 * Carries out one of two EventService actions, chosen by mode. Mode 0 stores timeoutMillis as the
 * session timeout in session prefs and logs it. Any other mode resets analytics data: it resets
 * storage timing and app info, clears several stored session values, records timeoutMillis as the
 * reset time, and queues a new SessionTask on the task scheduler. It also cancels pending storage
 * work and issues a scheduler request.
 */
package app.events2;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedTask implements Runnable {
    public final int mode;
    /**
     * Read as a duration in mode 0 and written as the reset time in other modes.
     */
    public final long timeoutMillis;
    public final EventService owner;

    /**
     * Both branches are identical, and requireNonNull rejects a null owner.
     */
    public DelayedTask(EventService owner, long timeoutMillis, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.timeoutMillis = timeoutMillis;
                this.owner = Objects.requireNonNull(owner);
                break;
            default:
                this.timeoutMillis = timeoutMillis;
                this.owner = Objects.requireNonNull(owner);
                break;
        }
    }

    @Override
    public final void run() {
        AppContext context;
        switch (this.mode) {
            case 0:
                context = (AppContext) this.owner.context;
                SessionPrefs sessionPrefs = context.sessionPrefs;
                AppContext.checkSessionPrefs(sessionPrefs);
                sessionPrefs.sessionTimeout.setLong(this.timeoutMillis);
                Logger logger = context.logger;
                AppContext.checkLogger(logger);
                logger.verbose.logValue(this.timeoutMillis, "Session timeout duration set");
                return;
            default:
                EventService eventService = this.owner;
                // The reset requires the service's thread and initialization checks to pass before
                // any state is touched.
                eventService.checkThread();
                eventService.checkInitialized();
                context = (AppContext) eventService.context;
                Logger logger2 = context.logger;
                AppContext.checkLogger(logger2);
                logger2.verbose.log("Resetting analytics data (FE)");
                StorageHelper storageHelper = context.storage;
                AppContext.checkStorage(storageHelper);
                storageHelper.checkThread();
                com.google.android.gms.internal.ads.g4_2 clockState = storageHelper.clockState;
                ((StorageWriter) clockState.E).reset();
                ((AppContext) ((StorageHelper) clockState.F).context).clock.getClass();
                // A single elapsedRealtime reading is written to both clockState fields, so they
                // start out equal.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                clockState.D = elapsedRealtime;
                clockState.C = elapsedRealtime;
                context.getAppInfo().reset();
                // Captured before the prefs are cleared so the enabled state survives the reset;
                // it is written back to prefs below and to the service at the end.
                boolean disabled = !context.isMeasurementEnabled();
                SessionPrefs sessionPrefs2 = context.sessionPrefs;
                AppContext.checkSessionPrefs(sessionPrefs2);
                long resetTime = this.timeoutMillis;
                sessionPrefs2.lastResetTime.setLong(resetTime);
                AppContext appContext = (AppContext) sessionPrefs2.context;
                SessionPrefs sessionPrefs3 = appContext.sessionPrefs;
                AppContext.checkSessionPrefs(sessionPrefs3);
                // Reads storedId through the prefs reached from sessionPrefs2's own context, and
                // clears it only when it is non-empty.
                if (!TextUtils.isEmpty(sessionPrefs3.storedId.getString())) {
                    sessionPrefs2.storedId.setString(null);
                }
                sessionPrefs2.lastSyncTime.setLong(0);
                sessionPrefs2.lastUpdateTime.setLong(0);
                // The disabled flag is written to prefs only when valueHelper reports that it is
                // not configured.
                if (!appContext.valueHelper.isConfigured()) {
                    sessionPrefs2.setMeasurementDisabled(disabled);
                }
                sessionPrefs2.storedName.setString(null);
                sessionPrefs2.storedTime.setLong(0);
                sessionPrefs2.storedParams.setValue(null);
                TaskScheduler taskScheduler = context.getTaskScheduler();
                taskScheduler.checkThread();
                taskScheduler.checkInitialized();
                // The token is built before pending work and analytics are cleared, then passed to
                // a SessionTask with mode 0.
                SessionToken session = taskScheduler.buildToken(false);
                taskScheduler.clearPending();
                ((AppContext) taskScheduler.context).getAnalytics().clear();
                taskScheduler.enqueue(new SessionTask(taskScheduler, session, 0));
                AppContext.checkStorage(storageHelper);
                // Pending storage work is cancelled only after the new session task has been
                // queued.
                storageHelper.pendingWork.cancel();
                eventService.measurementDisabled = disabled;
                // A fresh AtomicReference that nothing here keeps, so this method never reads the
                // request's result.
                context.getTaskScheduler().requestInto(new AtomicReference<>());
                return;
        }
    }
}
