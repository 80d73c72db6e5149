/*
 * Broadcast receiver that sends Unit into a producer channel for every broadcast it gets. It
 * ignores the intent's contents, so each delivery becomes one signal to the channel's consumer.
 */
package sk.quarofen.library.commonutils.extensions;

import kotlinx.coroutines.channels.ProducerScope;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;


import kotlin.Unit;

public final class ContextKt$timeTickAsFlow$1$receiver$1 extends BroadcastReceiver {

    public final ProducerScope channel;

    public ContextKt$timeTickAsFlow$1$receiver$1(ProducerScope channel) {
        this.channel = channel;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        final Unit unit = Unit.INSTANCE;
        ChannelSend.trySendOrDrop(channel, unit);
    }
}
