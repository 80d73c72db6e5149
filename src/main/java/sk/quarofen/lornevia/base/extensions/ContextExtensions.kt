package sk.quarofen.lornevia.base.extensions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Emits Unit right away and then on every time tick, time change and time zone change
 */
fun Context.timeTickAsFlow(): Flow<Unit> = callbackFlow {

    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // trySend never suspends inside onReceive; if the buffer is full the Unit is dropped,
            // which is harmless because it carries no data.
            trySend(Unit)
        }
    }

    val filter = IntentFilter()
    filter.addAction(Intent.ACTION_TIME_TICK)
    filter.addAction(Intent.ACTION_TIME_CHANGED)
    filter.addAction(Intent.ACTION_TIMEZONE_CHANGED)

    // Emitting before registering lets collectors draw the current time at once, instead of
    // waiting up to a minute for the first tick.
    trySend(Unit)
    registerReceiver(receiver, filter)

    // This callback will be called only if the Flow gets close
    awaitClose { unregisterReceiver(receiver) }
}

/**
 * Converting BroadcastReceiver events to Flow of received actions
 */
fun Context.broadcastReceiverAsFlow(vararg filterActions: String): Flow<String?> = callbackFlow {

    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The action is null when no intent arrives, which is why the flow's type is nullable.
            trySend(intent?.action)
        }
    }

    val filter = IntentFilter()
    filterActions.forEach { action -> filter.addAction(action) }

    registerReceiver(receiver, filter)

    // This callback will be called only if the Flow gets close
    awaitClose { unregisterReceiver(receiver) }
}
