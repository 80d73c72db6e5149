/*
 * Concrete ConfigViewModelState that passes its ConfigurationData straight to the parent
 * constructor.
 */
package app.base;

import app.configstate.ConfigViewModelState;

import app.date.format.ConfigurationData;

public final class BaseHolder extends ConfigViewModelState {

    public BaseHolder(ConfigurationData configurationData) {
        super(configurationData);
    }
}
