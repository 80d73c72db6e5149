package app.widgetdata;

import app.configstate.ConfigViewModelState;
import app.date.format.ConfigurationData;

/** Screen state of the time parameters settings: the defaults until the settings are loaded, then the loaded data. */
public final class TimeParametersHolder extends ConfigViewModelState {
    public TimeParametersHolder(ConfigurationData configDataState) {
        super(configDataState);
    }
}
