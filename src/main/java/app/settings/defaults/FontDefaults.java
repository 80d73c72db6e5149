/*
 * Holds eight KeyAndDefault pairs for font settings as one immutable value, each pair joining a
 * preference key with a default. equals, hashCode and toString cover all eight fields. Two
 * instances built from equal pairs therefore compare equal and hash alike, so they can stand in
 * for each other as map keys.
 */
package app.settings.defaults;

import kotlin.jvm.internal.Intrinsics;

public final class FontDefaults {
    public final KeyAndDefault defDownloadableFamily;
    public final KeyAndDefault defDownloadableVariant;
    public final KeyAndDefault defFontFromCard;
    public final KeyAndDefault defFontFromUri;
    public final KeyAndDefault defPredefinedFontValueKey;
    public final KeyAndDefault defUseDownloadable;
    public final KeyAndDefault defUseFromCard;
    public final KeyAndDefault defUseFromUri;

    /**
     * Arguments run use-from-card, font-from-card, use-downloadable, family, variant,
     * use-from-URI, font-from-URI, then the predefined key. This order differs from the order the
     * fields are declared in, so match arguments by position in this list.
     */
    public FontDefaults(KeyAndDefault keyAndDefault, KeyAndDefault keyAndDefault2, KeyAndDefault keyAndDefault3, KeyAndDefault keyAndDefault4, KeyAndDefault keyAndDefault5, KeyAndDefault keyAndDefault6, KeyAndDefault keyAndDefault7, KeyAndDefault keyAndDefault8) {
        this.defUseFromCard = keyAndDefault;
        this.defFontFromCard = keyAndDefault2;
        this.defUseDownloadable = keyAndDefault3;
        this.defDownloadableFamily = keyAndDefault4;
        this.defDownloadableVariant = keyAndDefault5;
        this.defUseFromUri = keyAndDefault6;
        this.defFontFromUri = keyAndDefault7;
        this.defPredefinedFontValueKey = keyAndDefault8;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontDefaults)) {
            return false;
        }
        FontDefaults fontDefaults = (FontDefaults) obj;
        // Compares field by field with the null-safe areEqual, in constructor order, and returns
        // false at the first mismatch.
        if (!Intrinsics.areEqual(this.defUseFromCard, fontDefaults.defUseFromCard) || !Intrinsics.areEqual(this.defFontFromCard, fontDefaults.defFontFromCard) || !Intrinsics.areEqual(this.defUseDownloadable, fontDefaults.defUseDownloadable) || !Intrinsics.areEqual(this.defDownloadableFamily, fontDefaults.defDownloadableFamily) || !Intrinsics.areEqual(this.defDownloadableVariant, fontDefaults.defDownloadableVariant) || !Intrinsics.areEqual(this.defUseFromUri, fontDefaults.defUseFromUri) || !Intrinsics.areEqual(this.defFontFromUri, fontDefaults.defFontFromUri) || !Intrinsics.areEqual(this.defPredefinedFontValueKey, fontDefaults.defPredefinedFontValueKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes as h = h*31 + next, starting from defUseFromCard. For example,
        // hashes 1 and 2 for the first two fields give 1*31+2 = 33 before the third field is
        // added. Every field is dereferenced, so all eight must be non-null for this call even
        // though equals accepts nulls.
        return this.defPredefinedFontValueKey.hashCode() + ((this.defFontFromUri.hashCode() + ((this.defUseFromUri.hashCode() + ((this.defDownloadableVariant.hashCode() + ((this.defDownloadableFamily.hashCode() + ((this.defUseDownloadable.hashCode() + ((this.defFontFromCard.hashCode() + (this.defUseFromCard.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "FontDefaults(defUseFromCard=" + this.defUseFromCard + ", defFontFromCard=" + this.defFontFromCard + ", defUseDownloadable=" + this.defUseDownloadable + ", defDownloadableFamily=" + this.defDownloadableFamily + ", defDownloadableVariant=" + this.defDownloadableVariant + ", defUseFromUri=" + this.defUseFromUri + ", defFontFromUri=" + this.defFontFromUri + ", defPredefinedFontValueKey=" + this.defPredefinedFontValueKey + ")";
    }
}
