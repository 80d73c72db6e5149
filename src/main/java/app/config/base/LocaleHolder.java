package app.config.base;

import app.configstate.ConfigViewModelState;
import app.date.format.ConfigurationData;

/**
 * State of the main configuration screen: the widget's output locale (BaseConfig) once loaded.
 */
public final class LocaleHolder extends ConfigViewModelState {
    public LocaleHolder(ConfigurationData configurationData) {
        super(configurationData);
    }
}
