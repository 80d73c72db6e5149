package backup;

import java.util.Objects;

/**
 * One-shot event of the backup list: a backup file was opened for import; result is the loaded BackupDataSet, or a kotlin.Result.Failure.
 */
public final class BackupFileLoaded {
    public final Object result;

    /** The same object as result (the events class reads it under this name). */
    public final Object value;

    public BackupFileLoaded(Object result) {
        this.result = result;
        this.value = result;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof BackupFileLoaded && Objects.equals(this.result, ((BackupFileLoaded) obj).result));
    }

    @Override
    public final int hashCode() {
        return this.result == null ? 0 : this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "BackupFileLoaded(result=" + this.result + ")";
    }
}
