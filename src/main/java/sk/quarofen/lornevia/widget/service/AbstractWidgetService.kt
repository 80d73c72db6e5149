/*
 * Keeps clock widgets refreshed from a foreground service that listens for screen and time
 * broadcasts. onStartCommand shows the notification and registers one receiver for screen on/off,
 * user-present and a custom update action. It registers another receiver for time, date, zone,
 * locale and alarm changes, then starts ClockUpdateThread if the screen is interactive. Screen-off
 * unregisters the time receiver and stops the thread, and screen-on restores both. The thread
 * calls tick in a loop, which redraws through the abstract subclass hooks, and onDestroy
 * unregisters both receivers and stops the thread.
 */
package sk.quarofen.lornevia.widget.service

import app.common.core.di.ServiceLocator
import app.common.widget.config.WidgetConfigurationService
import app.common.widget.util.WidgetUtilsService

import android.app.AlarmManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.IBinder
import android.os.PowerManager
import android.os.SystemClock

import androidx.core.content.ContextCompat

abstract class AbstractWidgetService : Service() {
    private var updThread : ClockUpdateThread? = null

    /**
     * Redraws all widgets on each broadcast from registerTimeChangedBroadcastReceiver, including
     * the once-a-minute ACTION_TIME_TICK.
     */
    private val timeChangedBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            updateWidgets(baseContext)
        }
    }

    /**
     * Whether or not the action matches a branch, updateWidgets still runs once at the end.
     */
    private val activityBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            when {
                Intent.ACTION_SCREEN_OFF.equals(intent?.action, ignoreCase = true) -> {
                    // The time receiver may already be unregistered here, so the failure from
                    // unregisterReceiver is swallowed.
                    try { unregisterReceiver(timeChangedBroadcastReceiver) } catch (e: Exception) {}

                    stopClockUpdateThread()
                }

                Intent.ACTION_SCREEN_ON.equals(intent?.action, ignoreCase = true) -> {
                    registerTimeChangedBroadcastReceiver()
                    startClockUpdateThread()
                }

                Intent.ACTION_USER_PRESENT.equals(intent?.action, ignoreCase = true) -> {
                    // If a thread already exists, this interrupts it instead of creating a second
                    // one.
                    startClockUpdateThread()
                }

                "com.example.simpleclockwidget.update".equals(intent?.action, ignoreCase = true) -> {
                    forceUpdateWidgets()
                }
            }

            updateWidgets(baseContext)
        }
    }

    abstract fun updateWidgets(context: Context)
    abstract fun forceUpdateWidgets()
    /**
     * Returns whether anything was drawn; tick uses true to schedule the next run about one second
     * later.
     */
    abstract fun updateSecondsWidgets(context: Context): Boolean
    abstract fun showForegroundNotification()
    abstract fun cancelForegroundNotification()

    /**
     * The service is started, not bound, so binding is refused.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    @Synchronized
    private fun startClockUpdateThread() {
        if (updThread == null) {
            updThread = ClockUpdateThread()
            updThread!!.start()
        } else {
            // Interrupting cuts short the sleep in waitInterval, so the next tick runs at once.
            updThread!!.interrupt()
        }
    }

    @Synchronized
    private fun stopClockUpdateThread() {
        if (updThread != null) {
            // Only clears the flag; the thread ends after its current tick, which may include up
            // to 15 seconds of waiting, while a later start can already create a new thread.
            updThread!!.requestStop()
            updThread = null
        }
    }

    override fun onCreate() {
        super.onCreate()

        showForegroundNotification()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Each receiver is unregistered in its own try, so one that is not registered does not
        // skip the other or the thread stop.
        try { unregisterReceiver(activityBroadcastReceiver) } catch (e: Exception) {
            if (n.a.a_2.a() > 0) {
                n.a.a_2.d.b(e, "AbstractWidgetService.onDestroy unregisterReceiver(activityBroadcastReceiver) failed, already unregistered?")
            }
        }
        try { unregisterReceiver(timeChangedBroadcastReceiver) } catch (e: Exception) {
            if (n.a.a_2.a() > 0) {
                n.a.a_2.d.b(e, "AbstractWidgetService.onDestroy unregisterReceiver(timeChangedBroadcastReceiver) failed, already unregistered?")
            }
        }

        stopClockUpdateThread()

        cancelForegroundNotification()
        // Passing true also removes the notification when leaving the foreground state.
        stopForeground(true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        showForegroundNotification()

        val screenFilter = IntentFilter()
        screenFilter.addAction(Intent.ACTION_SCREEN_ON)
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF)
        screenFilter.addAction(Intent.ACTION_USER_PRESENT)
        screenFilter.addAction("com.example.simpleclockwidget.update")
        registerReceiver(activityBroadcastReceiver, screenFilter)

        registerTimeChangedBroadcastReceiver()

        val powerManager = ContextCompat.getSystemService(applicationContext, PowerManager::class.java)

        // Uses isInteractive on API 23 and later and isScreenOn before that; without a
        // PowerManager the screen counts as on.
        val screenOn = if(SDK_INT >= Build.VERSION_CODES.M) { powerManager?.isInteractive ?: true } else { powerManager?.isScreenOn ?: true }
        if (screenOn)
            startClockUpdateThread()

        // START_STICKY lets the system recreate the service after it is killed, calling
        // onStartCommand again with a null intent.
        return START_STICKY
    }

    private fun registerTimeChangedBroadcastReceiver() {
        val timeFilter = IntentFilter()
        timeFilter.addAction(Intent.ACTION_DATE_CHANGED)
        timeFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        timeFilter.addAction(Intent.ACTION_TIME_TICK)
        timeFilter.addAction(Intent.ACTION_TIME_CHANGED)
        timeFilter.addAction(Intent.ACTION_LOCALE_CHANGED)
        if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            // This action exists only from Lollipop on.
            timeFilter.addAction(AlarmManager.ACTION_NEXT_ALARM_CLOCK_CHANGED)
        registerReceiver(timeChangedBroadcastReceiver, timeFilter)
    }


    inner class ClockUpdateThread : Thread() {
        /**
         * Volatile because requestStop writes it from another thread while run reads it.
         */
        @Volatile
        private var running : Boolean
        private var widgetsVisible: Boolean = false
        /**
         * Holds the previous tick's result so a full updateWidgets happens only when visibility
         * changes.
         */
        private var lastWidgetsVisible: Boolean = false

        init {
            // One step above the creating thread's priority, if still within the valid range
            val threadPriority = currentThread().priority + 1

            // Example: created from a thread at priority 5, this gives 6; at MAX_PRIORITY 10, the
            // value 11 is out of range and the default stays.
            if (MIN_PRIORITY <= threadPriority && MAX_PRIORITY >= threadPriority) {
                priority = threadPriority
            }
            running = true
        }

        /**
         * An interrupt ends the wait by returning; zero or negative intervals skip sleeping.
         */
        private fun waitInterval(interval: Long) {
            try {
                synchronized(this) {
                    if (interval > 0) sleep(interval)
                }
            }
            catch (e: InterruptedException) { return }
        }

        fun requestStop() {
            running = false
        }

        override fun run() {
            super.run()

            try {
                while (running) {
                    tick()
                }
            } catch (ex: Exception) {
                if (n.a.a_2.a() > 0) {
                    n.a.a_2.d.a(ex, "ClockUpdateThread exception, stopping thread")
                }
            }
        }

        fun tick() {
            val startTime = SystemClock.elapsedRealtime()

            val widgetConfiguration = ServiceLocator.get(WidgetConfigurationService::class.java)

            widgetsVisible = try {
                widgetConfiguration.showDateLoc2Pref.get() &&
                        WidgetUtilsService.dateLoc2ShouldForceUpdate(baseContext)
            } catch (ex : Exception) {
                // Any failure reading the preference or the check counts as not visible.
                false
            }

            var partialUpdate = false
            if (widgetConfiguration.showSecondsNoneAlways.get()) {
                partialUpdate = updateSecondsWidgets(baseContext)
            }

            if (widgetsVisible != lastWidgetsVisible) {
                updateWidgets(baseContext)
                lastWidgetsVisible = widgetsVisible
                partialUpdate = true
            }

            val endTime = SystemClock.elapsedRealtime()

            // Updated widgets tick once a second, otherwise check again after 15 seconds
            if (partialUpdate) {
                // Example: a tick taking 120 ms sleeps 880 ms, keeping ticks about one second
                // apart; work of 1000 ms or more skips the sleep.
                val sleepTime = 1000L - (endTime - startTime)
                if (sleepTime > 0)
                    waitInterval(sleepTime)
            }
            else {
                // Nothing was drawn, so it checks again after 15 seconds unless an interrupt wakes
                // it earlier.
                waitInterval(15000L)
            }
        }
    }
}
