package app.cache

import android.os.SystemClock
import app.date.format.EntryList
import java.util.LinkedList
import kotlinx.coroutines.flow.FlowCollector
import backup2.RefreshedEntries

class CacheRefresher(private val collector: FlowCollector<Any?>, private val viewModel: BackupPreviewViewModel, private val kind: Int) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    when (kind) {
      // Clears the selection and emits the current elapsed-realtime clock as the refresh trigger.
      0 -> { viewModel.selectedIndex.set(-1); collector.emit(SystemClock.elapsedRealtime()) }
      else -> {
        // Any value that is not a Long is treated as time 0.
        val time = (value as? Long) ?: 0L
        // Entries are loaded once and then served from the view model's cache.
        val entries = viewModel.cachedEntries
          ?: (viewModel.backupService.loadEntries(BackupPreviewViewModel.backupSourceOf(viewModel)) as LinkedList<*>).also { viewModel.cachedEntries = it }
        collector.emit(RefreshedEntries(time, EntryList(entries)))
      }
    }
  }
}
