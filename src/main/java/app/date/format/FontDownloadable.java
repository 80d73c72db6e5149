/*
 * Value object for a font chosen by family and variant, plus the local-copy flag that the other
 * font choices also carry. Equality, hashing and toString use all three fields, and a null family
 * or variant is rejected at construction.
 */
package app.date.format;

import kotlin.jvm.internal.Intrinsics;

public final class FontDownloadable extends FontConfiguration {
    public final String family;
    public final String variant;
    public final boolean useFontLocalCopy;

    public FontDownloadable(String str, String str2, boolean z) {
        super();
        // The null-check messages name "downloadableFamily" and "downloadableVariant", matching
        // toString rather than the field names.
        Intrinsics.checkNotNullParameter(str, "downloadableFamily");
        Intrinsics.checkNotNullParameter(str2, "downloadableVariant");
        this.family = str;
        this.variant = str2;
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
        // Only another FontDownloadable can be equal; a different font subclass holding matching
        // text is not.
        if (!(obj instanceof FontDownloadable)) {
            return false;
        }
        FontDownloadable fontDownloadable = (FontDownloadable) obj;
        return Intrinsics.areEqual(this.family, fontDownloadable.family) && Intrinsics.areEqual(this.variant, fontDownloadable.variant) && this.useFontLocalCopy == fontDownloadable.useFontLocalCopy;
    }

    @Override
    public final int hashCode() {
        // Example: family hash 2, variant hash 3 and flag false give (2*31+3)*31 + 1237 = 3252;
        // with flag true the result is 3246, since true adds 1231.
        return Boolean.hashCode(this.useFontLocalCopy) + (this.family.hashCode() * 31 + this.variant.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("FontDownloadable(downloadableFamily=").append(this.family).append(", downloadableVariant=").append(this.variant).append(", useFontLocalCopy=")
                .append(this.useFontLocalCopy).append(")").toString();
    }
}
