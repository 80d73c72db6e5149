/*
 * Turns a subscriber count into sharing commands for a shared flow.
 */
package qg

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class z0(val J: a1_2) : suspend (FlowCollector<SharingCommand>, Int) -> Unit {

  override suspend fun invoke(collector: FlowCollector<SharingCommand>, count: Int) {
    // Any subscriber present: start sharing right away.
    if (count > 0) {
      collector.emit(SharingCommand.START)
      return
    }
    delay(0L)
    collector.emit(SharingCommand.STOP)
    // A Long.MAX_VALUE delay never elapses in practice, so the replay cache keeps its values after
    // STOP.
    delay(Long.MAX_VALUE)
    collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
  }
}
