/*
 * Immutable UI state for a backup-and-restore list: a refresh time plus the loading state of the
 * backup items, with value equality over both fields.
 */
package backup2;

import app.date.format.ConfigurationData;

import kotlin.jvm.internal.Intrinsics;

import app.state.UiState;

public final class BackupRestoreListState implements UiState {

    public final long refreshTime;

    public final ConfigurationData backupItemsLoadingState;

    public BackupRestoreListState(long refreshTime, ConfigurationData backupItemsLoadingState) {
        this.refreshTime = refreshTime;
        this.backupItemsLoadingState = backupItemsLoadingState;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackupRestoreListState)) {
            return false;
        }
        BackupRestoreListState excluded = (BackupRestoreListState) other;
        // Two states are equal only when both the refresh time and the loading state match;
        // areEqual also treats two null loading states as equal.
        if (this.refreshTime != excluded.refreshTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backupItemsLoadingState, excluded.backupItemsLoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: refreshTime 5 gives a Long.hashCode of 5, so the result is 155 plus the hash of
        // the loading state.
        int result = Long.hashCode(this.refreshTime);
        return result * 31 + this.backupItemsLoadingState.hashCode();
    }

    @Override
    public String toString() {
        return "BackupAndRestoreListState(refreshTime=" + this.refreshTime + ", backupItemsLoadingState=" + this.backupItemsLoadingState + ")";
    }
}
