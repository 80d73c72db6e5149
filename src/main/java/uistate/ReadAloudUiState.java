package uistate;

import app.configstate.ConfigViewModelState;
import app.date.format.ConfigurationData;

/**
 * State of the read-aloud settings screen: the ReadAloudConfig of the edited click slot once loaded.
 */
public final class ReadAloudUiState extends ConfigViewModelState {
    public ReadAloudUiState(ConfigurationData configurationData) {
        super(configurationData);
    }
}
