/*
 * Runs one of several reads for an EventService, chosen by mode, and delivers the outcome through
 * a shared AtomicReference. Modes 0 to 4 fetch a typed configuration value for the current app id,
 * store it in the reference and then notify threads waiting on that reference's monitor. Mode 5
 * and every other mode build a session token on the task scheduler and queue a TransitionTask that
 * carries the same reference.
 */
package app.events2;

import android.os.Bundle;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class AsyncResultTask implements Runnable {
    /**
     * Chooses the branch in run: 0 to 3 are typed config reads, 4 goes through runSynchronously, 5
     * queues a saved-params transition, and any other value queues a consent-source transition.
     */
    public final int mode;
    public final EventService owner;
    /**
     * Shared with the caller and also used as the monitor for notify, so a waiting thread must
     * synchronize on this same object.
     */
    public final AtomicReference result;

    /**
     * Every case assigns the same fields, so the switch adds only a null check: a null owner
     * throws NullPointerException here.
     */
    public AsyncResultTask(EventService owner, AtomicReference result, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.result = result;
                this.owner = Objects.requireNonNull(owner);
                return;
            case 2:
                this.result = result;
                this.owner = Objects.requireNonNull(owner);
                return;
            case 3:
                this.result = result;
                this.owner = Objects.requireNonNull(owner);
                return;
            case 4:
                this.result = result;
                this.owner = Objects.requireNonNull(owner);
                return;
            default:
                this.result = result;
                this.owner = Objects.requireNonNull(owner);
                return;
        }
    }

    /**
     * Unlike the other constructor, this one stores owner without any null check.
     */
    public AsyncResultTask(EventService owner, AtomicReference result, int mode, boolean ignored) {
        this.mode = mode;
        this.owner = owner;
        this.result = result;
    }

    /**
     * Body for mode 4. It follows the same pattern as modes 0 to 3 but reads the generic config
     * value under configValueFlag.
     */
    private final void runSynchronously() {
        AtomicReference atomicReference = this.result;
        // Java requires holding the reference's monitor to call notify, otherwise
        // IllegalMonitorStateException is thrown.
        synchronized (atomicReference) {
            try {
                AppContext appContext = (AppContext) this.owner.context;
                this.result.set(appContext.valueHelper.getConfigValue(appContext.getAppInfo().getAppId(), ConfigFlags.configValueFlag));
            } finally {
                // Placed in finally so a waiting thread is woken even when the lookup throws; in
                // that case the reference keeps its previous value.
                this.result.notify();
            }
        }
    }

    @Override
    public final void run() {
        AtomicReference atomicReference;
        switch (this.mode) {
            // Modes 0 to 3 differ only in the valueHelper getter and flag they use: string, long,
            // int and boolean in that order.
            case 0:
                atomicReference = this.result;
                synchronized (atomicReference) {
                    try {
                        AppContext appContext = (AppContext) this.owner.context;
                        this.result.set(appContext.valueHelper.getStringValue(appContext.getAppInfo().getAppId(), ConfigFlags.stringValueFlag));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            case 1:
                atomicReference = this.result;
                synchronized (atomicReference) {
                    try {
                        AppContext appContext2 = (AppContext) this.owner.context;
                        this.result.set(appContext2.valueHelper.getLongValue(appContext2.getAppInfo().getAppId(), ConfigFlags.longValueFlag));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            case 2:
                atomicReference = this.result;
                synchronized (atomicReference) {
                    try {
                        AppContext appContext3 = (AppContext) this.owner.context;
                        this.result.set(appContext3.valueHelper.getIntValue(appContext3.getAppInfo().getAppId(), ConfigFlags.intValueFlag));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            case 3:
                atomicReference = this.result;
                synchronized (atomicReference) {
                    try {
                        AppContext appContext4 = (AppContext) this.owner.context;
                        this.result.set(appContext4.valueHelper.getBooleanValue(appContext4.getAppInfo().getAppId(), ConfigFlags.booleanValueFlag));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            case 4:
                runSynchronously();
                return;
            case 5:
                // Mode 5 reads the saved parameter bundle from session prefs before turning to the
                // scheduler.
                SessionPrefs sessionPrefs = ((AppContext) this.owner.context).sessionPrefs;
                AppContext.checkSessionPrefs(sessionPrefs);
                Bundle params = sessionPrefs.savedParams.getValue();
                TaskScheduler taskScheduler = ((AppContext) this.owner.context).getTaskScheduler();
                atomicReference = this.result;
                // The scheduler's thread and initialization checks run before any token is built
                // or work is queued.
                taskScheduler.checkThread();
                taskScheduler.checkInitialized();
                SessionToken token = taskScheduler.buildToken(false);
                // The result reference is handed to the TransitionTask, so a caller waiting on it
                // depends on that task rather than on this method.
                taskScheduler.enqueue(new app.transition.TransitionTask(taskScheduler, atomicReference, token, params, 9));
                return;
            default:
                TaskScheduler taskScheduler2 = ((AppContext) this.owner.context).getTaskScheduler();
                // The default mode derives a consent source from the SGTM_CLIENT upload target
                // instead of reading a bundle.
                ConsentSource source = ConsentSource.fromTarget(UploadTarget.SGTM_CLIENT);
                atomicReference = this.result;
                taskScheduler2.checkThread();
                taskScheduler2.checkInitialized();
                SessionToken token2 = taskScheduler2.buildToken(false);
                taskScheduler2.enqueue(new app.transition.TransitionTask(taskScheduler2, atomicReference, token2, source, 10));
                return;
        }
    }
}
