/*
 * Sets up the application at process start. It installs a logging tree that sends only errors and
 * asserts to Crashlytics, then starts the ServiceLocator. A coroutine first resolves the
 * configuration service and the data connector on a background dispatcher. It then subscribes two
 * permanent observers on the main thread. These observers forward each disconnected or connected
 * WidgetData emission to DataConnector.disconnect or DataConnector.connect.
 */
package sk.quarofen.lornevia

import sk.quarofen.core.di.ServiceLocator
import sk.quarofen.lornevia.data.DataConnector
import sk.quarofen.lornevia.data.WidgetConfigurationService
import sk.quarofen.lornevia.data.WidgetData
import android.app.Application
import android.util.Log
import androidx.lifecycle.Observer
import androidx.multidex.MultiDexApplication
import com.crashlytics.android.Crashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sk.quarofen.lornevia.widget.interfaces.IAppDataProvider
import timber.log.Timber

abstract class AbstractLorneViaWidgetApplication: MultiDexApplication(), IAppDataProvider {

    companion object {
        lateinit var instance: Application
    }

    override fun onCreate() {
        super.onCreate()

        // Planted first, so log calls made during the startup below already pass through the
        // crash-reporting filter.
        Timber.plant(CrashReportingTree())

        ServiceLocator.instance.start(applicationContext)

        // GlobalScope is bound to no lifecycle, so this work runs for as long as the process
        // lives.
        GlobalScope.launch {
            // The first get calls for both services happen on Dispatchers.Default, which keeps any
            // work they do off the main thread.
            withContext(Dispatchers.Default) {
                ServiceLocator.instance.get(WidgetConfigurationService::class.java)
                ServiceLocator.instance.get(DataConnector::class.java)
            }

            // Observers are registered on the main thread
            withContext(Dispatchers.Main) {
                // observeForever has no lifecycle owner, so these observers are never removed
                // automatically and stay for the whole process.
                ServiceLocator.instance.get(WidgetConfigurationService::class.java)
                    .disconnectedWidgetData()
                    .liveData
                    .observeForever(
                        DataObserver.disconnectObserver)

                ServiceLocator.instance.get(WidgetConfigurationService::class.java)
                    .connectedWidgetData()
                    .liveData
                    .observeForever(
                        DataObserver.connectObserver)
            }
        }
    }

    /**
     * A kind of 0 calls disconnect and any other value calls connect. Every emitted value must be
     * a WidgetData, otherwise the cast throws ClassCastException.
     */
    private class DataObserver<T>(val kind: Int): Observer<T> {

        override fun onChanged(data: T) {

            val wrapper = data as WidgetData
            val connector = ServiceLocator.instance.get(DataConnector::class.java)

            when (kind) {
                0 -> connector.disconnect(wrapper)
                else -> connector.connect(wrapper)
            }
        }

        companion object {
            /**
             * Shared single instances. The disconnected stream always uses kind 0 and the
             * connected stream uses kind 1.
             */
            val disconnectObserver = DataObserver<Any>(0)
            val connectObserver = DataObserver<Any>(1)
        }
    }

    /** A tree which logs important information for crash reporting.  */
    private class CrashReportingTree : Timber.Tree() {
        /**
         * WARN gets past the first check but matches neither branch, so it is dropped as well.
         * Only ERROR and ASSERT reach Crashlytics.
         */
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO) {
                // Skip logging
                return
            }

            if (priority == Log.ERROR || priority == Log.ASSERT) {
                // With a throwable, the message is kept as a log line alongside the recorded
                // exception. Without one, the message is wrapped in a new Exception so it is still
                // recorded as a non-fatal.
                if (t != null) {
                    Crashlytics.log(message)
                    Crashlytics.logException(t)
                } else {
                    Crashlytics.logException(Exception(message))
                }
            }
        }
    }
}
