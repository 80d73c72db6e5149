/*
 * Value object for a font given by a URI string plus the local-copy flag. Both fields take part in
 * equality, hashing and toString, and a null URI is rejected in the constructor.
 */
package app.date.format;

import kotlin.jvm.internal.Intrinsics;

public final class FontFromCardScoped extends FontConfiguration {
    public final String fontFromUri;
    public final boolean useFontLocalCopy;

    public FontFromCardScoped(String str, boolean z) {
        super();
        Intrinsics.checkNotNullParameter(str, "fontFromUri");
        this.fontFromUri = str;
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
        // Only a FontFromCardScoped can match, even against a FontFromCardLegacy with equal
        // contents.
        if (!(obj instanceof FontFromCardScoped)) {
            return false;
        }
        FontFromCardScoped fontFromCardScoped = (FontFromCardScoped) obj;
        return Intrinsics.areEqual(this.fontFromUri, fontFromCardScoped.fontFromUri) && this.useFontLocalCopy == fontFromCardScoped.useFontLocalCopy;
    }

    @Override
    public final int hashCode() {
        // Example: string hash 5 with flag false gives 5*31 + 1237 = 1392.
        return Boolean.hashCode(this.useFontLocalCopy) + (this.fontFromUri.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FontFromCardScoped(fontFromUri=");
        sb.append(this.fontFromUri);
        sb.append(", useFontLocalCopy=");
        sb.append(this.useFontLocalCopy);
        sb.append(")");
        return sb.toString();
    }
}
