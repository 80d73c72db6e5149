/*
 * Suspension record for BackupService.restoreBackupFonts; fontInfo keeps a backup data set across
 * suspensions, and resumption re-enters that method.
 */
package app.backup3;

import backup5.BackupDataSet;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveFontContinuation extends ContinuationImpl {
    public BackupDataSet fontInfo;
    public Object result;
    public int stateFlags;
    public final BackupService owner;

    public ResolveFontContinuation(BackupService backupService, ContinuationImpl continuation) {
        super(continuation);
        this.owner = backupService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks this record as resuming before the method is re-entered with null.
        this.stateFlags |= 0x80000000;
        return this.owner.restoreBackupFonts(null, this);
    }
}
