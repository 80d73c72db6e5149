/*
 * Suspension record for BackupService.readBackupFile, holding that method's file, service, data
 * set and three counters between suspensions.
 */
package app.backup3;

import backup5.BackupDataSet;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadFontContinuation extends ContinuationImpl {
    public q3.a_2 fontFile;
    public BackupService fontManager;
    public BackupDataSet fontInfo;
    public int pageIndex;
    public int pageCount;
    public int retryCount;
    public Object result;
    public int stateFlags;
    public final BackupService owner;

    public LoadFontContinuation(BackupService backupService, ContinuationImpl continuation) {
        super(continuation);
        this.owner = backupService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        // On resumption the method is re-entered with null. A suspended marker passes straight up,
        // while any finished value is boxed into a Result before it is returned up the chain.
        Object readResult = this.owner.readBackupFile(null, this);
        if (readResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return readResult;
        }
        return new Result(readResult);
    }
}
