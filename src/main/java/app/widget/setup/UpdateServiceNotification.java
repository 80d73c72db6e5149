package app.widget.setup;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import app.ui.ForegroundServiceNotifier;
import app.ui.backgroundwork.BackgroundWorkFragment;

import checks.NullChecks;

import java.util.ArrayList;

import navigation.Session;

import notification.NotificationAction;
import notification.NotificationBuilder;
import notification.NotificationInput;
import notification.NotificationStyle;

import sk.quarofen.lornevia.widget.system.ClockWidgetService;

/**
 * Implementation of {@link app.ui.ForegroundServiceNotifier} that handles service notification, its content and intents
 */
public final class UpdateServiceNotification extends ForegroundServiceNotifier {
    public final Session widgetSettings;
    /**
     * Changing this id makes the system treat it as a new channel, so user settings on the old
     * channel do not carry over.
     */
    public final String channelId = "example_SimpleLorneViaWidget_notification_channel_id2";
    public final int channelNameResId = app.resources.R.string.notification_channel_update_service;
    public final int notificationId = 1;
    public final int smallIconResId = icons.R.drawable.ic_notification_free_24dp;

    public UpdateServiceNotification(Context context, Session session) {
        super(context);
        this.widgetSettings = session;
    }

    @Override
    public final Notification buildNotification(Context context, String channelId) {
        NullChecks.requireParameter(channelId, "channelId");
        Context applicationContext = getApplicationContext();
        String packageName = getPackageName();
        NullChecks.requireResult(packageName, "getPackageName(...)");

        // Opens this app's page in the system notification settings; the package name goes in the
        // app package extra.
        Intent intent1 = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
        intent1.putExtra("android.provider.extra.APP_PACKAGE", packageName);

        // Flags 201326592 are 0x0C000000, which is FLAG_UPDATE_CURRENT (0x08000000) plus
        // FLAG_IMMUTABLE (0x04000000). Request codes 2, 3 and 1 keep the three pending intents
        // apart.
        PendingIntent pendingIntent = PendingIntent.getActivity(applicationContext, 2, intent1, 201326592);

        Context applicationContext2 = getApplicationContext();
        Intent intent = new Intent(getApplicationContext(), ClockWidgetService.class);
        intent.setAction("stop_service");
        // Targets ClockWidgetService with the stop_service action through a foreground-service
        // start.
        PendingIntent foregroundService = PendingIntent.getForegroundService(applicationContext2, 3, intent, 201326592);
        NullChecks.requireResult(foregroundService, "getForegroundService(...)");

        Context applicationContext3 = getApplicationContext();
        Session session = this.widgetSettings;
        // getClass throws if the session is null. The secondary class must be set before
        // createIntent so the content intent is built for BackgroundWorkFragment, and it stays set
        // on the shared session after this call.
        session.getClass();
        session.secondary = BackgroundWorkFragment.class;
        PendingIntent activity = PendingIntent.getActivity(applicationContext3, 1, session.createIntent(), 201326592);
        NullChecks.requireResult(activity, "getActivity(...)");

        int i = app.resources.R.drawable.ic_notifications_settings_24dp;
        String string = getString(app.resources.R.string.notification_update_service_action_notification_settings);
        // A resource id of 0 gives the action no icon.
        IconCompat icon = i == 0 ? null : IconCompat.a(i);
        Bundle extras = new Bundle();
        CharSequence title = NotificationBuilder.limitText(string);
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // Both lists are always empty, so both input arrays are null.
        NotificationInput[] inputs = arrayList.isEmpty() ? null : (NotificationInput[]) arrayList.toArray(new NotificationInput[arrayList.size()]);
        NotificationInput[] inputs2 = arrayList2.isEmpty() ? null : (NotificationInput[]) arrayList2.toArray(new NotificationInput[arrayList2.size()]);
        NotificationAction settingsAction = new NotificationAction(icon, title, pendingIntent, extras, inputs2, inputs, true, true);

        int i2 = app.resources.R.drawable.ic_notifications_stop_update_service_24dp;
        String string2 = getString(app.resources.R.string.notification_update_service_action_stop);
        IconCompat icon2 = i2 == 0 ? null : IconCompat.a(i2);
        Bundle extras2 = new Bundle();
        CharSequence title2 = NotificationBuilder.limitText(string2);
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        NotificationInput[] inputs3 = arrayList3.isEmpty() ? null : (NotificationInput[]) arrayList3.toArray(new NotificationInput[arrayList3.size()]);
        NotificationInput[] inputs4 = arrayList4.isEmpty() ? null : (NotificationInput[]) arrayList4.toArray(new NotificationInput[arrayList4.size()]);
        NotificationAction stopAction = new NotificationAction(icon2, title2, foregroundService, extras2, inputs4, inputs3, true, true);

        NotificationBuilder builder = new NotificationBuilder(getApplicationContext(), channelId);
        CharSequence contentTitle = NotificationBuilder.limitText(getString(app.resources.R.string.notification_update_service_title));
        builder.contentTitle = contentTitle;
        CharSequence contentText = NotificationBuilder.limitText(getString(app.resources.R.string.notification_update_service_content));
        builder.contentText = contentText;
        int i3 = this.smallIconResId;
        builder.notification.icon = i3;
        builder.contentIntent = activity;
        builder.actions.add(settingsAction);
        NotificationStyle style = new NotificationStyle(2);
        builder.setStyle(style);
        builder.applyFlags();
        // Only API 34 and later get the stop action, appended after the settings action; older
        // versions show the settings action alone.
        if (android.os.Build.VERSION.SDK_INT >= 34) {
            builder.actions.add(stopAction);
        }
        Notification notification = builder.build();
        NullChecks.requireResult(notification, "build(...)");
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
