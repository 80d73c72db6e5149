/*
 * Click handler for the range dialog's minus and plus buttons: it moves the fragment's
 * currentValue by one, clamps it to the range bounds from the view model's arguments, and pushes
 * the result into the slider so both stay in step.
 */
package dialog.support;

import android.view.View;

import app.ui.binding2.LayoutBinding;

import com.google.android.material.slider.Slider;

import sk.quarofen.lornevia.config.ui.features.rangedialog.system.PreferenceRangeDialogFragment;

public final class StepClickListener implements View.OnClickListener {

    /* 0 steps down, anything else steps up */
    public final int mode;

    public final PreferenceRangeDialogFragment fragment;

    public final LayoutBinding binding;

    public StepClickListener(PreferenceRangeDialogFragment fragment, LayoutBinding binding, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                {
                    PreferenceRangeDialogFragment preferenceRangeDialogFragment = this.fragment;
                    int value = preferenceRangeDialogFragment.currentValue - 1;
                    int rangeMin = preferenceRangeDialogFragment.getViewModel().argRangeAndUnits.getRangeMin();
                    // Clamps at the lower bound: with rangeMin 0 and currentValue 0, value becomes
                    // -1 and is reset to 0, so repeated presses stay at the minimum.
                    if (value < rangeMin) {
                        value = rangeMin;
                    }
                    preferenceRangeDialogFragment.currentValue = value;
                    ((Slider) this.binding.root).setValue(value);
                    return;
                }
            default:
                {
                    PreferenceRangeDialogFragment preferenceRangeDialogFragment = this.fragment;
                    int value = preferenceRangeDialogFragment.currentValue + 1;
                    int rangeMax = preferenceRangeDialogFragment.getViewModel().argRangeAndUnits.getRangeMax();
                    // Same clamp at the top: with rangeMax 10 and currentValue 10, 11 is cut back
                    // to 10.
                    if (value > rangeMax) {
                        value = rangeMax;
                    }
                    preferenceRangeDialogFragment.currentValue = value;
                    ((Slider) this.binding.root).setValue(value);
                    return;
                }
        }
    }
}
