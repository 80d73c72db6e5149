/*
 * Concrete config state whose constructor forwards the given configuration data unchanged to
 * ConfigViewModelState.
 */
package app.base2;

import app.configstate.ConfigViewModelState;

import app.date.format.ConfigurationData;

public final class DefaultFactoryFragment extends ConfigViewModelState {
    public DefaultFactoryFragment(ConfigurationData configurationData) {
        super(configurationData);
    }
}
