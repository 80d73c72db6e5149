package backup;

import java.util.Objects;

/**
 * One-shot event of the backup list: the current configuration was exported for sharing; result is the exported File, or a kotlin.Result.Failure.
 */
public final class ShareCurrentConfig {
    public final Object result;

    /** The same object as result (the events class reads it under this name). */
    public final Object value;

    public ShareCurrentConfig(Object result) {
        this.result = result;
        this.value = result;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ShareCurrentConfig && Objects.equals(this.result, ((ShareCurrentConfig) obj).result));
    }

    @Override
    public final int hashCode() {
        return this.result == null ? 0 : this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "ShareCurrentConfig(result=" + this.result + ")";
    }
}
