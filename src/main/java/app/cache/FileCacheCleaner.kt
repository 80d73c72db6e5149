package app.cache

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import backup.LocalBackupResult

class FileCacheCleaner(private val repo: BackupPreviewViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val dir = repo.backupDir.value
    // Deletes the directory's contents but keeps it; a null listFiles result, from a non-directory
    // or I/O error, deletes nothing.
    dir.listFiles()?.forEach { d -> d.deleteRecursively() }
    val meta = repo.backupService.loadDataSet(false); val out = File(repo.backupDir.value, "${meta.id}.json")
    repo.state.update { old -> old.copy(localBackupData = LocalBackupResult(repo.backupService.exportDataSet(out, meta))) }
  }
}
