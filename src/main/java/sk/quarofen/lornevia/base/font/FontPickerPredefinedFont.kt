/*
 * Describes one predefined font for the font picker and carries it across a Parcel by hand. equals
 * and hashCode compare valueKeys by content, since a data class compares arrays by identity.
 * writeToParcel and CREATOR.createFromParcel must write and read the fields in the same order.
 */
package sk.quarofen.lornevia.base.font

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * This class represents a predefined font offered by the font picker.
 *
 * @property valueKeys Array of values identifying this font
 * @property fontName Font name
 * @property assetTypePath Path to asset font file
 * @property typefaceType Predefined default typeface for font
 */
@SuppressLint("ParcelCreator")
internal data class FontPickerPredefinedFont(
    val valueKeys: Array<String>,
    val fontName: String,
    val assetTypePath: String?,
    val typefaceType: ETypefaceType?
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FontPickerPredefinedFont

        if (!valueKeys.contentEquals(other.valueKeys)) return false
        if (fontName != other.fontName) return false
        if (assetTypePath != other.assetTypePath) return false
        if (typefaceType != other.typefaceType) return false

        return true
    }

    /**
     * Equal fonts give equal hashes because the array contributes its content hash; a null path or
     * typeface contributes 0.
     */
    override fun hashCode(): Int {
        var result = valueKeys.contentHashCode()
        result = 31 * result + fontName.hashCode()
        result = 31 * result + (assetTypePath?.hashCode() ?: 0)
        result = 31 * result + (typefaceType?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringArray(valueKeys)
        dest.writeString(fontName)
        dest.writeString(assetTypePath)
        // The nullable enum is written as a flag: 0 for null, or 1 followed by the constant name,
        // which createFromParcel turns back into the enum with valueOf.
        if (typefaceType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(typefaceType.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<FontPickerPredefinedFont> {
        override fun createFromParcel(parcel: Parcel): FontPickerPredefinedFont {
            return FontPickerPredefinedFont(
                valueKeys = parcel.createStringArray()!!,
                fontName = parcel.readString()!!,
                assetTypePath = parcel.readString(),
                typefaceType = if (parcel.readInt() == 0) null else ETypefaceType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<FontPickerPredefinedFont?> {
            return arrayOfNulls(size)
        }
    }
}
