/*
 * Keeps the home-screen clock widgets refreshed and manages a foreground notification on Android
 * 8.0 and later. updateWidgets redraws every placed widget size, but only while the screen is
 * interactive. updateSecondsWidgets redraws only the 1x4 and 1x5 sizes, which show seconds. Each
 * size is redrawn only when at least one instance of it is placed. The foregroundNotified flag
 * links showForegroundNotification and cancelForegroundNotification, so repeated calls show at
 * most one notification and cancel only after a show.
 */
package sk.quarofen.SimpleLorneViaWidget

import sk.quarofen.lornevia.widget.WidgetCounter
import sk.quarofen.lornevia.widget.WidgetUpdater
import sk.quarofen.lornevia.config.enums.WidgetType

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Build
import android.os.PowerManager

import androidx.core.content.ContextCompat

import sk.quarofen.lornevia.widget.service.AbstractWidgetService

class SimpleClockWidgetService : AbstractWidgetService() {

    /**
     * Built on first access, and the methods below read it only on API 26 or higher, so older
     * devices never create it.
     */
    private val notificationHelperDelegate = lazy { OreoNotificationWrapper(this) }

    /**
     * Set on show and cleared on cancel, so the notification is posted once and cancelled only
     * after it was posted.
     */
    private var foregroundNotified = false

    /**
     * Does nothing while the screen is off. If the PowerManager lookup returns null, the screen is
     * treated as interactive and widgets are still redrawn.
     */
    override fun updateWidgets(context: Context) {
        val powerManager = ContextCompat.getSystemService(context, PowerManager::class.java)
        // isInteractive exists from API 23; older releases fall back to the deprecated isScreenOn.
        val isInteractive = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            powerManager?.isInteractive ?: true
        } else {
            @Suppress("DEPRECATION")
            powerManager?.isScreenOn ?: true
        }
        if (isInteractive) {
            val appWidgetManager = AppWidgetManager.getInstance(context.applicationContext)
            // Only the 1x2 size is drawn without seconds; the other five sizes pass
            // shouldShowSeconds = true.
            if (WidgetCounter.countWidgets(context, appWidgetManager, SimpleClockWidget1x2::class.java) > 0) {
                WidgetUpdater.updateWidget(
                    context,
                    WidgetType.WIDGET_2x1,
                    shouldShowSeconds = false,
                    widgetClass = SimpleClockWidget1x2::class.java
                )
            }
            if (WidgetCounter.countWidgets(context, appWidgetManager, SimpleClockWidget1x4::class.java) > 0) {
                WidgetUpdater.updateWidget(
                    context,
                    WidgetType.WIDGET_4x1,
                    shouldShowSeconds = true,
                    widgetClass = SimpleClockWidget1x4::class.java
                )
            }
            if (WidgetCounter.countWidgets(context, appWidgetManager, SimpleClockWidget1x5::class.java) > 0) {
                WidgetUpdater.updateWidget(
                    context,
                    WidgetType.WIDGET_5x1,
                    shouldShowSeconds = true,
                    widgetClass = SimpleClockWidget1x5::class.java
                )
            }
            if (WidgetCounter.countWidgets(context, appWidgetManager, SimpleClockWidget2x4::class.java) > 0) {
                WidgetUpdater.updateWidget(
                    context,
                    WidgetType.WIDGET_4x2,
                    shouldShowSeconds = true,
                    widgetClass = SimpleClockWidget2x4::class.java
                )
            }
            if (WidgetCounter.countWidgets(context, appWidgetManager, SimpleClockWidget2x5::class.java) > 0) {
                WidgetUpdater.updateWidget(
                    context,
                    WidgetType.WIDGET_5x2,
                    shouldShowSeconds = true,
                    widgetClass = SimpleClockWidget2x5::class.java
                )
            }
            if (WidgetCounter.countWidgets(context, appWidgetManager, SimpleClockWidget3x6::class.java) > 0) {
                WidgetUpdater.updateWidget(
                    context,
                    WidgetType.WIDGET_6x3,
                    shouldShowSeconds = true,
                    widgetClass = SimpleClockWidget3x6::class.java
                )
            }
        }
    }

    override fun showForegroundNotification() {
        // The flag is set before showNotification is called, so a second call returns early even
        // if the first is still running.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !foregroundNotified) {
            foregroundNotified = true
            notificationHelperDelegate.value.showNotification(this)
        }
    }

    override fun cancelForegroundNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && foregroundNotified) {
            // cancelAll removes every notification this app has posted, not only the foreground
            // one. The flag is reset even when notificationManager is null.
            notificationHelperDelegate.value.notificationManager?.cancelAll()
            foregroundNotified = false
        }
    }

    override fun forceUpdateWidgets() {
        // Nothing to do here
    }

    /**
     * There is no screen-state check here, unlike updateWidgets. It returns whether any seconds
     * widget exists. For example, with count4x1 = 0 and count5x1 = 2, only the 1x5 widgets are
     * redrawn and the result is true.
     */
    override fun updateSecondsWidgets(context: Context): Boolean {

        val appWidgetManager = AppWidgetManager.getInstance(context.applicationContext)

        val count4x1 = WidgetCounter.countWidgets(context, appWidgetManager, SimpleClockWidget1x4::class.java)
        if (count4x1 > 0) {
            WidgetUpdater.updateWidget(
                context,
                WidgetType.WIDGET_4x1,
                shouldShowSeconds = true,
                widgetClass = SimpleClockWidget1x4::class.java
            )
        }

        val count5x1 = WidgetCounter.countWidgets(context, appWidgetManager, SimpleClockWidget1x5::class.java)
        if (count5x1 > 0) {
            WidgetUpdater.updateWidget(
                context,
                WidgetType.WIDGET_5x1,
                shouldShowSeconds = true,
                widgetClass = SimpleClockWidget1x5::class.java
            )
        }

        return count4x1 > 0 || count5x1 > 0
    }

}
