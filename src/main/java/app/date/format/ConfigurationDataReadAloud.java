/*
 * Value object that pairs a read-aloud format with a language string, with equality, hashing and
 * text form built from both fields. The constructor throws on a null argument, so later code can
 * use both parts without null checks.
 */
package app.date.format;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationDataReadAloud {
    public final ReadDateTimeFormat loudOutputType;
    public final String language;

    public ConfigurationDataReadAloud(ReadDateTimeFormat readDateTimeFormat, String str) {
        Intrinsics.checkNotNullParameter(readDateTimeFormat, "loudOutputType");
        Intrinsics.checkNotNullParameter(str, "language");
        this.loudOutputType = readDateTimeFormat;
        this.language = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigurationDataReadAloud)) {
            return false;
        }
        ConfigurationDataReadAloud configurationDataReadAloud = (ConfigurationDataReadAloud) obj;
        // The format is an enum, so an identity check is enough; the language is then compared by
        // content.
        if (this.loudOutputType != configurationDataReadAloud.loudOutputType) {
            return false;
        }
        return Intrinsics.areEqual(this.language, configurationDataReadAloud.language);
    }

    @Override
    public final int hashCode() {
        // Enum hashCode is identity based, so this hash is stable within one process but not
        // across runs.
        return this.language.hashCode() + (this.loudOutputType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConfigurationDataReadAloud(loudOutputType=");
        sb.append(this.loudOutputType);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(")");
        return sb.toString();
    }
}
