package app.config.quadrants;

import app.configstate.ConfigViewModelState;
import app.date.format.ConfigurationData;

/** Screen state of the click action settings: the defaults until the settings are loaded, then the loaded data. */
public final class ClickActionInitialState extends ConfigViewModelState {
    public ClickActionInitialState(ConfigurationData configDataState) {
        super(configDataState);
    }
}
