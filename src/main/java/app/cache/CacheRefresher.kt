package app.cache

import android.os.SystemClock
import app.date.format.LoadedConfigurationData
import backup2.BackupRestoreListState
import java.util.LinkedList
import kotlinx.coroutines.flow.FlowCollector

class CacheRefresher(private val collector: FlowCollector<Any?>, private val viewModel: BackupPreviewViewModel, private val kind: Int) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    when (kind) {
      // Drops the cached previews and emits the current elapsed-realtime clock as the refresh stamp.
      0 -> { viewModel.thumbnailCache.evictAll(); collector.emit(SystemClock.elapsedRealtime()) }
      else -> {
        // Any value that is not a Long is treated as time 0.
        val time = (value as? Long) ?: 0L
        // Entries are loaded once and then served from the view model's cache.
        val entries: LinkedList<Any?> = viewModel.pendingUris
          ?: (viewModel.backupIoService.listBackupFiles(BackupPreviewViewModel.findBackupFolder(viewModel)) as LinkedList<Any?>).also { viewModel.pendingUris = it }
        collector.emit(BackupRestoreListState(time, LoadedConfigurationData(entries)))
      }
    }
  }
}
