/*
 * Value object that snapshots a file's type flags, modification time and size when it is
 * constructed. Equality, hashing and the text form all cover the same five fields.
 */
package app.fontpicker5;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;

public final class LegacyFileListItem {
    public final File file;
    public final boolean isFile;
    public final boolean isDirectory;
    public final long lastModified;
    public final long length;

    /**
     * The values are read once here, so later changes on disk are not reflected. Two items for the
     * same path are unequal if the file changed between snapshots.
     */
    public LegacyFileListItem(File file) {
        boolean isFile = file.isFile();
        boolean isDirectory = file.isDirectory();
        long lastModified = file.lastModified();
        long length = file.length();
        this.file = file;
        this.isFile = isFile;
        this.isDirectory = isDirectory;
        this.lastModified = lastModified;
        this.length = length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegacyFileListItem)) {
            return false;
        }
        LegacyFileListItem legacyFileListItem = (LegacyFileListItem) obj;
        return Intrinsics.areEqual(this.file, legacyFileListItem.file) && this.isFile == legacyFileListItem.isFile && this.isDirectory == legacyFileListItem.isDirectory && this.lastModified == legacyFileListItem.lastModified && this.length == legacyFileListItem.length;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 in the order equals compares them, so equal items
        // always hash alike.
        int hash = (((((this.file.hashCode() * 31) + Boolean.hashCode(this.isFile)) * 31 + Boolean.hashCode(this.isDirectory)) * 31) + Long.hashCode(this.lastModified)) * 31;
        return Long.hashCode(this.length) + hash;
    }

    @Override
    public final String toString() {
        return "LegacyFileListItem(file=" + this.file + ", isFile=" + this.isFile + ", isDirectory=" + this.isDirectory + ", lastModified=" + this.lastModified + ", length=" + this.length + ")";
    }
}
