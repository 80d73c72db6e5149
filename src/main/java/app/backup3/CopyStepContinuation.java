/*
 * Suspension record for BackupService.encodeTimeFont that keeps the last resumed value and
 * re-enters that method on resumption.
 */
package app.backup3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CopyStepContinuation extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final BackupService owner;

    public CopyStepContinuation(BackupService backupService, ContinuationImpl continuation) {
        super(continuation);
        this.owner = backupService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of stateFlags marks a resumption before encodeTimeFont is re-entered with
        // null as its first argument.
        this.stateFlags |= 0x80000000;
        return this.owner.encodeTimeFont(null, this);
    }
}
