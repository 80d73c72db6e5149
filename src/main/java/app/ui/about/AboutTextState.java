package app.ui.about;

import app.configstate.ConfigViewModelState;
import app.date.format.ConfigurationData;

/** Screen state of the help and about settings: the defaults until loaded, then the loaded data. */
public final class AboutTextState extends ConfigViewModelState {
    public AboutTextState(ConfigurationData configDataState) {
        super(configDataState);
    }
}
