/*
 * Suspension record for BackupService.createBackup: the fields keep two configuration snapshots, a
 * flag, several strings, two long values and a saved label across suspensions.
 */
package app.backup3;

import config.ConfigurationSnapshot;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrepareBackupContinuation extends ContinuationImpl {
    public boolean isEnabled;
    public ConfigurationSnapshot primaryFont;
    public String fontFamily;
    public String fontStyle;
    public ConfigurationSnapshot fallbackFont;
    public String fontPath;
    public String fontName;
    public String fontVersion;
    public String fontLocale;
    public String fontChecksum;
    public long startTime;
    public long endTime;
    public int savedLabel;
    public Object result;
    public int stateFlags;
    public final BackupService owner;

    public PrepareBackupContinuation(BackupService backupService, ContinuationImpl continuation) {
        super(continuation);
        this.owner = backupService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        // createBackup takes a boolean first, so resumption passes false there; the high bit set
        // just before marks the call as a resumption.
        return this.owner.createBackup(false, this);
    }
}
