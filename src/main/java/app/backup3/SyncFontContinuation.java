/*
 * Suspension record for BackupService.writeBackupToFile that re-enters the method on resumption
 * with null for both ordinary arguments.
 */
package app.backup3;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncFontContinuation extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final BackupService owner;

    public SyncFontContinuation(BackupService backupService, ContinuationImpl continuation) {
        super(continuation);
        this.owner = backupService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        // A suspended marker goes straight up; any other value is boxed into a Result before being
        // returned.
        Object writeResult = this.owner.writeBackupToFile(null, null, this);
        if (writeResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return writeResult;
        }
        return new Result(writeResult);
    }
}
