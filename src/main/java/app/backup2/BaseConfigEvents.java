/*
 * Immutable pair of backup-directory signals: an optional BackupDirAvailable carrying an intent,
 * and a boolean flag. copy builds modified instances, and equality and hashing cover both fields.
 */
package app.backup2;

import kotlin.jvm.internal.Intrinsics;

public final class BaseConfigEvents {

    public final BackupDirAvailable backupDirAvailable;
    public final boolean backupDirUnavailable;

    public BaseConfigEvents(BackupDirAvailable backupDirAvailable, boolean backupDirUnavailable) {
        this.backupDirAvailable = backupDirAvailable;
        this.backupDirUnavailable = backupDirUnavailable;
    }

    /**
     * Each set flag bit keeps the original's field instead of the argument: bit 1 for
     * backupDirAvailable, bit 2 for backupDirUnavailable. Flags 3 yields a copy equal to the
     * original, whatever was passed.
     */
    public static BaseConfigEvents copy(BaseConfigEvents original, BackupDirAvailable backupDirAvailable, boolean backupDirUnavailable, int flags) {
        if ((flags & 1) != 0) backupDirAvailable = original.backupDirAvailable;
        if ((flags & 2) != 0) backupDirUnavailable = original.backupDirUnavailable;
        return new BaseConfigEvents(backupDirAvailable, backupDirUnavailable);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BaseConfigEvents)) return false;
        BaseConfigEvents o = (BaseConfigEvents) other;
        if (!Intrinsics.areEqual(this.backupDirAvailable, o.backupDirAvailable)) return false;
        return this.backupDirUnavailable == o.backupDirUnavailable;
    }

    public int hashCode() {
        BackupDirAvailable dir = this.backupDirAvailable;
        // A null backupDirAvailable contributes 0, so (null, false) hashes to
        // Boolean.hashCode(false), which is 1237.
        return Boolean.hashCode(this.backupDirUnavailable) + (dir == null ? 0 : dir.backupAndRestoreIntent.hashCode()) * 31;
    }

    public String toString() {
        return "BaseConfigEvents(backupDirAvailable=" + this.backupDirAvailable + ", backupDirUnavailable=" + this.backupDirUnavailable + ")";
    }
}
