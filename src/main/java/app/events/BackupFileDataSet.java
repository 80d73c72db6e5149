/*
 * Wraps one nullable BackupDataSet, and its equality, hash and string form all come from that
 * field. Two wrappers of equal data sets are therefore interchangeable as values.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import backup5.BackupDataSet;

public final class BackupFileDataSet {
    public final BackupDataSet backupDataSet;

    public BackupFileDataSet(BackupDataSet backupDataSet) {
        this.backupDataSet = backupDataSet;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BackupFileDataSet)) {
            return false;
        }
        BackupFileDataSet backupFileDataSet = (BackupFileDataSet) object;
        // areEqual lets two null data sets compare equal, and hashCode returns 0 for null to agree
        // with that.
        if (!Intrinsics.areEqual(this.backupDataSet, backupFileDataSet.backupDataSet)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        BackupDataSet backupDataSet = this.backupDataSet;
        if (backupDataSet == null) {
            return 0;
        }
        return backupDataSet.hashCode();
    }

    @Override
    public final String toString() {
        return "BackupFileDataSet(backupDataSet=" + this.backupDataSet + ")";
    }
}
