package appset;

import transition.ViewCompatHelper;

import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.m1_2;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.drawerlayout.widget.a_2;
import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import measurement.AnalyticsState;
import measurement.AppConfig;
import measurement.AppLogger;
import measurement.BackgroundManager;
import measurement.BackgroundTask;
import measurement.ConfigStore;
import measurement.EventHandler;
import measurement.FlagConstants;
import measurement.FlagValue;
import measurement.ManagerTask;
import measurement.MeasurementRuntime;
import measurement.ProxyHelper;
import measurement.ReceiverTask;
import measurement.ScheduledTask;
import measurement.ServiceBridge;
import measurement.ServiceConnector;
import measurement.ServiceSink;
import measurement.ServiceTask;
import measurement.SessionContext;
import measurement.SessionTimer;
import measurement.TriggerManager;
import measurement.TriggerRunnable;
import measurement.TriggerStore;
import measurement.UploadCallbacks;
import measurement.UploadController;
import measurement.UploadHolder;
import measurement.UploadRunnable;
import measurement.UploadTask;

import app.ui.dialog.ToolbarActionBar;

import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.internal.ads.g4_2;
import com.google.android.gms.measurement.internal.zzw;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.perf.metrics.AppStartTrace;

import app.fontpicker5.FontPickerScrollListener;
import app.fontpicker5.FontPickerWebFragment;

import java.util.Collections;
import java.util.Date;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

import menus.MenuBuilder;

import connection.ConnectionHandler;
import connection.ConnectionManager;
import connection.ConnectionToken;
import connection.SheetState;

import gmsinternal.Preconditions;

import platform.PlatformCallback;

import webview.feature.WebViewCallbackHolder;

import work.FailureResult;
import work.Logger;
import work.RetryResult;

import gmsbase.Status;

import api.ApiClient;

import net.obvodor.Task;
import taskqueue.TaskExecutor;
import taskqueue.TaskOwner;

import kotlin.jvm.internal.Intrinsics;

import callback.TaskCallback;

import perf.Timer;

import scroll.FlingHelper;
import scroll.OverScroller;

import drag.Dragger;

import tasks.Guarded;
import tasks.Pending;
import tasks.Updatable;

import fetch.Poller;
import fetch.Schedule;

import installations.Source;

import taskutil.Tasks;

import combine.Combiner;

import consume.Consumer;

import workcallback.ListenableCallback;

import future.ListenableFuture;
import future.RequestHolder;

import delegate.UploadDelegate;

import workimpl.WorkManagerImpl;

import model.WorkSpec;

import constraints.WorkConstraintsTracker;

import presenter.Presenter;

/**
 * One Runnable for many unrelated jobs. kind selects a branch in run(), and each branch casts
 * target to a fixed type, so the pair must match or the cast throws ClassCastException.
 */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The caller must pass an object of the type that the branch for this kind casts to.
     */
    public TaskRunner(int what, Object obj) {
        this.kind = what;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Context context = (Context) ((ValueFlow) this.target).context;
                // -1 is the default when no last-used time was ever stored.
                long lastUsed = ValueFlow.getPreferences(context).getLong("app_set_id_last_used_time", -1);
                // the ID expires 390 days after its last use
                long expiry;
                // A missing timestamp leaves expiry at -1, and such an ID is never cleared here.
                // With lastUsed = 1,000,000,000,000, expiry is 1,033,696,000,000.
                if (lastUsed != -1) {
                    expiry = lastUsed + 33696000000L;
                } else {
                    expiry = -1;
                }
                if (expiry != -1 && System.currentTimeMillis() > expiry) {
                    // commit() writes synchronously and returns false on failure. That failure is
                    // only logged, and the timestamp removal below still runs.
                    if (!ValueFlow.getPreferences(context).edit().remove("app_set_id").commit()) {
                        String valueOf = String.valueOf(context.getPackageName());
                        Log.e("AppSet", valueOf.length() != 0 ? "Failed to clear app set ID generated for App ".concat(valueOf) : new String("Failed to clear app set ID generated for App "));
                    }
                    // The timestamp lives in the "app_set_id_storage" preferences. If removing it
                    // fails, the failure is logged and nothing else happens.
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String valueOf2 = String.valueOf(context.getPackageName());
                        Log.e("AppSet", valueOf2.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(valueOf2) : new String("Failed to clear app set ID last used time for App "));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                m1_2 listView = (m1_2) this.target;
                listView.N = null;
                listView.drawableStateChanged();
                return;
            case 2:
                ((Toolbar) this.target).v();
                return;
            case 3:
                AppStartTrace appStartTrace2 = (AppStartTrace) this.target;
                if (appStartTrace2.K == null) {
                    appStartTrace2.L = new Timer();
                    return;
                }
                return;
            case 4:
                MediaView mediaView = (MediaView) this.target;
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                return;
            case 5:
                Carousel carousel = (Carousel) this.target;
                carousel.R.setProgress(0.0f);
                carousel.getClass();
                carousel.getClass();
                int index = carousel.Q;
                throw null;
            case 6:
                AndroidComposeView androidComposeView = (AndroidComposeView) this.target;
                // Drops any other queued copy of this runnable, so one posted run handles the
                // stored event only once.
                androidComposeView.removeCallbacks(this);
                MotionEvent motionEvent = androidComposeView.S0;
                if (motionEvent != null) {
                    // Tool type 3 is TOOL_TYPE_MOUSE.
                    boolean isMouse = motionEvent.getToolType(0) == 3;
                    int actionMasked = motionEvent.getActionMasked();
                    // Nothing is sent for a mouse event ending in ACTION_HOVER_EXIT (10) or
                    // ACTION_UP (1), or a touch ACTION_UP. Otherwise the action passed is 7
                    // (ACTION_HOVER_MOVE) for hover move or enter (7, 9), and 2 (ACTION_MOVE) for
                    // anything else.
                    if ((!isMouse || !(actionMasked == 10 || actionMasked == 1)) && (isMouse || actionMasked != 1)) {
                        ((AndroidComposeView) this.target).G(motionEvent, !(actionMasked == 7 || actionMasked == 9) ? 2 : 7, ((AndroidComposeView) this.target).T0, false);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                FlingHelper flingHelper = (FlingHelper) this.target;
                m1_2 scrollTarget = flingHelper.target;
                OverScroller overScroller = flingHelper.scroller;
                if (flingHelper.animating) {
                    // The first frame after a restart resets the scroller clock, so elapsed time
                    // is not counted from an earlier run.
                    if (flingHelper.needsReset) {
                        flingHelper.needsReset = false;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        overScroller.startTime = currentAnimationTimeMillis;
                        overScroller.stopTime = -1;
                        overScroller.lastTime = currentAnimationTimeMillis;
                        overScroller.rampValue = 0.5f;
                    }
                    // Animation continues while no stop time is set, or for rampDown ms after it,
                    // and only while shouldAnimate() agrees.
                    if ((overScroller.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= overScroller.stopTime + ((long) overScroller.rampDown)) && flingHelper.shouldAnimate()) {
                        // ACTION_CANCEL (3) is sent once, so the target stops treating the current
                        // gesture as its own touch.
                        if (flingHelper.needsCancel) {
                            flingHelper.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            scrollTarget.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        // lastTime stays 0 only when the scroller was never started. In that case
                        // there is no time base for the delta.
                        if (overScroller.lastTime != 0) {
                            long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                            float value = overScroller.getValueAt(currentAnimationTimeMillis2);
                            long elapsed = currentAnimationTimeMillis2 - overScroller.lastTime;
                            overScroller.lastTime = currentAnimationTimeMillis2;
                            // -4v² + 4v = 4v(1 - v), which peaks at 1 when v = 0.5. With v = 0.5,
                            // 16 ms elapsed and scale 2, the list scrolls by 1 × 16 × 2 = 32 px.
                            flingHelper.listView.scrollListBy((int) (((((-4.0f * value) * value) + (value * 4.0f)) * ((float) elapsed)) * overScroller.scale));
                            WeakHashMap viewMap = ViewCompatHelper.viewMap;
                            // Reposts itself each animation frame until one of the stop conditions
                            // above clears animating.
                            scrollTarget.postOnAnimation(this);
                            return;
                        }
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    flingHelper.animating = false;
                    return;
                }
                return;
            case 8:
                ((UploadController) ((UploadHolder) this.target).controller).runUploads();
                return;
            case 9:
                ServiceBridge serviceBridge = ((ServiceConnector) this.target).bridge;
                Context serviceContext = ((MeasurementRuntime) serviceBridge.runtime).context;
                serviceBridge.handleDisconnect(new ComponentName(serviceContext, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            case 10:
                ServiceBridge serviceBridge2 = ((ServiceConnector) ((RequestHolder) this.target).connector).bridge;
                EventHandler eventHandler = ((MeasurementRuntime) serviceBridge2.runtime).eventHandler;
                MeasurementRuntime.ensureInitialized(eventHandler);
                eventHandler.post(new ServiceTask(serviceBridge2, 0));
                return;
            case 11:
                BackgroundTask backgroundTask = (BackgroundTask) this.target;
                BackgroundManager backgroundManager = (BackgroundManager) backgroundTask.parent.manager;
                // Each step below asserts it runs on the worker thread, so this branch must be
                // posted there.
                backgroundManager.checkOnWorkerThread();
                MeasurementRuntime measurementRuntime = (MeasurementRuntime) backgroundManager.runtime;
                AppLogger appLogger = measurementRuntime.logger;
                Context appContext = measurementRuntime.context;
                MeasurementRuntime.ensureInitialized(appLogger);
                appLogger.infoLog.log("Application going to the background");
                AnalyticsState analyticsState = measurementRuntime.state;
                MeasurementRuntime.ensureReady(analyticsState);
                // The shared state flag is set before the manager's own field, and both before any
                // session or upload work is queued.
                analyticsState.backgroundFlag.set(true);
                backgroundManager.checkOnWorkerThread();
                backgroundManager.inBackground = true;
                AppConfig appConfig = measurementRuntime.config;
                if (!appConfig.isServiceMode()) {
                    long elapsedMillis = backgroundTask.elapsedMillis;
                    g4_2 tracker = backgroundManager.tracker;
                    tracker.i(elapsedMillis, false, false);
                    ((ProxyHelper) tracker.E).reset();
                }
                long timestampMillis = backgroundTask.timestampMillis;
                MeasurementRuntime.ensureInitialized(appLogger);
                appLogger.debugLog.logValue(timestampMillis, "Application backgrounded at: timestamp_millis");
                TriggerManager triggerManager = measurementRuntime.triggerManager;
                MeasurementRuntime.ensureActive(triggerManager);
                triggerManager.checkOnWorkerThread();
                MeasurementRuntime measurementRuntime2 = (MeasurementRuntime) triggerManager.runtime;
                triggerManager.checkInitialized();
                ServiceBridge serviceBridge3 = measurementRuntime2.getServiceBridge();
                serviceBridge3.checkOnWorkerThread();
                serviceBridge3.checkInitialized();
                // a connected service below version 242600 gets no session
                boolean sendSession = true;
                if (serviceBridge3.isConnected()) {
                    ConfigStore bridgeConfig = ((MeasurementRuntime) serviceBridge3.runtime).configStore;
                    MeasurementRuntime.ensureReady(bridgeConfig);
                    if (bridgeConfig.getServiceVersion() < 242600) {
                        sendSession = false;
                    }
                }
                // When the bridge is not connected, the session is still enqueued.
                if (sendSession) {
                    ServiceBridge serviceBridge4 = measurementRuntime2.getServiceBridge();
                    serviceBridge4.checkOnWorkerThread();
                    serviceBridge4.checkInitialized();
                    SessionContext sessionContext = serviceBridge4.createSessionContext(true);
                    serviceBridge4.enqueue(new UploadTask(serviceBridge4, sessionContext, 2));
                }
                if (appConfig.isEnabled(null, FlagConstants.sgtmUpload)) {
                    ConfigStore configStore = measurementRuntime.configStore;
                    MeasurementRuntime.ensureReady(configStore);
                    long latency;
                    // Packages with fast upload get a fixed 1000 ms. All others use the
                    // per-package latency flag.
                    if (configStore.hasFastUpload(appContext.getPackageName(), appConfig.uploadSettings)) {
                        latency = 1000;
                    } else {
                        latency = appConfig.getLong(appContext.getPackageName(), FlagConstants.sgtmUploadLatency);
                    }
                    MeasurementRuntime.ensureInitialized(appLogger);
                    appLogger.verboseLog.logValue(latency, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    MeasurementRuntime.ensureCreated(measurementRuntime.uploadScheduler);
                    measurementRuntime.uploadScheduler.schedule(latency);
                    return;
                }
                return;
            case 12:
                UploadController uploadController = (UploadController) this.target;
                uploadController.getWorker().checkOnWorkerThread();
                uploadController.delegate = new UploadDelegate(uploadController);
                TriggerStore triggerStore = new TriggerStore(uploadController);
                triggerStore.initialize();
                uploadController.triggerStore = triggerStore;
                ServiceSink serviceSink = uploadController.sink;
                AppConfig appConfig2 = uploadController.getConfig();
                Preconditions.checkNotNull(serviceSink);
                appConfig2.sink = serviceSink;
                ManagerTask managerTask = new ManagerTask(uploadController);
                managerTask.initialize();
                uploadController.managerTask = managerTask;
                UploadCallbacks uploadCallbacks = new UploadCallbacks(uploadController);
                uploadCallbacks.initialize();
                uploadController.uploadCallbacks = uploadCallbacks;
                ReceiverTask receiverTask = new ReceiverTask(uploadController, 1);
                receiverTask.initialize();
                uploadController.receiverTask = receiverTask;
                UploadRunnable uploadRunnable = new UploadRunnable(uploadController);
                uploadRunnable.initialize();
                uploadController.uploadRunnable = uploadRunnable;
                uploadController.uploadHolder = new UploadHolder(uploadController);
                // A count mismatch is only logged. The controller is still marked initialized, and
                // uploads run below.
                if (uploadController.startedComponents != uploadController.expectedComponents) {
                    uploadController.getLogger().errorLog.logValues(uploadController.startedComponents, uploadController.expectedComponents, "Not all upload components initialized");
                }
                // Set only after every component above is assigned, so readers of this flag see
                // them all.
                uploadController.initialized.set(true);
                uploadController.getLogger().verboseLog.log("UploadController is now fully initialized");
                uploadController.getWorker().checkOnWorkerThread();
                TriggerStore triggerStore1 = uploadController.triggerStore;
                UploadController.ensureInitialized(triggerStore1);
                triggerStore1.prepare();
                TriggerStore triggerStore2 = uploadController.triggerStore;
                UploadController.ensureInitialized(triggerStore2);
                triggerStore2.checkOnWorkerThread();
                triggerStore2.checkInitialized();
                if (triggerStore2.isDatabaseAvailable()) {
                    FlagValue flagValue = FlagConstants.triggerUriMaxAge;
                    // A max age of 0 turns pruning off.
                    if (((Long) flagValue.get(null)).longValue() != 0) {
                        SQLiteDatabase database = triggerStore2.getDatabase();
                        MeasurementRuntime measurementRuntime3 = (MeasurementRuntime) triggerStore2.runtime;
                        measurementRuntime3.clock.getClass();
                        // abs() also removes rows stamped too far in the future. With now =
                        // 1,000,000,000,000 and max age 86,400,000, a row at 999,900,000,000
                        // differs by 100,000,000 and is deleted.
                        int delete = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(flagValue.get(null))});
                        if (delete > 0) {
                            AppLogger appLogger2 = measurementRuntime3.logger;
                            MeasurementRuntime.ensureInitialized(appLogger2);
                            appLogger2.verboseLog.logValue(delete, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // 0 means no start time yet. An existing start time is kept, so a repeated run
                // does not move it forward.
                if (uploadController.managerTask.startTime.get() == 0) {
                    SessionTimer startTime = uploadController.managerTask.startTime;
                    uploadController.getClock().getClass();
                    startTime.set(System.currentTimeMillis());
                }
                // Runs only after every component is in place and stale triggers are pruned.
                uploadController.runUploads();
                return;
            case 13:
                zzw zzw3 = (zzw) this.target;
                MeasurementRuntime measurementRuntime4 = zzw3.a;
                MeasurementRuntime.ensureCreated(measurementRuntime4.uploadScheduler);
                measurementRuntime4.uploadScheduler.schedule(((Long) FlagConstants.uploadLatency.get(null)).longValue());
                return;
            case 14:
                MeasurementRuntime measurementRuntime5 = (MeasurementRuntime) this.target;
                ConfigStore configStore2 = measurementRuntime5.configStore;
                TriggerManager triggerManager2 = measurementRuntime5.triggerManager;
                MeasurementRuntime.ensureReady(configStore2);
                configStore2.checkOnWorkerThread();
                // Only eligibility value 1 proceeds. Anything else just logs a warning.
                if (configStore2.getTriggerEligibility() == 1) {
                    MeasurementRuntime.ensureActive(triggerManager2);
                    triggerManager2.checkOnWorkerThread();
                    ScheduledTask scheduledTask = triggerManager2.scheduledTask;
                    // Any scheduled run is cancelled before a new thread starts the trigger work
                    // directly.
                    if (scheduledTask != null) {
                        scheduledTask.cancel();
                    }
                    MeasurementRuntime.ensureActive(triggerManager2);
                    TriggerRunnable triggerRunnable = new TriggerRunnable(triggerManager2, 3);
                    new Thread(triggerRunnable).start();
                    return;
                }
                AppLogger appLogger3 = measurementRuntime5.logger;
                MeasurementRuntime.ensureInitialized(appLogger3);
                appLogger3.warningLog.log("registerTrigger called but app not eligible");
                return;
            case 15:
                ToolbarActionBar toolbarActionBar = (ToolbarActionBar) this.target;
                Window.Callback callback = toolbarActionBar.windowCallback;
                Menu menu = toolbarActionBar.getMenu();
                MenuBuilder menuBuilder;
                // Only a MenuBuilder can suspend updates. Other menus are cleared and filled
                // without that.
                if (menu instanceof MenuBuilder) {
                    menuBuilder = (MenuBuilder) menu;
                } else {
                    menuBuilder = null;
                }
                if (menuBuilder != null) {
                    menuBuilder.suspendUpdates();
                }
                try {
                    menu.clear();
                    // If either callback declines, the menu is emptied so no half-built items
                    // remain.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                        return;
                    }
                    return;
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.resumeUpdates();
                    }
                }
            case 16:
                ((Dragger) this.target).setDragState(0);
                return;
            case 17:
                synchronized (((Guarded) this.target).lock) {
                    ((Updatable) ((Guarded) this.target).listener).update();
                }
                return;
            case 18:
                // Drains the queue until nextTask() returns null.
                while (true) {
                    TaskExecutor taskExecutor = (TaskExecutor) this.target;
                    Task task;
                    // Only taking the next task holds the executor's monitor. The task itself runs
                    // outside it.
                    synchronized (taskExecutor) {
                        task = taskExecutor.nextTask();
                    }
                    if (task == null) {
                        return;
                    }
                    TaskOwner owner = task.owner;
                    Intrinsics.checkNotNull(owner);
                    TaskExecutor taskExecutor2 = (TaskExecutor) this.target;
                    // nanoTime stays -1 when FINE logging is off, and is then never used.
                    boolean loggable = TaskExecutor.logger.isLoggable(Level.FINE);
                    long nanoTime;
                    if (loggable) {
                        nanoTime = System.nanoTime();
                        com.google.android.gms.internal.play_billing.m1_2.c(task, owner, "starting");
                    } else {
                        nanoTime = -1;
                    }
                    try {
                        TaskExecutor.runTask(taskExecutor2, task);
                    } catch (Throwable e) {
                        // Before the error propagates, this runner is resubmitted to the pool, so
                        // the tasks still queued keep running on another thread.
                        try {
                            ((ThreadPoolExecutor) taskExecutor2.backend.executor).execute(this);
                            throw e;
                        } finally {
                            if (loggable) {
                                com.google.android.gms.internal.play_billing.m1_2.c(task, owner, "failed a run in ".concat(com.google.android.gms.internal.play_billing.m1_2.k(System.nanoTime() - nanoTime)));
                            }
                        }
                    }
                    if (loggable) {
                        com.google.android.gms.internal.play_billing.m1_2.c(task, owner, "finished run in ".concat(com.google.android.gms.internal.play_billing.m1_2.k(System.nanoTime() - nanoTime)));
                    }
                }
            case 19:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                String className = constraintTrackingWorker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                // With no delegate class name there is nothing to run, so a RetryResult is
                // reported.
                if (TextUtils.isEmpty(className)) {
                    Logger.get().warning(ConstraintTrackingWorker.M, "No worker to delegate to.");
                    constraintTrackingWorker.K.j(new RetryResult());
                    return;
                }
                constraintTrackingWorker.L = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.H);
                // If the factory cannot create the named worker, a RetryResult is reported.
                if (constraintTrackingWorker.L == null) {
                    Logger logger = Logger.get();
                    String str = ConstraintTrackingWorker.M;
                    logger.debug();
                    constraintTrackingWorker.K.j(new RetryResult());
                    return;
                }
                WorkSpec workSpec = WorkManagerImpl.getInstance(constraintTrackingWorker.getApplicationContext()).database.workSpecDao().getWorkSpec(constraintTrackingWorker.getId().toString());
                // If the work spec is gone from the database, a RetryResult is reported.
                if (workSpec == null) {
                    constraintTrackingWorker.K.j(new RetryResult());
                    return;
                }
                WorkConstraintsTracker workConstraintsTracker = new WorkConstraintsTracker(constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
                workConstraintsTracker.replace(Collections.singletonList(workSpec));
                // The tracker is given only this one work spec, and the check uses the same id.
                if (!workConstraintsTracker.areAllConstraintsMet(constraintTrackingWorker.getId().toString())) {
                    Logger logger2 = Logger.get();
                    String str2 = ConstraintTrackingWorker.M;
                    logger2.debug();
                    constraintTrackingWorker.K.j(new FailureResult());
                } else {
                    Logger logger3 = Logger.get();
                    String str3 = ConstraintTrackingWorker.M;
                    logger3.debug();
                    // If starting the delegate throws, a result is still reported so the work does
                    // not stay unresolved.
                    try {
                        ListenableFuture startWork = constraintTrackingWorker.L.startWork();
                        startWork.addListener(new ListenableCallback(0, constraintTrackingWorker, startWork), constraintTrackingWorker.getBackgroundExecutor());
                    } catch (Throwable th) {
                        Throwable[] throwables = {th};
                        Logger logger4 = Logger.get();
                        String str4 = ConstraintTrackingWorker.M;
                        logger4.error(throwables);
                        synchronized (constraintTrackingWorker.I) {
                            if (constraintTrackingWorker.J) {
                                Logger.get().debug();
                                constraintTrackingWorker.K.j(new FailureResult());
                            } else {
                                constraintTrackingWorker.K.j(new RetryResult());
                            }
                        }
                    }
                }
                return;
            case 20:
                Poller poller = (Poller) this.target;
                boolean canFetch;
                // The check and setting fetching happen under one monitor, so two concurrent runs
                // cannot both start a fetch. The inner lock is reentrant.
                synchronized (poller) {
                    canFetch = poller.canFetch();
                    if (canFetch) {
                        synchronized (poller) {
                            poller.fetching = true;
                        }
                    }
                }
                if (canFetch) {
                    Schedule schedule = poller.metadata.getBackoff();
                    poller.clock.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    // While the backoff window is still open, the next poll is scheduled instead
                    // of fetching.
                    if (new Date(currentTimeMillis).before(schedule.until)) {
                        poller.scheduleNext();
                        return;
                    }
                    Pending[] pendings = new Pending[1];
                    Pending[] sources = new Pending[2];
                    Source source = (Source) poller.source;
                    Pending idTask = sources[0] = source.getIdTask();
                    Pending tokenTask = sources[1] = source.getTokenTask();
                    // Waits for both the id and the token task before the combiner runs on
                    // poller.executor.
                    Pending combined = pendings[0] = Tasks.whenAll(sources).continueWith(poller.executor, new Combiner(poller, idTask, tokenTask, 5));
                    // The consumer runs once the combined task completes, whether it succeeded or
                    // failed.
                    Tasks.whenAll(pendings).addOnCompleteListener(poller.executor, new Consumer(8, poller, combined));
                    return;
                }
                return;
            case 21:
                FontPickerWebFragment fontPickerWebFragment = (FontPickerWebFragment) this.target;
                // The runnable may fire after the fragment is detached or hidden. In that case the
                // views are left alone.
                if (fontPickerWebFragment.isAttached() && fontPickerWebFragment.isShown()) {
                    FloatingActionButton floatingActionButton = fontPickerWebFragment.getBinding6().fab;
                    // 0 is View.VISIBLE.
                    floatingActionButton.setVisibility(0);
                    floatingActionButton.l(null, true);
                    fontPickerWebFragment.getBinding6().scrollView.setOnScrollListener(new FontPickerScrollListener(fontPickerWebFragment));
                    return;
                }
                return;
            case 22:
                ((ConnectionHandler) this.target).dispatch();
                return;
            case 23:
                ApiClient apiClient = ((ConnectionHandler) ((WebViewCallbackHolder) this.target).delegate).client;
                apiClient.disconnect(apiClient.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 24:
                ((ConnectionManager) this.target).resultListener.onResult(new Status(4));
                return;
            case 25:
                throw null;
            case 26:
                SheetState sheetState = (SheetState) this.target;
                sheetState.settling = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sheetState.behavior;
                Dragger dragger = bottomSheetBehavior.q0;
                // While the dragger is still settling, settling continues toward the same target
                // state.
                if (dragger != null && dragger.isSettling()) {
                    sheetState.continueSettling(sheetState.targetState);
                    return;
                } else if (bottomSheetBehavior.p0 == 2) {
                    bottomSheetBehavior.M(sheetState.targetState);
                    return;
                } else {
                    return;
                }
            case 27:
                ViewPager viewPager = (ViewPager) this.target;
                // 0 is SCROLL_STATE_IDLE.
                viewPager.setScrollState(0);
                viewPager.j();
                return;
            case 28:
                a_2 drawerCloser = (a_2) this.target;
                DrawerLayout drawerLayout = drawerCloser.h;
                boolean leftEdge = false;
                int edge = drawerCloser.f.edgeSize;
                int gravity = drawerCloser.e;
                // Gravity 3 is LEFT and 5 is RIGHT. Only a left value selects the left drawer.
                if (gravity == 3) {
                    leftEdge = true;
                }
                View drawer;
                int left;
                if (leftEdge) {
                    drawer = drawerLayout.d(3);
                    // Places the drawer so only edgeSize px shows. With a 300 px drawer and a 20
                    // px edge, left is -280.
                    left = edge + (drawer != null ? -drawer.getWidth() : 0);
                } else {
                    drawer = drawerLayout.d(5);
                    // For the right side, with a 1080 px parent and a 20 px edge, left is 1060.
                    left = drawerLayout.getWidth() - edge;
                }
                // Slides only if the drawer is currently hidden further than that peek position.
                if (drawer != null && ((leftEdge && drawer.getLeft() < left) || (!leftEdge && drawer.getLeft() > left)) && drawerLayout.f(drawer) == 0) {
                    DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) drawer.getLayoutParams();
                    drawerCloser.f.slideViewTo(drawer, left, drawer.getTop());
                    layoutParams.c = true;
                    drawerLayout.invalidate();
                    int otherGravity = 3;
                    if (gravity == 3) {
                        otherGravity = 5;
                    }
                    View otherDrawer = drawerLayout.d(otherGravity);
                    if (otherDrawer != null) {
                        drawerLayout.b(otherDrawer, true);
                    }
                    if (!drawerLayout.T) {
                        long uptimeMillis2 = SystemClock.uptimeMillis();
                        // ACTION_CANCEL goes to every child, so touches they are tracking end
                        // before the drawer takes over.
                        MotionEvent obtain2 = MotionEvent.obtain(uptimeMillis2, uptimeMillis2, 3, 0.0f, 0.0f, 0);
                        int childCount = drawerLayout.getChildCount();
                        for (int i3 = 0; i3 < childCount; i3++) {
                            drawerLayout.getChildAt(i3).dispatchTouchEvent(obtain2);
                        }
                        obtain2.recycle();
                        drawerLayout.T = true;
                    }
                }
                return;
            default:
                // pending is cleared before the refresh, so a request made during it can post
                // again.
                Presenter presenter = (Presenter) this.target;
                presenter.pending = false;
                presenter.refresh();
                return;
        }
    }

    public TaskRunner(ConnectionToken connectionToken, PlatformCallback platformCallback) {
        this.kind = 25;
        this.target = platformCallback;
    }

    public TaskRunner(UploadHolder uploadHolder, boolean z) {
        this.kind = 8;
        this.target = uploadHolder;
    }

    public TaskRunner(UploadController uploadController, TaskCallback taskCallback) {
        this.kind = 12;
        this.target = uploadController;
    }
}
