/*
 * Started service that speaks the current hour and minute once through TextToSpeech and then ends
 * itself. Each start command makes sure the notification channel exists on O and later, releases
 * any earlier engine and creates a new one. When the engine initialises, it picks the default or
 * US locale, registers the utterance listener and speaks a time read from the snapshot repository.
 * Completion, an utterance error or a failed setup step all end in stopReadAloud, which drops
 * foreground state and stops the service. onDestroy removes the channel and shuts the engine down.
 */
package sk.quarofen.lornevia.readaloud.service

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.core.app.ServiceCompat
import dagger.hilt.android.AndroidEntryPoint
import datasnapshot.DataSnapshotRepository
import java.util.Locale
import javax.inject.Inject
import notification.NotificationFactory
import tts.TtsInitListener
import yk.a_2

/**
 * Service used to read aloud time through TextToSpeech
 */
@AndroidEntryPoint
class ReadAloudService : Service() {

    /**
     * Hilt fills this during super.onCreate(), so it is ready before any start command.
     */
    @Inject
    lateinit var dataSnapshotRepository: DataSnapshotRepository

    /**
     * Tracks whether create has been called, so it runs at most once until onDestroy resets it.
     */
    private var notificationChannelCreated: Boolean = false

    /**
     * Deferred because the inner class reads applicationContext, applicationInfo and
     * packageManager, which are only usable after the service is attached, later than field
     * initialisers run.
     */
    private val notificationFactory = lazy { ReadAloudNotification(applicationContext) }
    private var tts: TextToSpeech? = null

    /**
     * Binding is not supported; the service only works through start commands.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        a_2.a.a("ReadAloudService: onCreate")


        // Create notification channel on service create
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!notificationChannelCreated) {
                notificationChannelCreated = true
                notificationFactory.value.create(this)
            }
        }
    }

    override fun onDestroy() {
        a_2.a.a("ReadAloudService: onDestroy")

        // Remove notification on service destroy
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationChannelCreated) {
                // The flag is reset after removal so a new instance state would call create again.
                notificationFactory.value.remove()
                notificationChannelCreated = false
            }
        }

        // The listener is cleared before stop so later engine callbacks no longer reach
        // stopReadAloud.
        tts?.let {
            it.setOnUtteranceProgressListener(null)
            it.stop()
            it.shutdown()
        }

        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // The default of 1 applies only when the intent or its extras are null; extras without
        // "arg_quadrant" make getInt return 0.
        val quadrant = intent?.extras?.getInt("arg_quadrant") ?: 1
        a_2.a.a("ReadAloudService: onStartCommand, quadrant=$quadrant")


        // Recreate notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Same guard as onCreate, so create is normally not repeated here.
            if (!notificationChannelCreated) {
                notificationChannelCreated = true
                notificationFactory.value.create(this)
            }
        }

        // Release any engine left from an earlier start before creating a new one
        tts?.let {
            it.setOnUtteranceProgressListener(null)
            it.stop()
            it.shutdown()
        }

        // Initialize tts
        tts = TextToSpeech(
            applicationContext,
            TtsInitListener(
                onInit = { status ->
                    when (status) {
                        TextToSpeech.SUCCESS -> { //0
                            onTtsSuccess(quadrant)
                        }
                        else -> onTtsFailure()
                    }
                },

                onError = { onTtsFailure() }
            ), "com.google.android.tts"
        )


        // If the process is killed, the system does not recreate the service unless new start
        // intents are pending.
        return START_NOT_STICKY
    }

    /**
     * Any failure ends the whole service instead of retrying.
     */
    private fun onTtsFailure() {
        stopReadAloud(this)
    }

    /**
     * Does nothing if tts has been cleared.
     */
    private fun onTtsSuccess(quadrant: Int) {
        tts?.let { tts ->

            var result: Int

            // isLanguageAvailable returns 0, 1 or 2 for language, country or variant matches and
            // negative values otherwise. For example, a French-Canada default on an engine with
            // only French returns LANG_AVAILABLE and is accepted.
            val locale = if (tts.isLanguageAvailable(Locale.getDefault()) >= TextToSpeech.LANG_AVAILABLE) {
                Locale.getDefault() // Try set default locale if available
            } else {
                //If not then Try set US locale, if that fails then throw error
                Locale.US.takeIf {
                    tts.isLanguageAvailable(it) >= TextToSpeech.LANG_AVAILABLE
                }
            }


            // locale is null only when neither the default nor US is available.
            if (locale != null) {
                result = tts.setLanguage(locale)
            }
            else { //If can't speak default or US locale show error message
                onTtsFailure()
                return
            }


            // These two results return before the listener is set or anything is spoken;
            // stopReadAloud is not called on this path.
            when (result) {
                TextToSpeech.LANG_MISSING_DATA,
                TextToSpeech.LANG_NOT_SUPPORTED -> {
                    return
                }
            }

            // Registered before speak so that the done or error callback for this utterance stops
            // the service.
            tts.setOnUtteranceProgressListener(utteranceListener)


            val time = dataSnapshotRepository.snapshotFlow.valueNotNull.time

            // Hour and minute are joined by one space, so 9 and 5 give "Time: 9 5". QUEUE_FLUSH
            // drops anything still queued, and the fixed id "UUID" is what the listener logs.
            result = tts.speak(
                "Time: ${listOf(time.hour, time.minute).joinToString(separator = " " )}",
                TextToSpeech.QUEUE_FLUSH,
                null,
                "UUID"
            )


            // ERROR means the utterance was not queued, so no listener callback will follow and
            // the service is stopped here.
            if (result == TextToSpeech.ERROR) {
                onTtsFailure()
            }
        }
    }

    /**
     * Callback from [TextToSpeech] that handles events in read aloud processing
     */
    private val utteranceListener = object : UtteranceProgressListener() {
        // Nothing is needed on start; only the end of speech matters.
        override fun onStart(utteranceId: String?) {
        }

        override fun onDone(utteranceId: String?) {
            a_2.a.a("ReadAloudService: UtteranceProgressListener::onDone id=$utteranceId")

            //Stop service after all service jobs finished
            stopReadAloud(this@ReadAloudService)
        }

        override fun onError(utteranceId: String?) {
            a_2.a.a("ReadAloudService: UtteranceProgressListener::onError id=$utteranceId")

            //Stop service after all service jobs finished
            stopReadAloud(this@ReadAloudService)
        }

        // Newer overload that carries an error code; it ends the service the same way as the older
        // one.
        override fun onError(utteranceId: String?, errorCode: Int) {
            a_2.a.a("ReadAloudService: UtteranceProgressListener::onError, errorCode=$errorCode, id=$utteranceId")

            //Stop service after all service jobs finished
            stopReadAloud(this@ReadAloudService)
        }
    }

    @Suppress("DEPRECATION")
    companion object {
        /**
         * Drops foreground state and removes its notification, then calls stopSelf(), which stops
         * the service regardless of any newer start ids.
         */
        fun stopReadAloud(service: ReadAloudService) {
            //Remove service from foreground
            // Check if the Android version is at least Nougat
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // ServiceCompat is used from N on; the older branch uses the deprecated boolean
                // form, where true also removes the notification.
                ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE)
            } else {
                service.stopForeground(true)
            }

            //Stop service itself
            service.stopSelf()
        }
    }

    /**
     * Channel and notification settings for NotificationFactory; inner so it can read the
     * service's applicationInfo and packageManager. Importance is low and there is no tap intent.
     */
    inner class ReadAloudNotification(context: Context) : NotificationFactory(context) {
        override val channelId: String = "com_example_SimpleLorneViaWidget_notification_channel_id3"
        override val channelNameRes: Int = R.string.notification_channel_readout
        override val importance: Int = NotificationManager.IMPORTANCE_LOW

        override val iconRes: Int = R.drawable.ic_baseline_volume_up_24

        /**
         * Title and text both show the app's label.
         */
        override val title: String = applicationInfo.loadLabel(packageManager).toString()
        override val text: String = applicationInfo.loadLabel(packageManager).toString()

        override val intent: Intent? = null
    }
}
