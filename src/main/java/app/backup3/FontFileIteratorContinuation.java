/*
 * Suspension record for BackupService.listBackupFiles: its fields hold the list, the iterator, the
 * current element and an index across each suspension, and resumption re-enters that method.
 */
package app.backup3;

import java.util.Iterator;
import java.util.LinkedList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FontFileIteratorContinuation extends ContinuationImpl {
    public LinkedList fontFiles;
    public Iterator fontIterator;
    public q3.a_2 fontFile;
    public int index;
    public Object result;
    public int stateFlags;
    public final BackupService owner;

    public FontFileIteratorContinuation(BackupService backupService, ContinuationImpl continuation) {
        super(continuation);
        this.owner = backupService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit marks the re-entry as a resumption of this same record rather than
        // a fresh call.
        this.stateFlags |= 0x80000000;
        return this.owner.listBackupFiles(null, this);
    }
}
