/*
 * showNotification first registers a minimum-importance channel and then moves the given service
 * to the foreground with an ongoing notification on that channel. The channel must exist before a
 * notification is posted on it.
 */
package sk.quarofen.SimpleLorneViaWidget

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

/**
 * The foreground notification of the INTERMEDIATE widget service (Android O and later), on a
 * channel of its own.
 */
@RequiresApi(Build.VERSION_CODES.O)
class OreoNotificationWrapper(context: Context) {
    val notificationManager: NotificationManager? = context.getSystemService(NotificationManager::class.java)

    fun showNotification(service: Service) {
        // Creating a channel whose id already exists does not duplicate it, so this can run on
        // every call; when no manager was obtained, this step is skipped.
        notificationManager?.createNotificationChannel(NotificationChannel(CHANNEL_ID,
            service.getString(R.string.notification_channel_update_service), NotificationManager.IMPORTANCE_MIN))
        val notification = NotificationCompat.Builder(service, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_free_24dp)
            .setContentTitle(service.getString(R.string.notification_channel_update_service))
            .setOngoing(true)
            .build()
        // The fixed NOTIFICATION_ID means repeated calls replace the same notification.
        service.startForeground(NOTIFICATION_ID, notification)
    }

    companion object {
        const val CHANNEL_ID = "widget_service"
        const val NOTIFICATION_ID = 19100
    }
}
