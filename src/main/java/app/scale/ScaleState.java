package app.scale;

import app.configstate.ConfigViewModelState;
import app.date.format.ConfigurationData;

/** Screen state of the scale and rotate settings: the defaults until the settings are loaded, then the loaded data. */
public final class ScaleState extends ConfigViewModelState {
    public ScaleState(ConfigurationData configDataState) {
        super(configDataState);
    }
}
