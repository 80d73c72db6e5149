package app.background2;

import android.app.Application;
import android.content.Context;

import com.google.android.material.color.DynamicColors;
import com.google.android.material.color.DynamicColorsOptions;

public final class ForegroundObserverRegistrar { //region Intent: Registers the activity lifecycle callbacks once per application

    public final Context context;

    public boolean registered;

    /**
     * Whether dynamic colours are on; the registered callbacks apply them only while it is true.
     */
    public boolean enabled;

    public ForegroundObserverRegistrar(Context context) {
        this.context = context;
    }

    /**
     * Repeat calls only set started; registration happens once per instance, because registered is
     * never reset.
     */
    public final void start() {
        this.enabled = true;

        if (!this.registered) {
            this.registered = true;
            // context must be the Application itself, or this cast throws ClassCastException.
            Application application = (Application) this.context;
            DynamicColorsOptions options = new DynamicColorsOptions.Builder()
                    .setPrecondition((activity, theme) -> this.enabled)
                    .build();
            DynamicColors.applyToActivitiesIfAvailable(application, options);
        }
    } //endregion
}
