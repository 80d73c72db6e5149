package screensaver.config;

import app.configstate.ConfigViewModelState;
import app.date.format.ConfigurationData;

/**
 * State of the screensaver settings screen: the stored ScreenSaverClock once loaded.
 */
public final class ScreenSaverConfigDefaults extends ConfigViewModelState {
    public ScreenSaverConfigDefaults(ConfigurationData configurationData) {
        super(configurationData);
    }
}
