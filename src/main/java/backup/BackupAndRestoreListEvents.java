/*
 * Immutable value object for a backup-and-restore list, holding three boolean flags and three
 * payload objects that may be null. The static copy builds a new instance, using a bitmask to
 * pick, field by field, either the source's value or the supplied argument. equals compares all
 * six fields, and hashCode folds them in declaration order with the multiplier 31. The constructor
 * checks nothing, so any of the three object fields may be null, and the equality and hash code
 * paths guard each one.
 */
package backup;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;


public final class BackupAndRestoreListEvents {
    public final boolean backupItemAddedSuccessfully;
    public final boolean backupAddingFailed;
    public final BackupPreviewLoadedSuccessfully backupPreviewLoadedSuccessfully;
    public final ShareCurrentConfig shareCurrentConfig;
    public final boolean backupFileApplied;
    public final BackupFileLoaded backupFileLoaded;

    public BackupAndRestoreListEvents(boolean backupItemAddedSuccessfully, boolean backupAddingFailed, BackupPreviewLoadedSuccessfully backupPreviewLoadedSuccessfully, ShareCurrentConfig shareCurrentConfig, boolean backupFileApplied, BackupFileLoaded backupFileLoaded) {
        this.backupItemAddedSuccessfully = backupItemAddedSuccessfully;
        this.backupAddingFailed = backupAddingFailed;
        this.backupPreviewLoadedSuccessfully = backupPreviewLoadedSuccessfully;
        this.shareCurrentConfig = shareCurrentConfig;
        this.backupFileApplied = backupFileApplied;
        this.backupFileLoaded = backupFileLoaded;
    }

    // Each set bit of i keeps the source's value for the matching field, in declaration order.
    public static BackupAndRestoreListEvents copy(
        BackupAndRestoreListEvents backupAndRestoreListEvents,
        boolean backupItemAddedSuccessfully, boolean backupAddingFailed, BackupPreviewLoadedSuccessfully backupPreviewLoadedSuccessfully,
        ShareCurrentConfig shareCurrentConfig, boolean backupFileApplied, BackupFileLoaded backupFileLoaded,
        int i
    ) {
        // Worked example: i = 5 sets bits 1 and 4, so backupItemAddedSuccessfully and
        // backupPreviewLoadedSuccessfully come from the source and the other four come from the
        // arguments. With i = 0 every field comes from the arguments.
        boolean backupItemAddedSuccessfully2 = (i & 1) != 0 ? backupAndRestoreListEvents.backupItemAddedSuccessfully : backupItemAddedSuccessfully;
        boolean backupAddingFailed2 = (i & 2) != 0 ? backupAndRestoreListEvents.backupAddingFailed : backupAddingFailed;
        BackupPreviewLoadedSuccessfully backupPreviewLoadedSuccessfully2 = (i & 4) != 0 ? backupAndRestoreListEvents.backupPreviewLoadedSuccessfully : backupPreviewLoadedSuccessfully;
        ShareCurrentConfig shareCurrentConfig2 = (i & 8) != 0 ? backupAndRestoreListEvents.shareCurrentConfig : shareCurrentConfig;
        boolean backupFileApplied2 = (i & 16) != 0 ? backupAndRestoreListEvents.backupFileApplied : backupFileApplied;
        BackupFileLoaded backupFileLoaded2 = (i & 32) != 0 ? backupAndRestoreListEvents.backupFileLoaded : backupFileLoaded;
        // Dereferences the source, so a null source throws NullPointerException even when i is 0
        // and no field was read from it.
        backupAndRestoreListEvents.getClass();
        return new BackupAndRestoreListEvents(backupItemAddedSuccessfully2, backupAddingFailed2, backupPreviewLoadedSuccessfully2, shareCurrentConfig2, backupFileApplied2, backupFileLoaded2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackupAndRestoreListEvents)) {
            return false;
        }
        BackupAndRestoreListEvents backupAndRestoreListEvents = (BackupAndRestoreListEvents) obj;
        // Booleans are compared with ==, and the objects with Intrinsics.areEqual. That call
        // treats two nulls as equal, returns false for null against non-null, and otherwise
        // delegates to equals.
        return this.backupItemAddedSuccessfully == backupAndRestoreListEvents.backupItemAddedSuccessfully && this.backupAddingFailed == backupAndRestoreListEvents.backupAddingFailed && Intrinsics.areEqual(this.backupPreviewLoadedSuccessfully, backupAndRestoreListEvents.backupPreviewLoadedSuccessfully) && Intrinsics.areEqual(this.shareCurrentConfig, backupAndRestoreListEvents.shareCurrentConfig) && this.backupFileApplied == backupAndRestoreListEvents.backupFileApplied && Intrinsics.areEqual(this.backupFileLoaded, backupAndRestoreListEvents.backupFileLoaded);
    }

    public final int hashCode() {
        // Seeds the hash from the first flag's Boolean.hashCode, which is 1231 for true and 1237
        // for false, times 31. HashUtils.mixBoolean then folds in backupAddingFailed.
        int hash = HashUtils.mixBoolean(Boolean.hashCode(this.backupItemAddedSuccessfully) * 31, 31, this.backupAddingFailed);
        BackupPreviewLoadedSuccessfully backupPreviewLoadedSuccessfully = this.backupPreviewLoadedSuccessfully;
        // A null preview adds 0. Otherwise this adds Long.hashCode(dateOfCreation), the same
        // number BackupPreviewLoadedSuccessfully.hashCode returns; for example, dateOfCreation 5
        // adds 5.
        int previewHash = (hash + (backupPreviewLoadedSuccessfully == null ? 0 : Long.hashCode(backupPreviewLoadedSuccessfully.dateOfCreation))) * 31;
        ShareCurrentConfig shareCurrentConfig = this.shareCurrentConfig;
        // A null ShareCurrentConfig and one whose value field is null both add 0, so those two
        // cases hash the same.
        int appliedHash = HashUtils.mixBoolean((previewHash + (shareCurrentConfig == null || shareCurrentConfig.value == null ? 0 : shareCurrentConfig.value.hashCode())) * 31, 31, this.backupFileApplied);
        BackupFileLoaded backupFileLoaded = this.backupFileLoaded;
        // The last field is added without a trailing multiply by 31, and it follows the same null
        // rule as shareCurrentConfig.
        return appliedHash + (backupFileLoaded != null && backupFileLoaded.value != null ? backupFileLoaded.value.hashCode() : 0);
    }

    public final String toString() {
        // Object fields print through their own toString, and null fields print as "null".
        return "BackupAndRestoreListEvents(backupItemAddedSuccessfully=" + this.backupItemAddedSuccessfully + ", backupAddingFailed=" + this.backupAddingFailed + ", backupPreviewLoadedSuccessfully=" + this.backupPreviewLoadedSuccessfully + ", shareCurrentConfig=" + this.shareCurrentConfig + ", backupFileApplied=" + this.backupFileApplied + ", backupFileLoaded=" + this.backupFileLoaded + ")";
    }
}
