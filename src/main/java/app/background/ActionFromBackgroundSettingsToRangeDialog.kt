/*
 * Navigation action to the range dialog from background settings. It carries the title resource
 * id, the key under which the dialog returns its result, the last chosen value and the range
 * description, and it builds a new argument Bundle each time arguments is read.
 */
package app.background

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sk.quarofen.SimpleLorneViaWidget.R
import sk.quarofen.lornevia.datastore.depot.def.IntRangeUnitsAndDefaults

data class ActionFromBackgroundSettingsToRangeDialog(
    val argTitle: Int,
    val argResultKey: String,
    val argLastValue: Int,
    val argRangeAndUnits: IntRangeUnitsAndDefaults,
) : NavDirections {

    override val actionId: Int = R.id.actionFromBackgroundSettingsToRangeDialog

    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("argTitle", argTitle)
            putString("argResultKey", argResultKey)
            putInt("argLastValue", argLastValue)
            // The check uses reflection on the declared class, so a type that is neither
            // Parcelable nor Serializable throws only when arguments is read.
            if (Parcelable::class.java.isAssignableFrom(IntRangeUnitsAndDefaults::class.java)) {
                putParcelable("argRangeAndUnits", argRangeAndUnits as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(IntRangeUnitsAndDefaults::class.java)) {
                putSerializable("argRangeAndUnits", argRangeAndUnits as Serializable)
            } else {
                throw UnsupportedOperationException(IntRangeUnitsAndDefaults::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
