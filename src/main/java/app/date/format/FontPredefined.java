/*
 * Value object for a font chosen by a predefined key string plus the local-copy flag. The key and
 * flag decide equality and hashing and are shown by toString, and a null key throws in the
 * constructor.
 */
package app.date.format;

import kotlin.jvm.internal.Intrinsics;

public final class FontPredefined extends FontConfiguration {
    public final String predefinedFontValueKey;
    public final boolean useFontLocalCopy;

    public FontPredefined(String str, boolean z) {
        super();
        Intrinsics.checkNotNullParameter(str, "predefinedFontValueKey");
        this.predefinedFontValueKey = str;
        this.useFontLocalCopy = z;
    }

    @Override
    public final boolean useFontLocalCopy() {
        return this.useFontLocalCopy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontPredefined)) {
            return false;
        }
        FontPredefined fontPredefined = (FontPredefined) obj;
        // Keys compare by content, so two instances built from equal but distinct string objects
        // are equal.
        return Intrinsics.areEqual(this.predefinedFontValueKey, fontPredefined.predefinedFontValueKey) && this.useFontLocalCopy == fontPredefined.useFontLocalCopy;
    }

    @Override
    public final int hashCode() {
        // Example: key hash 7 with flag true gives 7*31 + 1231 = 1448.
        return Boolean.hashCode(this.useFontLocalCopy) + (this.predefinedFontValueKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FontPredefined(predefinedFontValueKey=");
        sb.append(this.predefinedFontValueKey);
        sb.append(", useFontLocalCopy=");
        sb.append(this.useFontLocalCopy);
        sb.append(")");
        return sb.toString();
    }
}
