/*
 * Forwards a switch's checked state to one of two boolean preferences in the background settings
 * view model, chosen by variant.
 */
package app.background;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.lornevia.config.ui.features.background.system.ConfigBackgroundFragment;

public final class BackgroundCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int variant;
    public final ConfigBackgroundFragment fragment;

    public BackgroundCheckedChangeListener(ConfigBackgroundFragment configBackgroundFragment, int i) {
        this.variant = i;
        this.fragment = configBackgroundFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Variant 0 writes showBackground. Every other value, not only 1, writes
        // backgroundForceRoundedCorners. The button is only null-checked, and each call fetches
        // the view model again through the fragment.
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                this.fragment.getViewModel().depotRepository.showBackground.set(z);
                return;
            default:
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                this.fragment.getViewModel().depotRepository.backgroundForceRoundedCorners.set(z);
                return;
        }
    }
}
