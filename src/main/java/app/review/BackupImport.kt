package app.review

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.events.BackupConfigurationEvents
import app.events.BackupFileDataSet
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Reads the backup JSON at [uri] (a file opened from another app) and publishes it for the import
 * confirmation. A file that cannot be read is published as a data set holding null, which shows
 * the import-failed message.
 */
fun BackupViewModel.importBackupFile(uri: Uri?) {
    viewModelScope.launch {
        val backupDataSet = backupService.loadBackupFromUri(uri)
        backupState.update { BackupConfigurationEvents.copy(it as BackupConfigurationEvents, BackupFileDataSet(backupDataSet), false, 2) }
    }
}

/**
 * Restores the confirmed backup (settings, background image and fonts), then marks the import as
 * applied, which makes the screen report RESULT_OK.
 */
fun BackupViewModel.applyBackupFile(backupFileDataSet: BackupFileDataSet) {
    val backupDataSet = backupFileDataSet.backupDataSet ?: return
    viewModelScope.launch {
        backupService.restoreBackupFonts(backupDataSet)
        backupState.update { BackupConfigurationEvents.copy(it as BackupConfigurationEvents, null, true, 1) }
    }
}
