/*
 * Immutable pair of a nullable BackupFileDataSet and an import-applied flag, with value equality
 * over both fields. A static copy helper builds a new instance, taking each field either from an
 * existing instance or from the arguments, as a bitmask chooses.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

public final class BackupConfigurationEvents {
    public final BackupFileDataSet backupFileDataSet;

    public final boolean backupFileImportApplied;

    public BackupConfigurationEvents(BackupFileDataSet backupFileDataSet, boolean backupFileImportApplied) {
        this.backupFileDataSet = backupFileDataSet;
        this.backupFileImportApplied = backupFileImportApplied;
    }

    // Fields whose bit is set in i are taken over from the given instance
    public static BackupConfigurationEvents copy(BackupConfigurationEvents backupConfigurationEvents, BackupFileDataSet backupFileDataSet, boolean backupFileImportApplied, int i) {
        // Bit 1 takes the old data set and bit 2 the old flag. For example, i = 1 with a true
        // argument gives the old data set with true, i = 3 gives a field-for-field copy, and i = 0
        // uses both arguments unchanged.
        if ((i & 1) != 0) {
            backupFileDataSet = backupConfigurationEvents.backupFileDataSet;
        }
        if ((i & 2) != 0) {
            backupFileImportApplied = backupConfigurationEvents.backupFileImportApplied;
        }
        return new BackupConfigurationEvents(backupFileDataSet, backupFileImportApplied);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BackupConfigurationEvents)) {
            return false;
        }
        BackupConfigurationEvents backupConfigurationEvents = (BackupConfigurationEvents) object;
        // Two null data sets compare equal here, and the flag must then match as well.
        if (!Intrinsics.areEqual(this.backupFileDataSet, backupConfigurationEvents.backupFileDataSet)) {
            return false;
        }
        if (this.backupFileImportApplied == backupConfigurationEvents.backupFileImportApplied) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        BackupFileDataSet backupFileDataSet = this.backupFileDataSet;
        if (backupFileDataSet == null) {
            i = 0;
        } else {

            i = backupFileDataSet.hashCode();
        }

        // The hash is flagHash + 31 * dataSetHash, with a null data set counting as 0. For
        // example, a null set with true hashes to Boolean.hashCode(true), which is 1231.
        return Boolean.hashCode(this.backupFileImportApplied) + i *31;
    }

    @Override
    public final String toString() {
        return "BackupConfigurationEvents(backupFileDataSet=" + this.backupFileDataSet + ", backupFileImportApplied=" + this.backupFileImportApplied + ")";
    }
}
