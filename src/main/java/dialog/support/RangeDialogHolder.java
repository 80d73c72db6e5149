/*
 * Slider listener that copies each slider change into the fragment's currentValue and refreshes
 * the text view with the fragment's formatted value.
 */
package dialog.support;

import android.widget.TextView;

import app.ui.binding2.LayoutBinding;

import com.google.android.material.slider.Slider;

import sk.quarofen.lornevia.config.ui.features.rangedialog.system.PreferenceRangeDialogFragment;

public final class RangeDialogHolder implements Slider.OnChangeListener {

    public final PreferenceRangeDialogFragment fragment;

    public final LayoutBinding binding;

    public RangeDialogHolder(PreferenceRangeDialogFragment fragment, LayoutBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        // The cast truncates the float toward zero, e.g. 7.9 becomes 7, so currentValue holds only
        // whole numbers.
        this.fragment.currentValue = (int) value;
        ((TextView) this.binding.content).setText(PreferenceRangeDialogFragment.formatCurrentValue(this.fragment));
    }
}
