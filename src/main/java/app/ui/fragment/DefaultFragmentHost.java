/*
 * Passes its ConfigurationData straight to ConfigViewModelState and adds no behavior of its own.
 */
package app.ui.fragment;

import app.date.format.ConfigurationData;

import app.configstate.ConfigViewModelState;

public final class DefaultFragmentHost extends ConfigViewModelState {
    public DefaultFragmentHost(ConfigurationData configurationData) {
        super(configurationData);
    }
}
