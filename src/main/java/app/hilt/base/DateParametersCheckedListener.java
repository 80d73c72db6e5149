/*
 * Checkbox listener for the date parameters screen, where index picks which stored flag follows
 * the checkbox. Index 0 writes themeState and any other index writes dynamicColorsState, each
 * through the fragment's view model, with the new checked state.
 */
package app.hilt.base;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.lornevia.config.ui.features.datesettings.system.ConfigDateParametersFragment;

public final class DateParametersCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final ConfigDateParametersFragment fragment;

    public final int index;

    public DateParametersCheckedListener(final ConfigDateParametersFragment fragment, final int index) {

        this.index = index;

        this.fragment = fragment;
    }

    @Override

    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {

        ConfigDateParametersFragment fragment = this.fragment;

        // Only 0 is matched explicitly; 1 or any other value falls to the second flag.
        switch (index) {

            case 0:

                kotlin.reflect.KProperty[] properties = ConfigDateParametersFragment.bindingProperties;

                // A null button fails here with a NullPointerException before the flag is written.
                Intrinsics.checkNotNullParameter(buttonView, "<unused var>");

                fragment.getViewModel().configDateParametersDepotRepository.themeState.set(isChecked);

                return;

            default:

                properties = ConfigDateParametersFragment.bindingProperties;

                Intrinsics.checkNotNullParameter(buttonView, "<unused var>");

                fragment.getViewModel().configDateParametersDepotRepository.dynamicColorsState.set(isChecked);

                return;
        }

    }
}
