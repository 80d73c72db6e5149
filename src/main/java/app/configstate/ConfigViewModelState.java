/*
 * Base UI state that always carries a non-null ConfigurationData, which
 * ConfigDataViewModel.extractData turns into loaded data or null.
 */
package app.configstate;

import app.date.format.ConfigurationData;

import java.util.Objects;

import app.state.UiState;

public abstract class ConfigViewModelState implements UiState {
    public final ConfigurationData dataState;

    public ConfigViewModelState(ConfigurationData configDataState) {
        Objects.requireNonNull(configDataState, "configDataState");
        this.dataState = configDataState;
    }
}
