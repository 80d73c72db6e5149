package app.preference;

import com.google.android.material.slider.RangeSlider;

import sk.quarofen.lornevia.config.ui.features.background.system.ConfigBackgroundFragment;
import sk.quarofen.lornevia.config.view.PreferenceBackgroundGradientView;

import java.util.List;

/**
 * The gradient slider's touch listener: when the user lets go of a thumb, the two positions go to
 * the background settings screen the view's listener carries (nothing happens without one).
 */
public final class BackgroundGradientHolder implements RangeSlider.OnSliderTouchListener {
    public final PreferenceBackgroundGradientView view;

    public BackgroundGradientHolder(PreferenceBackgroundGradientView view) {
        this.view = view;
    }

    @Override
    public void onStartTrackingTouch(RangeSlider slider) {
    }

    @Override
    public void onStopTrackingTouch(RangeSlider slider) {
        PreferenceClickListener listener = view.preferenceClickListener;
        List<Float> values = slider.getValues();
        if (listener != null && values.size() > 1) {
            ConfigBackgroundFragment fragment = (ConfigBackgroundFragment) listener.host;
            fragment.getViewModel().setGradientPositions(values.get(0), values.get(1));
        }
    }
}
