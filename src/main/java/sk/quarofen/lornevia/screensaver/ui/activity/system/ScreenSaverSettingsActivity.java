package sk.quarofen.lornevia.screensaver.ui.activity.system;

import android.os.Bundle;

import common.AppUtils;

import databinding.ActivityScreensaverSettingsBinding;

import lf.g_2;
import lf.h_2;

import app.fontpicker5.LazyBindingProvider;

public final class ScreenSaverSettingsActivity extends Hilt_ScreenSaverSettingsActivity {
    public final Object bindingLazy;

    public ScreenSaverSettingsActivity() {
        // The binding is inflated on first access and reused, so both calls below share one
        // instance.
        bindingLazy = AppUtils.lazy(
                h_2.NONE,
                new LazyBindingProvider(5, this)
        );
    }

    @Override
    public final void onSetupContent(Bundle savedInstanceState) {
        setContentView(((ActivityScreensaverSettingsBinding) ((g_2) bindingLazy).getValue()).root);
        // The toolbar comes from the same binding that was just set as content.
        t(((ActivityScreensaverSettingsBinding) ((g_2) bindingLazy).getValue()).toolbar);
    }
}
