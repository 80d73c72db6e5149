package app.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import bg.i_2;

import lf.o_2;

import m2.e_2;

import app.dispatch.DispatchSupplier;

/**
 * Subclasses give the channel id, name resource, notification id and notification. This class
 * creates the channel and starts the service in the foreground.
 */
public abstract class ForegroundServiceNotifier extends ContextWrapper {
    public final o_2 notificationManager = a.a_2.V(new DispatchSupplier(6, this));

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
            i_2.d(applicationContext, "getApplicationContext(...)");
            // Importance 2 is NotificationManager.IMPORTANCE_LOW.
            NotificationChannel notificationChannel = new NotificationChannel(getChannelId(), getString(getChannelNameResId()), 2);
            NotificationManager manager = (NotificationManager) this.notificationManager.getValue();
            // With no manager, the channel step is skipped, but starting in the foreground is
            // still tried.
            if (manager != null) {
                manager.createNotificationChannel(notificationChannel);
            }
            Notification notification = buildNotification(applicationContext, getChannelId());
            int sdkInt = Build.VERSION.SDK_INT;
            // From API 29 the service type i is passed on. Below 29 it is dropped.
            if (sdkInt >= 34) {
                e_2.f(service, notificationId, notification, i);
            } else if (sdkInt >= 29) {
                e_2.e(service, notificationId, notification, i);
            } else {
                service.startForeground(notificationId, notification);
            }
        } catch (Exception e) {
            cj.a_2 logger = ms.a_2.a;
            logger.e("BaseForegroundServiceNotificationWrapper:");
            logger.c(e, "ServiceCompat.startForeground failed");
        }
    }
}
