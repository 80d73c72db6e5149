package sk.quarofen.lornevia.data

import androidx.lifecycle.MutableLiveData

/** Widgets reported one by one, as the values of liveData. */
class WidgetDataStream {
    val liveData = MutableLiveData<WidgetData>()
}
