/*
 * Shows the screensaver settings screen: a view binding built on first use supplies the root view
 * for setContentView and the toolbar for the support action bar.
 */
package sk.quarofen.lornevia.screensaver.ui.activity.system;

import android.os.Bundle;

import kotlin.LazyKt;

import sk.quarofen.lornevia.screensaver.ui.databinding.ActivityScreensaverSettingsBinding;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.fontpicker5.LazyBindingProvider;
import app.util.AppUtils;

public final class ScreenSaverSettingsActivity extends Hilt_ScreenSaverSettingsActivity {
    /**
     * Held as Object and cast to Lazy on each read; NONE mode does no locking, and in this class
     * the value is read only in onSetupContent.
     */
    public final Object bindingLazy;

    public ScreenSaverSettingsActivity() {
        bindingLazy = AppUtils.lazy(
                LazyThreadSafetyMode.NONE,
                new LazyBindingProvider(5, this)
        );
    }

    @Override
    public final void onSetupContent(Bundle savedInstanceState) {
        setContentView(((ActivityScreensaverSettingsBinding) ((Lazy) bindingLazy).getValue()).root);
        setSupportActionBar(((ActivityScreensaverSettingsBinding) ((Lazy) bindingLazy).getValue()).toolbar);
    }
}
