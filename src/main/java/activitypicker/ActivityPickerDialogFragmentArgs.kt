/*
 * Rebuilds the activity picker dialog's typed navigation arguments from a Bundle. fromBundle reads
 * the title, result key and activity array by fixed keys. Any missing key or null value throws
 * IllegalArgumentException before the data class is built.
 */
package activitypicker

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.navigation.NavArgs

data class ActivityPickerDialogFragmentArgs(
    val argTitle: Int,
    val argResultKey: String,
    val argActivities: Array<ActivityInfo>
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivityPickerDialogFragmentArgs {
            // Sets the bundle's class loader so the parcelled ActivityInfo entries can be
            // unmarshalled with this class's loader.
            bundle.classLoader = ActivityPickerDialogFragmentArgs::class.java.classLoader
            val __title : Int
            if (bundle.containsKey("argTitle")) {
                __title = bundle.getInt("argTitle")
            } else {
                throw IllegalArgumentException("Required argument \"argTitle\" is missing and does not have an android:defaultValue")
            }
            val __resultKey : String?
            if (bundle.containsKey("argResultKey")) {
                __resultKey = bundle.getString("argResultKey")
                // A key that is present but holds null still fails, because argResultKey is a
                // non-null String.
                if (__resultKey == null) {
                    throw IllegalArgumentException("Argument \"argResultKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argResultKey\" is missing and does not have an android:defaultValue")
            }
            val __activities : Array<ActivityInfo>?
            if (bundle.containsKey("argActivities")) {
                val __activitiesParcelableArray = bundle.getParcelableArray("argActivities")
                // The bundle returns a Parcelable array, so each element is cast to ActivityInfo,
                // and a non-ActivityInfo element throws ClassCastException. A null array stays
                // null here and is rejected just below.
                __activities = __activitiesParcelableArray?.map { it as ActivityInfo }?.toTypedArray()
                if (__activities == null) {
                    throw IllegalArgumentException("Argument \"argActivities\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argActivities\" is missing and does not have an android:defaultValue")
            }
            return ActivityPickerDialogFragmentArgs(__title, __resultKey, __activities)
        }
    }
}
