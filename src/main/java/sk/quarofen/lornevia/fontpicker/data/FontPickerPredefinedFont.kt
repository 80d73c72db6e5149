/*
 * Holds a predefined font entry (keys, a name, an optional asset path and an optional system
 * typeface type) and lets it pass through Android Parcels. writeToParcel and FontParcelCreator
 * must share one field order.
 */
package sk.quarofen.lornevia.fontpicker.data

import android.os.Parcel
import android.os.Parcelable

data class FontPickerPredefinedFont(
    val valueKeys: Array<String>,
    val fontName: String,

    val assetTypePath: String?,
    val typefaceType: EnumSystemTypefaceType?
) : Parcelable {

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (other !is FontPickerPredefinedFont) return false
        return valueKeys.contentEquals(other.valueKeys) &&
            fontName == other.fontName &&
            assetTypePath == other.assetTypePath &&
            typefaceType == other.typefaceType
    }

    override fun hashCode(): Int {
        // The content-based hash keeps hashCode consistent with the contentEquals check in equals.
        var result = valueKeys.contentHashCode()
        result = 31 * result + fontName.hashCode()
        result = 31 * result + (assetTypePath?.hashCode() ?: 0)
        result = 31 * result + (typefaceType?.hashCode() ?: 0)
        return result
    }

    class FontParcelCreator : Parcelable.Creator<FontPickerPredefinedFont> {
        /**
         * Reads fields in writeToParcel's order; a 0 flag gives a null typeface type, otherwise
         * valueOf restores the enum from its name.
         */
        override fun createFromParcel(parcel: Parcel) = FontPickerPredefinedFont(
            parcel.createStringArray()!!,
            parcel.readString()!!,

            parcel.readString(),
            if (parcel.readInt() == 0) null else EnumSystemTypefaceType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<FontPickerPredefinedFont>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringArray(valueKeys)
        parcel.writeString(fontName)

        parcel.writeString(assetTypePath)
        // Writes 1 plus the enum name, or only 0 when null, so the reader knows whether a name
        // follows.
        typefaceType?.let {
            parcel.writeInt(1)
            parcel.writeString(typefaceType.name)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FontPickerPredefinedFont> = FontParcelCreator()
    }
}
