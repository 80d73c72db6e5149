package sk.quarofen.lornevia.widget.service

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import dagger.hilt.android.AndroidEntryPoint
import extensions.areWidgetsVisible
import extensions.isScreenInteractive
import javax.inject.Inject
import kotlinx.coroutines.launch
import productsetup.ProductSetupWidgetRepository
import snapshot.DataSnapshotRepository
import timber.log.Timber
import widgetbackground.WidgetBackgroundEngine
import widgethelper.WidgetHelper
import widgetservice.WidgetServiceManager
import widgetservice.WidgetUpdateService
import widgettype.WidgetType

@AndroidEntryPoint
class ClockWidgetService : Hilt_ClockWidgetService() {

    companion object {
        private const val UNUSED_INDEX = 0
    }

    @Inject
    lateinit var productSetupWidgetRepository: ProductSetupWidgetRepository

    @Inject
    lateinit var dataSnapshotRepository: DataSnapshotRepository

    @Inject
    lateinit var widgetHelper: WidgetHelper

    @Inject
    lateinit var widgetUpdateService: WidgetUpdateService

    @Inject
    lateinit var widgetBackgroundEngine: WidgetBackgroundEngine

    @Inject
    lateinit var widgetServiceManager: WidgetServiceManager

    /**
     * Both onCreate and onStartCommand promote the service to the foreground. This flag keeps
     * startForeground to one call and tells onDestroy whether the notification must be cancelled.
     */
    private var isForeground = false

    /**
     * The activity receiver is registered once per service instance and unregistered in onDestroy.
     */
    private var isActivityReceiverRegistered = false

    /**
     * The handler is bound to the main looper, so runnables posted from ClockUpdateThread update
     * widgets on the main thread.
     */
    private val handler by lazy {
        Handler(baseContext.mainLooper)
    }

    private val foregroundNotificationManager by lazy {
        productSetupWidgetRepository.foregroundNotificationManager()
    }

    private val timeChangedReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            /**
             * This method is called when the BroadcastReceiver is receiving an Intent broadcast.
             */
            override fun onReceive(context: Context, intent: Intent?) {

                Timber.a("ClockWidgetService: timeChangedBroadcastReceiver, intent=${intent?.action} ")

                // If the time changed update all widgets
                updateWidgets(context = baseContext, force = false)
            }
        }
    private val activityReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            /**
             * This method is called when the BroadcastReceiver is receiving an Intent broadcast.
             */
            override fun onReceive(context: Context, intent: Intent?) {
                Timber.a("ClockWidgetService: activityBroadcastReceiver, intent=${intent?.action} ")

                // Forces the widget update once the screen goes off
                var interruptThread = false
                // Only ACTION_SCREEN_OFF forces the final update. The screen is no longer
                // interactive by then, and an unforced update would do nothing. All other actions,
                // including the custom update action, get an unforced update.
                when (intent?.action) {
                    Intent.ACTION_SCREEN_OFF -> {
                        Timber.a("ClockWidgetService: ACTION_SCREEN_OFF")

                        Timber.a("ClockWidgetService: unregisterReceiver(timeChangedBroadcastReceiver)")
                        // Unregistering a receiver that is not registered throws, for example on a
                        // second SCREEN_OFF with no SCREEN_ON in between. That case is only
                        // logged.
                        try {
                            unregisterReceiver(timeChangedReceiver)
                        } catch (e: Exception) {
                            Timber.a("ClockWidgetService: unregisterReceiver(mTimeChangedBroadcastReceiver) failed, already unregistered?")
                        }

                        // We don't need to update the widget and tick the clock if the screen is off
                        Timber.a("ClockWidgetService: stopping ClockUpdateThread")
                        stopClockUpdateThread()

                        interruptThread = true
                    }
                    Intent.ACTION_SCREEN_ON -> {
                        Timber.a("ClockWidgetService: ACTION_SCREEN_ON")

                        registerTimeChangedReceiver()

                        Timber.a("ClockWidgetService: starting ClockUpdateThread")
                        startClockUpdateThread()
                    }
                    Intent.ACTION_USER_PRESENT -> {
                        Timber.a("ClockWidgetService: ACTION_USER_PRESENT")

                        // User just unlocked the phone, let's start spinning the widget thread
                        Timber.a("ClockWidgetService: starting ClockUpdateThread")
                        // If the thread already exists, this only interrupts its sleep, so it runs
                        // an iteration at once.
                        startClockUpdateThread()
                    }
                    Intent.ACTION_LOCALE_CHANGED -> {
                        Timber.a("ClockWidgetService: ACTION_LOCALE_CHANGED")

                        // This runs asynchronously, so the update below can still use the old
                        // clock style values.
                        dataSnapshotRepository.coroutineScope.launch {
                            dataSnapshotRepository.context.setClockStyleValues()
                        }
                    }
                }

                // And update the widget
                updateWidgets(context = baseContext, force = interruptThread)
            }
        }

    private var clockUpdateThread: ClockUpdateThread? = null

    /**
     * Posted on the main thread every second while a widget needs a per-second tick.
     */
    private val tickRunnable =
        Runnable {
            updateWidgets(context = baseContext, force = false)
        }

    /**
     * Posted on the main thread when the widget visibility changes.
     */
    private val updateRunnable =
        Runnable {
            updateWidgets(context = baseContext, force = false)
        }

    /**
     * Loops until running is false. Each iteration posts the needed widget updates to the main
     * thread, then sleeps until the next second or for 15 s. Any exception ends the thread.
     */
    inner class ClockUpdateThread : Thread() {
        // Current visibility state has initial value same as last at start.
        var widgetsVisible = false
        private var lastWidgetsVisible = widgetsVisible
        var running = true

        @Suppress("WeakerAccess")
        fun runIteration() {
            Timber.a("ClockWidgetService: ClockUpdateThread.runIteration instance=$this")

            // Get the visibility state of all widgets
            widgetsVisible = runCatching {
                if (dataSnapshotRepository.configurationSnapshot?.trackWidgetVisibility == true) {
                    baseContext.areWidgetsVisible()
                } else false
            }.getOrDefault(defaultValue = false)

            // Tick every second while a widget that needs it is present
            var tz = false

            // The per-second tick is needed only when seconds are shown and at least one widget of
            // a type with seconds is placed. With no snapshot yet, the thread falls back to 15 s
            // sleeps.
            dataSnapshotRepository.configurationSnapshot?.let {
                if (it.showSeconds) {
                    for (el in WidgetType.typesWithSeconds) {
                        if (widgetHelper.getWidgetCount(productSetupWidgetRepository.getWidgetProviderClass(el)) > 0) {
                            tz = true

                            break
                        }
                    }
                }
            }

            if (tz) handler.post(tickRunnable)

            // Check if widget state has changed and needs to be refreshed.
            if (widgetsVisible != lastWidgetsVisible) {
                // Update widget
                handler.post(updateRunnable)

                // Update the widget state
                lastWidgetsVisible = widgetsVisible
            }

            if (tz) {
                val sysTime = System.currentTimeMillis()

                // wait for the next second
                var wait = 1000L - (sysTime + 1000L) % 1000L
                // paranoia - this should never happen
                if (wait < 0) {
                    wait = 0
                } else if (wait > 1000) {
                    wait = 1000
                }

                // An interrupt from startClockUpdateThread ends the sleep early. The exception is
                // caught and the loop runs the next iteration immediately.
                try {
                    synchronized(this) {
                        if (wait > 0) {
                            Thread.sleep(wait)
                        }
                    }
                } catch (e: InterruptedException) {
                    Timber.a("ClockWidgetService: ClockUpdateThread sleep interrupted")
                }
            } else {
                try {
                    synchronized(this) {
                        // don't really need to spin very often,
                        // so, sleep for 15 seconds
                        Thread.sleep(15000)
                    }
                } catch (e: InterruptedException) {
                    Timber.a("ClockWidgetService: ClockUpdateThread sleep interrupted")
                }
            }
        }

        override fun run() {
            super.run()
            Timber.a("ClockWidgetService: ClockUpdateThread.run")

            try {
                // Clearing running stops the loop only at the next check, which can come after a
                // sleep of up to 15 s.
                while (running) {
                    runIteration()
                }
            } catch (e: Exception) {
                Timber.b(e, "ClockWidgetService: ClockUpdateThread exception, stopping thread")
            }
        }

        init {
            // Run one step above the priority of the creating thread
            val clockUpdateThreadPriority = currentThread().priority + 1

            // Valid thread priorities are 1..10, so no priority is set when the creating thread is
            // already at the maximum.
            if (clockUpdateThreadPriority in 1..10) {
                priority = clockUpdateThreadPriority
            }
        }
    }

    /**
     * Register time change listener.
     */
    private fun registerTimeChangedReceiver() {
        Timber.a("ClockWidgetService: registerTimeChangedBroadcastReceiver()")

        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_DATE_CHANGED)
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        filter.addAction(Intent.ACTION_TIME_TICK)
        filter.addAction(Intent.ACTION_TIME_CHANGED)
        filter.addAction(AlarmManager.ACTION_NEXT_ALARM_CLOCK_CHANGED)

        // A receiver registered twice gets each broadcast twice, so any earlier registration is
        // removed first.
        try {
            unregisterReceiver(timeChangedReceiver)
        } catch (e: Exception) {
            Timber.a("ClockWidgetService: timeChangedBroadcastReceiver was not registered")
        }

        registerReceiver(timeChangedReceiver, filter)
    }

    /**
     * Helper method to stop the [ClockUpdateThread].
     */
    @Synchronized
    private fun stopClockUpdateThread() {
        // This only clears the flag. A later start creates a fresh thread even while the old one
        // is finishing its last sleep.
        clockUpdateThread?.let {
            Timber.a("ClockWidgetService: ClockUpdateThread completed")

            it.running = false
        }

        clockUpdateThread = null
    }

    /**
     * Helper method to start the [ClockUpdateThread], or to wake up the running one.
     */
    @Synchronized
    private fun startClockUpdateThread() {
        // An existing thread is woken rather than duplicated, so at most one thread is referenced
        // here.
        clockUpdateThread?.let {
            it.interrupt()

            return
        }

        val newThread = ClockUpdateThread()

        Timber.a("ClockWidgetService: Starting new ClockUpdateThread")

        newThread.start()
        clockUpdateThread = newThread
    }

    /**
     * Updates all active widgets states.
     */
    private fun updateWidgets(context: Context, force: Boolean) {
        // Loops through the supported widget types and updates them individually.
        val widgetTypesToUpdate = if (context.isScreenInteractive() || force) {
            WidgetType.values().toList()
        } else null

        widgetTypesToUpdate?.forEach { widgetType ->
            val appWidgetIds = productSetupWidgetRepository.getWidgetProviderClass(widgetType)
            if (widgetHelper.getWidgetCount(appWidgetIds) > 0) {
                dataSnapshotRepository.configurationSnapshot?.let {
                    Timber.a("ClockWidgetService: updateWidgets($widgetType)")
                    widgetUpdateService.update(config = it, widgetType = widgetType)
                } ?: Timber.g("ClockWidgetService: Cannot do updateWidgets($widgetType), configurationSnapshot is not ready!")

            }
        }
    }

    /**
     * This method is called by the system when the device configuration changes while your component is running.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        Timber.a("ClockWidgetService: onConfigurationChanged(conf=$newConfig)")

        widgetBackgroundEngine.refresh()
    }

    /**
     * Service initialization.
     */
    override fun onCreate() {
        super.onCreate()

        Timber.a("ClockWidgetService: onCreate()")

        // Guarded by isForeground, because onStartCommand repeats this step for the same instance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!isForeground) {
                isForeground = true

                foregroundNotificationManager.startForeground(this)
            }
        }
    }

    /**
     * Service clean-up, called by the system once it's determined the
     * service is no longer in use.
     */
    override fun onDestroy() {
        super.onDestroy()

        Timber.a("ClockWidgetService: onDestroy() unregisterReceiver(activityBroadcastReceiver)")
        try {
            unregisterReceiver(activityReceiver)
        } catch (e: Exception) {
            Timber.h(
                e,
                "ClockWidgetService: onDestroy() unregisterReceiver(activityBroadcastReceiver) failed, already unregistered?"
            )
        }

        Timber.a("ClockWidgetService: onDestroy() unregisterReceiver(timeChangedBroadcastReceiver)")
        try {
            unregisterReceiver(timeChangedReceiver)
        } catch (e: Exception) {
            Timber.h(
                e,
                "ClockWidgetService: onDestroy() unregisterReceiver(timeChangedBroadcastReceiver) failed, already unregistered?"
            )
        }

        stopClockUpdateThread()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isForeground) {
                // The notification is cancelled before stopForeground so that it does not stay
                // shown after the service ends.
                foregroundNotificationManager.notificationManager?.cancel(foregroundNotificationManager.notificationId)
                isForeground = false
            }
        }

        // STOP_FOREGROUND_REMOVE exists only from API 24. Older versions use the boolean overload
        // with the same meaning.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE)
        } else {
            @Suppress("DEPRECATION")
            stopForeground(true)
        }

        // Stop the service
        stopSelf()
    }

    /**
     * The system calls this method when another component, such as an activity,
     * requests that the service be started, by calling startService().
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.a("ClockWidgetService: onStartCommand()")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!isForeground) {
                isForeground = true

                foregroundNotificationManager.startForeground(this)
            }
        }

        Timber.a("ClockWidgetService: registerActivityBroadcastReceiver()")
        val activityFilter = IntentFilter()
        activityFilter.addAction(Intent.ACTION_SCREEN_ON)
        activityFilter.addAction(Intent.ACTION_SCREEN_OFF)
        activityFilter.addAction(Intent.ACTION_USER_PRESENT)
        activityFilter.addAction(Intent.ACTION_LOCALE_CHANGED)
        activityFilter.addAction("org.example.simpleclockwidget.update")

        if (!isActivityReceiverRegistered) {
            isActivityReceiverRegistered = true
            registerReceiver(activityReceiver, activityFilter)
        }

        registerTimeChangedReceiver()

        // When the screen is off, the thread is started later by ACTION_SCREEN_ON or
        // ACTION_USER_PRESENT.
        if (applicationContext.isScreenInteractive()) {
            startClockUpdateThread()
        }

        updateWidgets(context = baseContext, force = false)

        // Release the wake lock
        try {
            // The counter tracks pending starts. The wake lock is released only when the last one
            // is handled, so overlapping starts keep it held. Synchronizing on the lock keeps the
            // decrement and release together against other blocks that use the same lock.
            widgetServiceManager.wakeLock?.let { wakeLock ->
                synchronized(wakeLock) {
                    if (widgetServiceManager.wakeLockCounter.decrementAndGet() == 0L) {
                        if (wakeLock.isHeld) {
                            wakeLock.release()
                            Timber.a("WidgetServiceManager: Wake-lock released, durationHeld=" + (SystemClock.elapsedRealtime() - widgetServiceManager.wakeLockAcquiredAt) + " millis")
                        }
                    }
                }
            }
        } catch (t: Exception) {
            Timber.b(t, "Cannot release Wake-lock")
        }

        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * This method is called by the system when components are attached to this service.
     * Binding is not supported, so null is returned.
     */
    override fun onBind(intent: Intent?) = null
}
