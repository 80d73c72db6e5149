/*
 * Final subclass that passes the given ConfigurationData straight to the ConfigViewModelState
 * constructor and adds no behaviour of its own.
 */
package app.context.wrapper;

import app.date.format.ConfigurationData;

import app.configstate.ConfigViewModelState;

public final class ContextOwnerWrapper extends ConfigViewModelState {
    public ContextOwnerWrapper(ConfigurationData configurationData) {
        super(configurationData);
    }
}
