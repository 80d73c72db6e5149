package datepattern.model;

import app.configstate.ConfigViewModelState;
import app.date.format.ConfigurationData;

/** Screen state of the AM/PM settings: the defaults until the settings are loaded, then the loaded data. */
public final class DatePatternHolder extends ConfigViewModelState {
    public DatePatternHolder(ConfigurationData configDataState) {
        super(configDataState);
    }
}
