package sk.quarofen.lornevia.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import sk.quarofen.lornevia.config.enums.WidgetType

/**
 * Redraws the placed widgets of one provider: the provider gets an update for their ids and draws
 * them at its size (the type), with seconds where its size shows them.
 */
object WidgetUpdater {
    @Suppress("UNUSED_PARAMETER")
    fun updateWidget(context: Context, type: WidgetType, shouldShowSeconds: Boolean, widgetClass: Class<*>) {
        val ids = AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, widgetClass))
        if (ids.isNotEmpty()) {
            context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setClass(context, widgetClass)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
        }
    }
}
