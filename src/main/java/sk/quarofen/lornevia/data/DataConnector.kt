package sk.quarofen.lornevia.data

import android.content.Context

/** Keeps the widgets whose data is connected: the application connects and disconnects them. */
class DataConnector(@Suppress("UNUSED_PARAMETER") context: Context) {
    val connected: MutableSet<WidgetData> = LinkedHashSet()

    @Synchronized
    fun connect(data: WidgetData) {
        connected.add(data)
    }

    @Synchronized
    fun disconnect(data: WidgetData) {
        connected.remove(data)
    }
}
