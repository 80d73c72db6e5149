/*
 * Supplies the foreground-service notification for reading aloud: a fixed channel id, the read-out
 * channel name resource, a notification id, and an ongoing notification with a speaker icon plus
 * title and text from string resources.
 */
package app.readaloud3;

import android.app.Notification;
import android.content.Context;

import app.readaloud.res.DrawableIds;

import app.resources.StringResources;

import app.ui.ForegroundServiceNotifier;

import androidx.core.app.NotificationCompat;

public final class ReadAloudNotification extends ForegroundServiceNotifier {

    public final String channelId;
    /**
     * Set to 2 in the constructor; getNotificationId returns this value.
     */
    public final int channelImportance;
    public final int channelNameResId;

    public ReadAloudNotification(Context context) {
        super(context);
        int notification_channel_readout = StringResources.notification_channel_readout;
        this.channelId = "org_example_SimpleLorneViaWidget_notification_channel_id3";
        this.channelNameResId = notification_channel_readout;
        this.channelImportance = 2;
    }

    @Override // app.ui.ForegroundServiceNotifier
    public final Notification buildNotification(Context context, String channelId) {
        // Built for the channel id passed in. setOngoing keeps the user from swiping it away, and
        // BigTextStyle lets the content text expand beyond one line.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setSmallIcon(DrawableIds.ic_baseline_volume_up_24);
        builder.setContentTitle(getString(StringResources.notification_readout_title));
        builder.setContentText(getString(StringResources.notification_readout_content));
        builder.setStyle(new NotificationCompat.BigTextStyle());
        builder.setOngoing(true);
        Notification notification = builder.build();
        return notification;
    }

    @Override // app.ui.ForegroundServiceNotifier
    public final String getChannelId() {
        return this.channelId;
    }

    @Override // app.ui.ForegroundServiceNotifier
    public final int getChannelNameResId() {
        return this.channelNameResId;
    }

    @Override // app.ui.ForegroundServiceNotifier
    public final int getNotificationId() {
        return this.channelImportance;
    }
}
