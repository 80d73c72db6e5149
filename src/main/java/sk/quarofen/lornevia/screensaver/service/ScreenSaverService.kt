package sk.quarofen.lornevia.screensaver.service

import analytics.AnalyticsHelper
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.service.dreams.DreamService
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import clockutils.formatAlarm
import clockutils.formatAmPm
import clockutils.formatDate
import clockutils.formatDayOfWeek
import clockutils.formatSeconds
import clockutils.formatTime
import clockutils.getClockHeight
import clockutils.getClockWidth
import clockutils.getCurrentDateTime
import clockutils.getLocale
import clockutils.getTypeface
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import refresher.ClockRefresher
import render.ClockRenderData
import update.ScreenSaverUpdateService
import widget.WidgetSize
import yk.a_2

/**
 * Custom service responsible for screen saver presentation.
 */
@SuppressLint("Registered")
@AndroidEntryPoint
class ScreenSaverService : DreamService() {

    @Inject
    lateinit var screenSaverUpdateService: ScreenSaverUpdateService


    /**
     * Main container that serves as root of screen saver
     */
    private var mainContainer: View? = null

    /**
     * Container inner to [mainContainer] that serves as parent view for current clock graphics
     */
    private var clockContainer: View? = null

    /**
     * Instance of [ImageView] used to display clock face image
     */
    private var clockView: ImageView? = null

    /**
     * Handles logic for keeping clock face ui up to date
     */
    private var clockRefresher: ClockRefresher? = null

    // Additional services
    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * Updates current state of a [clockView] with generated image
     */
    fun updateClockBitmap() {
        // Returns without drawing until onAttachedToWindow has bound the view, for example when a
        // broadcast arrives early.
        val view = clockView ?: return

        val updateService = screenSaverUpdateService

        // With no clock state the bitmap is null, and setImageBitmap(null) clears the displayed
        // image.
        val bitmap = updateService.screenSaverConfig.clockState?.let { state ->

            val dateTime = getCurrentDateTime(state)

            // Map configured clock size to widget size (by declaration order)
            val size = when (updateService.screenSaverConfig.clockSize.ordinal) {
                0 -> WidgetSize.WIDGET_2x1
                1 -> WidgetSize.WIDGET_4x2
                else -> throw NoWhenBranchMatchedException()
            }

            val renderData = ClockRenderData(
                getClockWidth(updateService.context, size),
                getClockHeight(updateService.context, size),
                size,
                formatTime(state, dateTime, false, updateService.clockTextFormatter.timeSeparator),
                formatSeconds(state, dateTime, false),
                formatAmPm(state, dateTime, false),
                updateService.clockTextFormatter.timeSeparator.let { separator -> "$separator$separator" },
                formatDate(state, dateTime),
                false,
                formatAlarm(state, dateTime),
                formatDayOfWeek(state, dateTime),
                getTypeface(updateService.context, state),
                false,
                false,
                null,
                null,
                getLocale(updateService.context)
            )

            val clockColorPalette = updateService.clockColorPaletteResolver.resolve(
                size,
                state,
                updateService.currentDateProvider.currentDate()
            )

            updateService.clockDrawService.draw(state, renderData, clockColorPalette)
        }

        view.setImageBitmap(bitmap)
    }

    private val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Returning true always lets the frame draw; a dead observer only skips the refresh.
            if (!requireNotNull(mainContainer).viewTreeObserver.isAlive) {
                return true
            }

            clockRefresher?.apply {
                // The first placement happens before the first frame is drawn, so it is done
                // without animation.
                refresh(withoutAnimation = true)
            }

            // One-shot listener: it is removed after the first refresh so that later frames do not
            // refresh again.
            mainContainer?.viewTreeObserver?.removeOnPreDrawListener(this)

            return true

        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        a_2.a.a("BaseScreenSaverService: onAttachedToWindow")

        //Send analytics
        analyticsHelper.logEvent("screensaver_start", mapOf())

        //Inflate content view
        setContentView(R.layout.screensaver_layout)

        //Bind main containers
        mainContainer = findViewById(R.id.screenSaverMainContainer)
        clockContainer = findViewById(R.id.screenSaverClockContainer)


        //Bind child views of container
        clockView = findViewById(R.id.screenSaverClock)

        //Redraw ui with state
        updateClockBitmap()

        //Apply optional dimming
        if (screenSaverUpdateService.screenSaverConfig.dimmed) requireNotNull(clockContainer).setLayerType(
            View.LAYER_TYPE_HARDWARE,
            Paint().apply {
                color = android.graphics.Color.WHITE
                colorFilter = PorterDuffColorFilter(
                    0x40FFFFFF,
                    PorterDuff.Mode.MULTIPLY
                )
            }
        )

        // Initialize ClockRefresher instance which will take care of redrawing clock
        clockRefresher = requireNotNull(mainContainer)
            .let { mainContainer -> ClockRefresher(mainContainer, requireNotNull(clockContainer)) }

        // Start refresher before the first draw
        mainContainer?.apply {
            viewTreeObserver?.apply {
                addOnPreDrawListener(preDrawListener)
            }
        }


        //Register time changed broadcast receiver
        registerTimeChangedBroadcastReceiver()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        a_2.a.a("BaseScreenSaverService: onDetachedFromWindow")

        //Send analytics
        analyticsHelper.logEvent("screensaver_stop", mapOf())

        // Remove pre-draw listener and stop refresher
        mainContainer?.apply {
            viewTreeObserver?.apply {
                removeOnPreDrawListener(preDrawListener)
            }
        }

        clockRefresher?.apply {
            stop()
        }

        //unregister time changed receiver
        unregisterTimeChangedBroadcastReceiver()
    }

    //region Other stuff

    /**
     * Simple BroadcastReceiver that prompts to recalculate time and update ui
     */
    private val timeChangedBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            a_2.a.a("BaseScreenSaverService: timeChangedBroadcastReceiver, intent=${intent?.action} ")
            updateClockBitmap()
        }
    }

    /**
     * Register BroadcastReceiver to be notified of time changes
     */
    private fun registerTimeChangedBroadcastReceiver() {
        a_2.a.a("BaseScreenSaverService: registerTimeChangedBroadcastReceiver")

        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_DATE_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
            // TIME_TICK arrives every minute and is delivered only to receivers registered at
            // runtime, as this one is.
            addAction(Intent.ACTION_TIME_TICK)
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(AlarmManager.ACTION_NEXT_ALARM_CLOCK_CHANGED)
            // The app-specific action lets other app components force a redraw.
            addAction("com.example.simpleclockwidget.update")
        }

        registerReceiver(timeChangedBroadcastReceiver, filter)
    }

    /**
     * Unregister time changed broadcast receiver.
     */
    private fun unregisterTimeChangedBroadcastReceiver() {
        // unregisterReceiver throws if the receiver is not registered; the failure is logged and
        // detaching continues.
        try {
            unregisterReceiver(timeChangedBroadcastReceiver)
        } catch (e: Exception) {
            a_2.a.b(e,"BaseScreenSaverService: unregisterReceiver failed")
        }
    }
    //endregion
}
