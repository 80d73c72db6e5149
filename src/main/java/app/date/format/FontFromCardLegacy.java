/*
 * Value object for a font given as a single string, with the local-copy flag. Both fields drive
 * equality, hashing and toString, and a null string is rejected when the object is built.
 */
package app.date.format;

import kotlin.jvm.internal.Intrinsics;

public final class FontFromCardLegacy extends FontConfiguration {
    public final String fontFromCard;
    public final boolean useFontLocalCopy;

    public FontFromCardLegacy(String str, boolean z) {
        super();
        Intrinsics.checkNotNullParameter(str, "fontFromCard");
        this.fontFromCard = str;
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
        // Because of this type check, a FontFromCardScoped holding the same string and flag is
        // still unequal.
        if (!(obj instanceof FontFromCardLegacy)) {
            return false;
        }
        FontFromCardLegacy fontFromCardLegacy = (FontFromCardLegacy) obj;
        return Intrinsics.areEqual(this.fontFromCard, fontFromCardLegacy.fontFromCard) && this.useFontLocalCopy == fontFromCardLegacy.useFontLocalCopy;
    }

    @Override
    public final int hashCode() {
        // Example: string hash 10 and flag true give 10*31 + 1231 = 1541.
        return Boolean.hashCode(this.useFontLocalCopy) + (this.fontFromCard.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FontFromCardLegacy(fontFromCard=");
        sb.append(this.fontFromCard);
        sb.append(", useFontLocalCopy=");
        sb.append(this.useFontLocalCopy);
        sb.append(")");
        return sb.toString();
    }
}
