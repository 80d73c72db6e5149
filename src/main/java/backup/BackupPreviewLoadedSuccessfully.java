/*
 * Wraps a single long, dateOfCreation. Equality and hash code depend only on that number, so two
 * instances holding the same value are interchangeable.
 */
package backup;

public final class BackupPreviewLoadedSuccessfully {
    public final long dateOfCreation;

    public BackupPreviewLoadedSuccessfully(long dateOfCreation) {
        this.dateOfCreation = dateOfCreation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BackupPreviewLoadedSuccessfully) && this.dateOfCreation == ((BackupPreviewLoadedSuccessfully) obj).dateOfCreation;
    }

    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so a value that fits in 32 bits, such as 5,
        // hashes to itself.
        return Long.hashCode(this.dateOfCreation);
    }

    public final String toString() {
        return "BackupPreviewLoadedSuccessfully(dateOfCreation=" + this.dateOfCreation + ")";
    }
}
