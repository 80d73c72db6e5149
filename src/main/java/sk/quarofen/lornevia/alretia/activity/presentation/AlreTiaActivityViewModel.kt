/*
 * Builds an explicit Intent for a Samsung battery settings screen, choosing the package and
 * activity class from the running Android version; only the component is set, with no action or
 * extras.
 */
package sk.quarofen.lornevia.alretia.activity.presentation

import android.content.ComponentName
import android.content.Intent
import android.os.Build
import androidx.lifecycle.ViewModel

class AlreTiaActivityViewModel() : ViewModel() {

    companion object {
        fun buildBatterySettingsIntent(): Intent {
            val intent = Intent()
            intent.component =
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    // Used on M and older: the sm package with the ui.battery class path.
                    ComponentName(
                        "com.samsung.android.sm",
                        "com.samsung.android.sm.ui.battery.BatteryActivity"
                    )
                } else if (Build.VERSION.SDK_INT in Build.VERSION_CODES.N..Build.VERSION_CODES.O_MR1) {
                    // N through O_MR1 keep the same class path but use the lool package.
                    ComponentName(
                        "com.samsung.android.lool",
                        "com.samsung.android.sm.ui.battery.BatteryActivity"
                    )
                } else {
                    // Any version above O_MR1 uses the lool package with the battery.ui class
                    // path.
                    ComponentName(
                        "com.samsung.android.lool",
                        "com.samsung.android.sm.battery.ui.BatteryActivity"
                    )
                }

            return intent
        }
    }
}
