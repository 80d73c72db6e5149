/*
 * Holds the read-aloud type and language as an immutable pair of KeyAndDefault entries, with value
 * equality over both.
 */
package app.settings.defaults;

import kotlin.jvm.internal.Intrinsics;

public final class ReadAloudDefaults {
    public final KeyAndDefault defLanguage;
    public final KeyAndDefault defType;

    /**
     * Type comes first and language second, matching equals, hashCode and toString, although the
     * fields are declared in the opposite order.
     */
    public ReadAloudDefaults(KeyAndDefault keyAndDefault, KeyAndDefault keyAndDefault2) {
        this.defType = keyAndDefault;
        this.defLanguage = keyAndDefault2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadAloudDefaults)) {
            return false;
        }
        ReadAloudDefaults readAloudDefaults = (ReadAloudDefaults) obj;
        if (!Intrinsics.areEqual(this.defType, readAloudDefaults.defType) || !Intrinsics.areEqual(this.defLanguage, readAloudDefaults.defLanguage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is defType's hash times 31 plus defLanguage's hash. Both fields must be
        // non-null for this call.
        return this.defLanguage.hashCode() + (this.defType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ReadAloudDefaults(defType=" + this.defType + ", defLanguage=" + this.defLanguage + ")";
    }
}
