/*
 * Hosts the launcher in a single fragment container and logs a screen event when content is set
 * up.
 */
package sk.quarofen.lornevia.welletro.activity.system;

import kotlin.LazyKt;

import app.config.colorfont.SwitchSupplier;

import android.os.Bundle;

import app.analytics2.FirebaseEventLogger;

import app.binding.FragmentContainerBinding;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class WelleTroActivity extends Hilt_WelleTroActivity {

    //region Properties
    public final Object binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchSupplier(2, this));
    //endregion

    //region Life cycle
    @Override
    public final void onSetupContent(Bundle savedInstanceState) {
        // Reading the lazy value inflates the container binding, and its root view becomes the
        // whole content of the activity.
        setContentView(((FragmentContainerBinding) ((Lazy) binding).getValue()).rootView);

        // The fixed event name is sent each time content is set up, for example again after the
        // activity is recreated.
        FirebaseEventLogger.logScreenFromFontPicker(getAnalytics(), "simple_launcher_start");
    }
    //endregion

}
