/*
 * Concrete view model that passes its configuration data to ConfigViewModelState unchanged.
 */
package app.base3;

import app.configstate.ConfigViewModelState;
import app.date.format.ConfigurationData;

public final class SimpleBaseViewModel extends ConfigViewModelState {
    public SimpleBaseViewModel(ConfigurationData configurationData) {
        super(configurationData);
    }
}
