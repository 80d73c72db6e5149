/*
 * Keeps the web font fragment's filter sets in step with its filter chips. Kind 0 chips edit
 * filterCategories and any other kind edits filterSubsets. A check adds the chip's label text and
 * an uncheck removes it, so the sets hold label strings, not chip ids.
 */
package app.fontpicker5;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import kotlin.jvm.internal.Intrinsics;


public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Picks which set this listener edits; only 0 is tested, and every other value means subsets.
     */
    public final int kind;
    public final FontPickerWebFragment fragment;

    public ChipCheckListener(FontPickerWebFragment fontPickerWebFragment, int kind) {
        this.kind = kind;
        this.fragment = fontPickerWebFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        FontPickerWebFragment fontPickerWebFragment = this.fragment;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(compoundButton, "buttonView");
                if (isChecked) {
                    // The button is cast to Chip, so attaching this listener to any other kind of
                    // CompoundButton throws ClassCastException here.
                    fontPickerWebFragment.filterCategories.add(((Chip) compoundButton).getText().toString());
                    return;
                } else {
                    fontPickerWebFragment.filterCategories.remove(((Chip) compoundButton).getText().toString());
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(compoundButton, "buttonView");
                if (isChecked) {
                    fontPickerWebFragment.filterSubsets.add(((Chip) compoundButton).getText().toString());
                    return;
                } else {
                    fontPickerWebFragment.filterSubsets.remove(((Chip) compoundButton).getText().toString());
                    return;
                }
        }
    }
}
