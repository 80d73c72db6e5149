/*
 * Wraps one ConfigurationDataReadAloud as an immutable value. Equality, hash and text form all
 * come from that single field, so two configs match exactly when their wrapped data is equal.
 */
package app.readaloud;

import app.date.format.ConfigurationDataReadAloud;

import kotlin.jvm.internal.Intrinsics;

public final class ReadAloudConfig {

    public final ConfigurationDataReadAloud configurationDataReadAloud;

    /**
     * A null argument is rejected here, so hashCode can call the field without a null check.
     */
    public ReadAloudConfig(ConfigurationDataReadAloud configurationDataReadAloud) {

        Intrinsics.checkNotNullParameter(configurationDataReadAloud, "configurationDataReadAloud");

        this.configurationDataReadAloud = configurationDataReadAloud;
    }

    @Override
    public final boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (!(o instanceof ReadAloudConfig)) {
            return false;
        }
        ReadAloudConfig other = (ReadAloudConfig) o;
        // areEqual tolerates null, but after construction this field is never null.
        if (!Intrinsics.areEqual(configurationDataReadAloud, other.configurationDataReadAloud)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return configurationDataReadAloud.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfigReadAloud(configurationDataReadAloud=" + configurationDataReadAloud + ")";
    }
}
