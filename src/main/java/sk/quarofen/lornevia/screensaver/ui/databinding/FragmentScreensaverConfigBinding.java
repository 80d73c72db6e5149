package sk.quarofen.lornevia.screensaver.ui.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import sk.quarofen.lornevia.config.view.PreferenceCheckboxView;
import sk.quarofen.lornevia.config.view.PreferenceClickView;

/**
 * View binding of fragment_screensaver_config: the clock size row (fontPickerButton, opens the
 * size picker) and the dim mode checkbox (enableSwitch) in a ScrollView.
 */
public final class FragmentScreensaverConfigBinding implements ViewBinding {
    public final ScrollView rootView;
    public final PreferenceClickView fontPickerButton;
    public final PreferenceCheckboxView enableSwitch;

    public FragmentScreensaverConfigBinding(ScrollView rootView, PreferenceClickView fontPickerButton, PreferenceCheckboxView enableSwitch) {
        this.rootView = rootView;
        this.fontPickerButton = fontPickerButton;
        this.enableSwitch = enableSwitch;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
