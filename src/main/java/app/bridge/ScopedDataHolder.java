/*
 * A final subclass of ConfigViewModelState that only passes its ConfigurationData to the parent
 * constructor.
 */
package app.bridge;

import app.configstate.ConfigViewModelState;

import app.date.format.ConfigurationData;

public final class ScopedDataHolder extends ConfigViewModelState {
    public ScopedDataHolder(ConfigurationData configurationData) {
        super(configurationData);
    }
}
