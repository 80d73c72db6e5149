package sk.quarofen.lornevia.data

/** A placed widget, as WidgetConfigurationService reports it connected or disconnected. */
data class WidgetData(val appWidgetId: Int)
