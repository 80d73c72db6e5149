/*
 * Wraps a context to move a service into the foreground. Each call registers a low-importance
 * channel from the subclass's id and name, builds the notification through the subclass, and hands
 * both to ServiceCompat.startForeground. Any exception along the way is logged under a fixed tag
 * instead of reaching the caller.
 */
package app.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.core.app.ServiceCompat;

import app.log.AppLogHolder;
import app.log.Logger2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ForegroundServiceNotifier extends ContextWrapper {
    /**
     * Resolved on first use and may be null, in which case channel creation is skipped.
     */
    public final Lazy notificationManager = LazyKt.lazy(() -> getSystemService(NotificationManager.class));

    public ForegroundServiceNotifier(Context context) {
        super(context);
    }

    public abstract Notification buildNotification(Context context, String channelId);

    public abstract String getChannelId();

    public abstract int getChannelNameResId();

    public abstract int getNotificationId();

    public final void startForegroundNotification(Service service, int i) {
        try {
            int notificationId = getNotificationId();
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // Importance 2 is NotificationManager.IMPORTANCE_LOW; registering an existing channel
            // id again does not fail.
            NotificationChannel notificationChannel = new NotificationChannel(getChannelId(), getString(getChannelNameResId()), 2);
            NotificationManager manager = (NotificationManager) this.notificationManager.getValue();
            if (manager != null) {
                manager.createNotificationChannel(notificationChannel);
            }
            Notification notification = buildNotification(applicationContext, getChannelId());
            // i is passed as the foreground service type, and the platform rejects a
            // notificationId of zero.
            ServiceCompat.startForeground(service, notificationId, notification, i);
        } catch (Exception e) {
            Logger2 logger = AppLogHolder.logger;
            logger.setTag("BaseForegroundServiceNotificationWrapper:");
            logger.error(e, "ServiceCompat.startForeground failed");
        }
    }
}
