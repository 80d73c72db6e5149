package sk.quarofen.lornevia.readaloud.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import sk.quarofen.lornevia.config.view.PreferenceRadioButtonWithPlayView;

/**
 * View binding of fragment_config_read_aloud: the five format rows, the language button and the
 * TTS check button under a ScrollView.
 */
public final class FragmentConfigReadAloudBinding implements ViewBinding {
    public final ScrollView rootView;
    public final PreferenceRadioButtonWithPlayView dayMonth;
    public final PreferenceRadioButtonWithPlayView weekdayDayMonth;
    public final Button languageButton;
    public final PreferenceRadioButtonWithPlayView time12;
    public final PreferenceRadioButtonWithPlayView time12WithMarker;
    public final PreferenceRadioButtonWithPlayView time24;
    public final Button ttsCheckButton;
    // The same views under the names the row listener and the restore code read them by: the
    // rows in screen order, and the language button, which shows the chosen language.
    public final PreferenceRadioButtonWithPlayView radioButtonFirst;
    public final PreferenceRadioButtonWithPlayView radioButtonSecond;
    public final PreferenceRadioButtonWithPlayView radioButtonThird;
    public final PreferenceRadioButtonWithPlayView radioButtonFourth;
    public final PreferenceRadioButtonWithPlayView radioButtonFifth;
    public final TextView languageView;

    public FragmentConfigReadAloudBinding(ScrollView rootView,
            PreferenceRadioButtonWithPlayView dayMonth,
            PreferenceRadioButtonWithPlayView weekdayDayMonth,
            Button languageButton,
            PreferenceRadioButtonWithPlayView time12,
            PreferenceRadioButtonWithPlayView time12WithMarker,
            PreferenceRadioButtonWithPlayView time24,
            Button ttsCheckButton) {
        this.rootView = rootView;
        this.dayMonth = dayMonth;
        this.weekdayDayMonth = weekdayDayMonth;
        this.languageButton = languageButton;
        this.time12 = time12;
        this.time12WithMarker = time12WithMarker;
        this.time24 = time24;
        this.ttsCheckButton = ttsCheckButton;
        this.radioButtonFirst = time12;
        this.radioButtonSecond = time12WithMarker;
        this.radioButtonThird = time24;
        this.radioButtonFourth = dayMonth;
        this.radioButtonFifth = weekdayDayMonth;
        this.languageView = languageButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
