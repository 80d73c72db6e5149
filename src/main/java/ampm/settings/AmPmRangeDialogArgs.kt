/*
 * Packages the arguments for the navigation action from the AM/PM settings screen to its range
 * dialog: a title resource, a result key, the last chosen value and the range description. The
 * navigation component reads actionId and arguments, and arguments builds a new Bundle on every
 * read.
 */
package ampm.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.res.ViewIds
import sk.quarofen.lornevia.datastore.depot.def.IntRangeUnitsAndDefaults
import java.io.Serializable

data class AmPmRangeDialogArgs(
    val title: Int,
    val resultKey: String,

    val lastValue: Int,

    val rangeAndUnits: IntRangeUnitsAndDefaults,
) : NavDirections {
    /**
     * Set once per instance, so every copy of these arguments goes to the same destination.
     */
    override val actionId: Int = ViewIds.actionFromAmPmSettingsToRangeDialog

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("argTitle", title)
            result.putString("argResultKey", resultKey)
            result.putInt("argLastValue", lastValue)
            // The check is made on the class, not on the instance, so every call takes the same
            // branch, and a type that implements both interfaces is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(IntRangeUnitsAndDefaults::class.java)) {
                result.putParcelable("argRangeAndUnits", rangeAndUnits)
                return result
            }
            // This is reached only when the type is not Parcelable. If it is not Serializable
            // either, every read of arguments throws.
            if (!Serializable::class.java.isAssignableFrom(IntRangeUnitsAndDefaults::class.java)) {
                throw UnsupportedOperationException(
                    IntRangeUnitsAndDefaults::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putSerializable("argRangeAndUnits", rangeAndUnits as Serializable)
            return result
        }

    /**
     * Prints the Bundle key names rather than the property names, so title shows as argTitle.
     */
    override fun toString(): String =
        "ActionFromAmPmSettingsToRangeDialog(argTitle=" + title + ", argResultKey=" + resultKey +
            ", argLastValue=" + lastValue + ", argRangeAndUnits=" + rangeAndUnits + ")"
}
