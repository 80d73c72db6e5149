/*
 * Describes a navigation action to the range dialog, carrying a title resource id, a result key,
 * the last chosen value and the allowed range with units. Navigation reads actionId to find the
 * destination and reads arguments to get the Bundle that is passed to it.
 */
package app.config.colorfont

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import sk.quarofen.SimpleLorneViaWidget.R
import java.io.Serializable
import sk.quarofen.lornevia.datastore.depot.def.IntRangeUnitsAndDefaults

data class ActionFromMibeDexToRangeDialogArgs(
    val argTitle: Int,
    val argResultKey: String,
    val argLastValue: Int,
    val argRangeAndUnits: IntRangeUnitsAndDefaults,
) : NavDirections {

    override val actionId: Int = R.id.actionFromMibeDexToRangeDialog

    /**
     * The Bundle is rebuilt on every read, so it always holds the current property values under
     * these fixed string keys.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("argTitle", argTitle)
            putString("argResultKey", argResultKey)
            putInt("argLastValue", argLastValue)
            // The Parcelable check comes first, so a type that implements both interfaces is
            // stored as Parcelable. If it implements neither, reading arguments throws.
            when {
                Parcelable::class.java.isAssignableFrom(
                    IntRangeUnitsAndDefaults::class.java
                ) -> putParcelable("argRangeAndUnits", argRangeAndUnits as Parcelable)
                Serializable::class.java.isAssignableFrom(
                    IntRangeUnitsAndDefaults::class.java
                ) -> putSerializable("argRangeAndUnits", argRangeAndUnits as Serializable)
                else -> throw UnsupportedOperationException(
                    IntRangeUnitsAndDefaults::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    override fun toString(): String =
        "ActionFromMibeDexToRangeDialog(argTitle=" + argTitle + ", argResultKey=" + argResultKey +
            ", argLastValue=" + argLastValue + ", argRangeAndUnits=" + argRangeAndUnits + ")"
}
