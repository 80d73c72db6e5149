package sk.quarofen.lornevia.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context

/** How many widgets of one provider are placed. */
object WidgetCounter {
    fun countWidgets(context: Context, appWidgetManager: AppWidgetManager, widgetClass: Class<*>): Int =
        appWidgetManager.getAppWidgetIds(ComponentName(context, widgetClass)).size
}
