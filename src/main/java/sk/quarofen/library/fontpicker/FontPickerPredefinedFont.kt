/*
 * A parcelable value describing a predefined font by its keys, display name, optional asset path
 * and optional typeface type. writeToParcel and CREATOR.createFromParcel must handle fields in the
 * same order: key array, name, asset path, then a 0/1 flag followed by the enum name only when the
 * flag is 1. equals and hashCode compare the key array by content, where a data class's generated
 * versions would compare arrays by reference.
 */
package sk.quarofen.library.fontpicker

import android.os.Parcel
import android.os.Parcelable

data class FontPickerPredefinedFont(val valueKeys: Array<String?>, val fontName: String, val assetTypePath: String?, val typefaceType: ETypefaceType?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeStringArray(valueKeys)
        parcel.writeString(fontName)
        parcel.writeString(assetTypePath)
        // The int flag lets the reader tell a missing type apart without reading a string; 0 means
        // null and no name follows.
        if (typefaceType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(typefaceType.name)
        }
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that = o as FontPickerPredefinedFont
        if (!valueKeys.contentEquals(that.valueKeys)) return false
        if (fontName != that.fontName) return false
        if (assetTypePath != that.assetTypePath) return false
        return typefaceType == that.typefaceType
    }

    override fun hashCode(): Int {
        // Null fields contribute 0, so two fonts that are equal under equals always produce the
        // same hash.
        var result = valueKeys.contentHashCode()
        result = 31 * result + fontName.hashCode()
        result = 31 * result + (assetTypePath?.hashCode() ?: 0)
        result = 31 * result + (typefaceType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FontPickerPredefinedFont(valueKeys=${valueKeys.contentToString()}, fontName=$fontName, assetTypePath=$assetTypePath, typefaceType=$typefaceType)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FontPickerPredefinedFont> = object : Parcelable.Creator<FontPickerPredefinedFont> {
            override fun createFromParcel(parcel: Parcel): FontPickerPredefinedFont {
                return FontPickerPredefinedFont(
                    valueKeys = parcel.createStringArray()!!,
                    fontName = parcel.readString()!!,
                    assetTypePath = parcel.readString(),
                    typefaceType = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // valueOf throws IllegalArgumentException if the written name matches no
                        // ETypefaceType constant.
                        ETypefaceType.valueOf(parcel.readString()!!)
                    }
                )
            }

            override fun newArray(size: Int): Array<FontPickerPredefinedFont?> {
                return arrayOfNulls(size)
            }
        }
    }
}
