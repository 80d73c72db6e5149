@file:JvmName("ChannelSend")

package sk.quarofen.library.commonutils.extensions

import kotlinx.coroutines.channels.SendChannel

/** SendChannel.trySend for Java callers: never blocks; a failed send is dropped. */
fun <E> SendChannel<E>.trySendOrDrop(element: E) {
    trySend(element)
}
