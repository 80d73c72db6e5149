/*
 * Broadcast receiver that forwards the action string of each received intent into a producer
 * channel through ChannelSend.trySendOrDrop. A null intent sends null.
 */
package sk.quarofen.library.commonutils.extensions;

import kotlinx.coroutines.channels.ProducerScope;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;


public final class ContextKt$broadcastReceiverAsFlow$1$receiver$1 extends BroadcastReceiver {

    public final ProducerScope channel;

    public ContextKt$broadcastReceiverAsFlow$1$receiver$1(ProducerScope channel) {
        this.channel = channel;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ChannelSend.trySendOrDrop(channel, intent == null ? null : intent.getAction());
    }
}
