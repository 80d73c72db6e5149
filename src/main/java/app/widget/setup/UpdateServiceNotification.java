/*
 * Supplies the ongoing notification for the widget update service. Its channel id, channel name
 * resource, notification id and small icon are fixed fields, and buildNotification produces a
 * notification with three PendingIntents. Tapping the content opens the intent built by
 * SessionHolder, and one action opens this app's notification settings. On API 34 and later, a
 * second action sends the stop_service action to ClockWidgetService.
 */
package app.widget.setup;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import app.ui.ForegroundServiceNotifier;
import app.ui.backgroundwork.BackgroundWorkFragment;

import app.task.SessionHolder;

import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.SimpleLorneViaWidget.R;

import sk.quarofen.lornevia.widget.system.ClockWidgetService;
import android.os.Bundle;
import androidx.core.graphics.drawable.IconCompat;

/**
 * Implementation of {@link app.ui.ForegroundServiceNotifier} that handles service notification, its content and intents
 */
public final class UpdateServiceNotification extends ForegroundServiceNotifier {
    /**
     * Shared session holder. buildNotification changes its secondary field, and that change stays
     * on the shared object after the call.
     */
    public final SessionHolder widgetSettings;
    public final String channelId = "example_SimpleLorneViaWidget_notification_channel_id2";
    public final int channelNameResId = R.string.notification_channel_update_service;
    public final int notificationId = 1;
    public final int smallIconResId = R.drawable.ic_notification_free_24dp;

    public UpdateServiceNotification(Context context, SessionHolder session) {
        super(context);
        this.widgetSettings = session;
    }

    @Override
    public final Notification buildNotification(Context context, String channelId) {
        // The channelId argument, not the channelId field, sets the builder's channel. The context
        // argument is not used; the application context is.
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Context applicationContext = getApplicationContext();
        String packageName = getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");

        // Standard Settings action that opens the notification settings of the package named in
        // the extra, which here is this app.
        Intent intent1 = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
        intent1.putExtra("android.provider.extra.APP_PACKAGE", packageName);

        // The three PendingIntents use request codes 2, 3 and 1 and all share the same flags
        // value.
        PendingIntent pendingIntent = PendingIntent.getActivity(applicationContext, 2, intent1, 201326592);

        Context applicationContext2 = getApplicationContext();
        Intent intent = new Intent(getApplicationContext(), ClockWidgetService.class);
        intent.setAction("stop_service");
        // The stop action starts ClockWidgetService as a foreground service carrying the
        // stop_service action, rather than stopping the service directly.
        PendingIntent foregroundService = PendingIntent.getForegroundService(applicationContext2, 3, intent, 201326592);
        Intrinsics.checkNotNullExpressionValue(foregroundService, "getForegroundService(...)");

        Context applicationContext3 = getApplicationContext();
        SessionHolder session = this.widgetSettings;
        session.getClass();
        // Points the shared session at BackgroundWorkFragment before the content intent is created
        // from it.
        session.secondary = BackgroundWorkFragment.class;
        PendingIntent activity = PendingIntent.getActivity(applicationContext3, 1, session.createIntent(), 201326592);
        Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");

        NotificationCompat.Action settingsAction = new NotificationCompat.Action.Builder(R.drawable.ic_notifications_settings_24dp, getString(R.string.notification_update_service_action_notification_settings), pendingIntent).build();
        NotificationCompat.Action stopAction = new NotificationCompat.Action.Builder(R.drawable.ic_notifications_stop_update_service_24dp, getString(R.string.notification_update_service_action_stop), foregroundService).build();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        builder.setContentTitle(getString(R.string.notification_update_service_title));
        builder.setContentText(getString(R.string.notification_update_service_content));
        builder.setSmallIcon(this.smallIconResId);
        builder.setContentIntent(activity);
        builder.addAction(settingsAction);
        builder.setStyle(new NotificationCompat.BigTextStyle());
        // Ongoing, so the user can't swipe the notification away.
        builder.setOngoing(true);
        // Below API 34 only the settings action is shown. The stop action is built in every case
        // but added only here.
        if (android.os.Build.VERSION.SDK_INT >= 34) {
            builder.addAction(stopAction);
        }
        Notification notification = builder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        return notification;
    }

    @Override
    public final String getChannelId() {
        return this.channelId;
    }

    @Override
    public final int getChannelNameResId() {
        return this.channelNameResId;
    }

    @Override
    public final int getNotificationId() {
        return this.notificationId;
    }
}
