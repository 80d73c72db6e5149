/*
 * Forwards a checkbox toggle on the ConfigMibeDexFragment screen into one boolean preference of
 * that fragment's view-model repository, chosen by caseIndex: 0 sets colorFlow, 1 outlineFlow, 2
 * alignmentFlow, and any other value spacingFlow.
 */
package app.config.colorfont;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.lornevia.config.ui.features.mibedex.system.ConfigMibeDexFragment;

public final class DateColorCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Any value other than 0, 1 or 2, for example 3 or -1, falls to the default branch and writes
     * spacingFlow.
     */
    public final int caseIndex;
    public final ConfigMibeDexFragment fragment;

    public DateColorCheckedListener(ConfigMibeDexFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int index = this.caseIndex;
        ConfigMibeDexFragment configMibeDexFragment = this.fragment;
        switch (index) {
            case 0:
                kotlin.reflect.KProperty[] colorProperties = ConfigMibeDexFragment.bindingProperties;
                // The button itself is never read, but a null button throws here before the flag
                // is written.
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                // The view model is fetched from the fragment on every toggle, and the new checked
                // state is stored as given.
                configMibeDexFragment.getViewModel().depotRepository.colorFlow.set(isChecked);
                return;
            case 1:
                kotlin.reflect.KProperty[] outlineProperties = ConfigMibeDexFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                configMibeDexFragment.getViewModel().depotRepository.outlineFlow.set(isChecked);
                return;
            case 2:
                kotlin.reflect.KProperty[] alignmentProperties = ConfigMibeDexFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                configMibeDexFragment.getViewModel().depotRepository.alignmentFlow.set(isChecked);
                return;
            default:
                kotlin.reflect.KProperty[] spacingProperties = ConfigMibeDexFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                configMibeDexFragment.getViewModel().depotRepository.spacingFlow.set(isChecked);
                return;
        }
    }
}
