/*
 * Holds a BackupService and exposes an EventFlow of BackupConfigurationEvent values.
 */
package sk.quarofen.lornevia.config.ui.activity.presentation

import androidx.lifecycle.ViewModel
import backup.BackupService
import events.EventFlow
import model.BackupConfigurationEvent

class BackupConfigurationActivityViewModel(
    private val backupService: BackupService
) : ViewModel() {

    val eventsFlow = EventFlow<BackupConfigurationEvent>()
}
