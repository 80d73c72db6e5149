/*
 * Immutable pair of a backup data set and the DocumentFile it was read from, forming one row of
 * the backup list. Both fields must be non-null. equals and hashCode use both fields, so two rows
 * with equal data sets but different files are different items.
 */
package backup.list;

import kotlin.jvm.internal.Intrinsics;

import androidx.documentfile.provider.DocumentFile;

public final class BackupAndRestoreAdapterItem {

    public final backup5.BackupDataSet backup;

    public final DocumentFile srcFile;

    public BackupAndRestoreAdapterItem(final backup5.BackupDataSet backup, final DocumentFile srcFile) {
        Intrinsics.checkNotNullParameter(backup, "backup");
        Intrinsics.checkNotNullParameter(srcFile, "srcFile");
        this.backup = backup;
        this.srcFile = srcFile;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackupAndRestoreAdapterItem)) {
            return false;
        }
        final BackupAndRestoreAdapterItem backup_and_restore_adapter_item = (BackupAndRestoreAdapterItem) other;
        if (!Intrinsics.areEqual(backup, backup_and_restore_adapter_item.backup)) {
            return false;
        }
        return Intrinsics.areEqual(srcFile, backup_and_restore_adapter_item.srcFile);
    }

    @Override
    public final int hashCode() {
        // hash = backup.hashCode() * 31 + srcFile.hashCode(), wrapping on int overflow; equal
        // items therefore always hash alike.
        final int result = backup.hashCode() * 31;
        return srcFile.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "BackupAndRestoreAdapterItem(backup=" + backup + ", srcFile=" + srcFile + ")";
    }
}
