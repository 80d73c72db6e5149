/*
 * Holds an integer range with a units label and a default value, and writes it to and reads it
 * back from an Android Parcel so it can be passed inside a Bundle or Intent.
 */
package sk.quarofen.lornevia.datastore.depot.def

import android.os.Parcel
import android.os.Parcelable

// Parcelable as @Parcelize would generate it (the build has no parcelize compiler plugin).
data class IntRangeUnitsAndDefaults(
    val rangeMin: Int,
    val rangeMax: Int,
    val units: String,
    val defValue: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(rangeMin)
        dest.writeInt(rangeMax)
        dest.writeString(units)
        dest.writeInt(defValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntRangeUnitsAndDefaults> = object : Parcelable.Creator<IntRangeUnitsAndDefaults> {
            // Reads the fields in the order writeToParcel wrote them (min, max, units, default); a
            // different order would swap values without any error.
            override fun createFromParcel(source: Parcel): IntRangeUnitsAndDefaults =
                IntRangeUnitsAndDefaults(source.readInt(), source.readInt(), source.readString()!!, source.readInt())

            override fun newArray(size: Int): Array<IntRangeUnitsAndDefaults?> = arrayOfNulls(size)
        }
    }
}
