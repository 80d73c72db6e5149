@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.cache

import backup.BackupAndRestoreListEvents
import backup.ShareCurrentConfig
import java.io.File
import kotlin.createFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The "export configuration" menu action: writes the current configuration as a backup into the
 * share folder and publishes it as the shareCurrentConfig event.
 */
class FileCacheCleaner(private val repo: BackupPreviewViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val dir = repo.lazyBackupFolder.value
    // Deletes the directory's contents but keeps it; a null listFiles result, from a non-directory
    // or I/O error, deletes nothing.
    dir.listFiles()?.forEach { d -> d.deleteRecursively() }
    val meta = repo.backupIoService.createBackup(false); val out = File(repo.lazyBackupFolder.value, "${meta.dateOfCreation}.json")
    val result = repo.backupIoService.writeBackupToFile(out, meta)
    // The event holds the result as a Result field does: the file, or the failure.
    val raw: Any? = result.exceptionOrNull()?.let { createFailure(it) } ?: result.getOrNull()
    repo.stateFlow.update { old -> BackupAndRestoreListEvents.copy(old as BackupAndRestoreListEvents, false, false, null, ShareCurrentConfig(raw), false, null, 55) }
  }
}
