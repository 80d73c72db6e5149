/*
 * Holds one Intent, the backup-and-restore intent, as an immutable value whose equality, hash and
 * text form all derive from that single field.
 */
package app.backup2;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class BackupDirAvailable {

    public final Intent backupAndRestoreIntent;

    public BackupDirAvailable(Intent backupAndRestoreIntent) {
        this.backupAndRestoreIntent = backupAndRestoreIntent;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BackupDirAvailable)) return false;
        BackupDirAvailable o = (BackupDirAvailable) other;
        return Intrinsics.areEqual(this.backupAndRestoreIntent, o.backupAndRestoreIntent);
    }

    /**
     * Unlike equals, which compares through areEqual, this dereferences the field, so a null
     * intent throws here.
     */
    public int hashCode() {
        return this.backupAndRestoreIntent.hashCode();
    }

    public String toString() {
        return "BackupDirAvailable(backupAndRestoreIntent=" + this.backupAndRestoreIntent + ")";
    }
}
