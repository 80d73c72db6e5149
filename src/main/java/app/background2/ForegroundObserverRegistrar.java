package app.background2;

import android.app.Application;
import android.content.Context;

import activitycallbacks.CallbackAttributes;
import activitycallbacks.CallbackOptions;
import activitycallbacks.OptionsActivityCallbacks;
import callbacks.SwitchCallback;

public final class ForegroundObserverRegistrar { //region Intent: Registers the activity lifecycle callbacks once per application

    public final Context context;

    public boolean registered;

    public boolean started;

    public ForegroundObserverRegistrar(Context context) {
        this.context = context;
    }

    /**
     * Repeat calls only set started; registration happens once per instance, because registered is
     * never reset.
     */
    public final void start() {
        this.started = true;

        if (!this.registered) {
            this.registered = true;
            // context must be the Application itself, or this cast throws ClassCastException.
            Application application = (Application) this.context;
            CallbackOptions builder = new CallbackOptions();
            // Overwritten on the next line; only the SwitchCallback condition reaches the
            // registered callbacks.
            builder.condition = CallbackOptions.DEFAULT_CONDITION;
            builder.condition = new SwitchCallback(15, this);
            CallbackOptions options = new CallbackOptions();
            options.condition = builder.condition;
            int[] attributes = CallbackAttributes.VALUES;
            application.registerActivityLifecycleCallbacks(new OptionsActivityCallbacks(options));
        }
    } //endregion
}
