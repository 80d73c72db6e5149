/*
 * Describes the navigation action to the range dialog, carrying a title, a result key, the last
 * value and range settings. Each read of arguments builds a new Bundle keyed by the property
 * names.
 */
package config

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.res.ViewIds
import java.io.Serializable
import sk.quarofen.lornevia.datastore.depot.def.IntRangeUnitsAndDefaults

data class ActionFromTimeColorFontToRangeDialog(
    val argTitle: Int,
    val argResultKey: String,
    val argLastValue: Int,
    val argRangeAndUnits: IntRangeUnitsAndDefaults
) : NavDirections {
    /**
     * The constant from ViewIds tells the navigation controller which action to follow.
     */
    override val actionId: Int = ViewIds.actionFromTimeColorFontToRangeDialog

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("argTitle", this.argTitle)
            result.putString("argResultKey", this.argResultKey)
            result.putInt("argLastValue", this.argLastValue)
            // The check runs on the declared class. Parcelable wins when both interfaces apply,
            // and a class with neither makes every arguments read throw.
            if (Parcelable::class.java.isAssignableFrom(IntRangeUnitsAndDefaults::class.java)) {
                result.putParcelable("argRangeAndUnits", this.argRangeAndUnits as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(IntRangeUnitsAndDefaults::class.java)) {
                result.putSerializable("argRangeAndUnits",
                        this.argRangeAndUnits as Serializable)
            } else {
                throw UnsupportedOperationException(IntRangeUnitsAndDefaults::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
