/*
 * Reacts to a read-aloud format radio button being checked. It marks as checked only the one of
 * the screen's five buttons whose format matches readTimeMode, so they act as one group. It then
 * stores that format, with the language from the current configuration, into the setting for the
 * view model's current quadrant. An unchecked event does nothing.
 */
package app.preference;

import android.widget.CompoundButton;

import app.date.format.ConfigurationDataReadAloud;
import app.date.format.ReadDateTimeFormat;
import app.readaloud.ReadAloudConfig;
import app.readaloud2.ReadAloudViewModel;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import readaloud.ReadAloudConfigFragment;

import sk.quarofen.lornevia.config.view.PreferenceRadioButtonWithPlayView;

public final class ReadTimeCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object host;
    public final ReadDateTimeFormat readTimeMode;

    public ReadTimeCheckedChangeListener(ReadDateTimeFormat readTimeMode, Object host) {
        this.host = host;
        this.readTimeMode = readTimeMode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The button itself is not used. The chosen option comes from readTimeMode, fixed when the
        // listener was built.
        Intrinsics.checkNotNullParameter(button, "<unused var>");
        ReadAloudConfigFragment fragment = (ReadAloudConfigFragment) this.host;
        if (isChecked) {
            PreferenceRadioButtonWithPlayView firstButton = fragment.getBinding().radioButtonFirst;
            ReadDateTimeFormat time12 = ReadDateTimeFormat.READ_TIME_12;
            ReadDateTimeFormat readTimeMode = this.readTimeMode;
            // Each button is set from a comparison, so when readTimeMode is one of these five
            // formats exactly one button ends up checked.
            firstButton.setChecked(readTimeMode == time12);
            fragment.getBinding().radioButtonSecond.setChecked(readTimeMode == ReadDateTimeFormat.READ_TIME_12_WITH_MARKER);
            fragment.getBinding().radioButtonThird.setChecked(readTimeMode == ReadDateTimeFormat.READ_TIME_24);
            fragment.getBinding().radioButtonFourth.setChecked(readTimeMode == ReadDateTimeFormat.READ_DATE_DAY_MONTH);
            fragment.getBinding().radioButtonFifth.setChecked(readTimeMode == ReadDateTimeFormat.READ_DATE_WEEKDAY_DAY_MONTH);
            ReadAloudViewModel viewModel = fragment.getViewModel();
            ReadAloudConfig config = (ReadAloudConfig) viewModel.currentData();
            // Without current data nothing is saved, although the radio buttons have already been
            // updated above.
            if (config != null) {
                ConfigurationDataReadAloud configuration = config.configurationDataReadAloud;
                // The quadrant decides which of the four settings gets the new value.
                int ordinal = viewModel.quadrant.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            viewModel.settingFour.set(new ConfigurationDataReadAloud(readTimeMode, configuration.language));
                            return;
                        }
                        viewModel.settingThree.set(new ConfigurationDataReadAloud(readTimeMode, configuration.language));
                        return;
                    }
                    viewModel.settingTwo.set(new ConfigurationDataReadAloud(readTimeMode, configuration.language));
                    return;
                }
                // Each branch builds a new ConfigurationDataReadAloud instead of changing the
                // current one, keeping only its language.
                viewModel.settingOne.set(new ConfigurationDataReadAloud(readTimeMode, configuration.language));
            }
        }
    }
}
