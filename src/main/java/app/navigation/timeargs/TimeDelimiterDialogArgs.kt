/*
 * Carries the arguments for the navigation action from the time settings screen to the delimiter
 * dialog: a title resource, a result key, the dialog type, three display flags, and the minute and
 * second delimiter strings. Each read of arguments writes all of them into a new Bundle under
 * fixed keys. The dialog type is stored as Parcelable or as Serializable, chosen by what its class
 * implements.
 */
package app.navigation.timeargs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.res.ViewIds
import sk.quarofen.lornevia.config.ui.features.delimiterdialog.data.PreferenceDelimiterDialogType
import java.io.Serializable

data class TimeDelimiterDialogArgs(
    val title: Int,
    val resultKey: String,

    val delimiterDialogType: PreferenceDelimiterDialogType,

    val showTwelveHour: Boolean,

    val showSeconds: Boolean,

    val showHour2Ch: Boolean,

    val timeDelimiterMinutes: String,

    val timeDelimiterSeconds: String,
) : NavDirections {
    override val actionId: Int = ViewIds.actionFromTimeSettingsToDelimiterDialog

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("argTitle", title)
            result.putString("argResultKey", resultKey)
            // The test runs on the class, so the branch is the same for every instance. A type
            // that is both Parcelable and Serializable goes in as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(PreferenceDelimiterDialogType::class.java)) {
                result.putParcelable("argDelimiterDialogType", delimiterDialogType as Parcelable)
            } else {
                // Neither interface means the getter throws on every read, before any later key is
                // written.
                if (!Serializable::class.java.isAssignableFrom(PreferenceDelimiterDialogType::class.java)) {
                    throw UnsupportedOperationException(
                        PreferenceDelimiterDialogType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("argDelimiterDialogType", delimiterDialogType)
            }
            // Unlike the other keys, showTwelveHour is stored under argShow12, and the receiving
            // side must read that exact key. Unlike the range arguments, this getter has no early
            // return, so these keys are written after either storage branch.
            result.putBoolean("argShow12", showTwelveHour)
            result.putBoolean("argShowSeconds", showSeconds)
            result.putBoolean("argShowHour2Ch", showHour2Ch)
            result.putString("argTimeDelimiterMinutes", timeDelimiterMinutes)
            result.putString("argTimeDelimiterSeconds", timeDelimiterSeconds)
            return result
        }

    /**
     * Uses the Bundle key names, so showTwelveHour is printed as argShow12.
     */
    override fun toString(): String =
        "ActionFromTimeSettingsToDelimiterDialog(argTitle=" + title + ", argResultKey=" + resultKey +
            ", argDelimiterDialogType=" + delimiterDialogType + ", argShow12=" + showTwelveHour +
            ", argShowSeconds=" + showSeconds + ", argShowHour2Ch=" + showHour2Ch +
            ", argTimeDelimiterMinutes=" + timeDelimiterMinutes +
            ", argTimeDelimiterSeconds=" + timeDelimiterSeconds + ")"
}
