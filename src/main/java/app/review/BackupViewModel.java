package app.review;

import androidx.lifecycle.ViewModel;

import app.backup3.BackupService;
import app.events.BackupConfigurationEvents;

import kotlin.jvm.internal.Intrinsics;

import app.flow.d1_2;
import app.flow.n0_2;
import app.flow.s0_2;

/**
 * Holds the backup service and a state that starts as BackupConfigurationEvents(null, false).
 */
public final class BackupViewModel extends ViewModel {
    public final BackupService backupService;
    public final d1_2 backupState;
    public final n0_2 backupStateFlow;

    public BackupViewModel(BackupService backupService) {
        // A null service throws here, and the error names it backupIoService.
        Intrinsics.checkNotNullParameter(backupService, "backupIoService");
        this.backupService = backupService;
        this.backupState = s0_2.b(new BackupConfigurationEvents(null, false));
        this.backupStateFlow = new n0_2(this.backupState);
    }
}
