/*
 * Serves several checkboxes with one listener class, choosing the target by the index fixed at
 * construction. Each change writes the new checked state straight into one boolean preference of
 * the view model's repository.
 */
package app.navigation.timeargs;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import sk.quarofen.lornevia.config.ui.features.timesettings.system.ConfigTimeParametersFragment;

/**
 * Index to preference: 0 → torteVioA, 1 → torteVioC, 2 → torteVioB, 3 → torteVioD, 4 → torteVioE,
 * and any other value → torteVioI. Indices 1 and 2 do not follow letter order, so check this table
 * before reusing an index.
 */
public final class CheckedToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final ConfigTimeParametersFragment fragment;

    public CheckedToggleListener(ConfigTimeParametersFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.index) {
            case 0: {
                KProperty[] properties = ConfigTimeParametersFragment.bindingProperties;
                // Throws NullPointerException if the button passed in is null, before any
                // preference is written.
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                this.fragment.getViewModel().timeParametersDepotRepository.torteVioA.set(isChecked);
                return;
            }
            case 1: {
                KProperty[] properties = ConfigTimeParametersFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                this.fragment.getViewModel().timeParametersDepotRepository.torteVioC.set(isChecked);
                return;
            }
            case 2: {
                KProperty[] properties = ConfigTimeParametersFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                this.fragment.getViewModel().timeParametersDepotRepository.torteVioB.set(isChecked);
                return;
            }
            case 3: {
                KProperty[] properties = ConfigTimeParametersFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                this.fragment.getViewModel().timeParametersDepotRepository.torteVioD.set(isChecked);
                return;
            }
            case 4: {
                KProperty[] properties = ConfigTimeParametersFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                this.fragment.getViewModel().timeParametersDepotRepository.torteVioE.set(isChecked);
                return;
            }
            // Takes index 5 and also every value outside 0–4, including negatives, so a wrong
            // index silently writes torteVioI.
            default: {
                KProperty[] properties = ConfigTimeParametersFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                this.fragment.getViewModel().timeParametersDepotRepository.torteVioI.set(isChecked);
                return;
            }
        }
    }
}
