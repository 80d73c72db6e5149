package sk.quarofen.lornevia.datastore.depot.def

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IntRangeUnitsAndDefaults(
    val rangeMin: Int,
    val rangeMax: Int,
    val units: String,
    val defValue: Int,
) : Parcelable
