/*
 * Holds the backup service and a state flow that describes backup configuration for the UI.
 */
package app.review;

import androidx.lifecycle.ViewModel;

import app.backup3.BackupService;
import app.events.BackupConfigurationEvents;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BackupViewModel extends ViewModel {
    public final BackupService backupService;
    public final MutableStateFlow backupState;
    public final StateFlow backupStateFlow;

    public BackupViewModel(BackupService backupService) {
        Intrinsics.checkNotNullParameter(backupService, "backupIoService");
        this.backupService = backupService;
        // Starts as BackupConfigurationEvents(null, false). backupStateFlow exposes this same flow
        // read-only, so collectors see each value set on backupState.
        this.backupState = StateFlowKt.MutableStateFlow(new BackupConfigurationEvents(null, false));
        this.backupStateFlow = FlowKt.asStateFlow(this.backupState);
    }
}
