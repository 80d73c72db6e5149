/*
 * Bundles the range dialog's four arguments with the action id that leads from the scale and
 * rotate screen to that dialog.
 */
package ui.configscale

import android.os.Bundle
import androidx.navigation.NavDirections
import app.res.ViewIds
import sk.quarofen.lornevia.datastore.depot.def.IntRangeUnitsAndDefaults

/** The scale and rotate screen's action to the range dialog, with the dialog's arguments. */
data class ScaleRangeDialogArgs(
    val title: Int,
    val resultKey: String,
    val lastValue: Int,
    val rangeAndUnits: IntRangeUnitsAndDefaults,
) : NavDirections {
    override val actionId: Int = ViewIds.actionFromScaleAndRotateToRangeDialog

    /**
     * A new Bundle is built on each read; rangeAndUnits goes in through putParcelable, so its type
     * has to be Parcelable.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("argTitle", title)
            result.putString("argResultKey", resultKey)
            result.putInt("argLastValue", lastValue)
            result.putParcelable("argRangeAndUnits", rangeAndUnits)
            return result
        }
}
