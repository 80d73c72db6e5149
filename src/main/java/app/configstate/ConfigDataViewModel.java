/*
 * Base for view models whose state carries a ConfigurationData; currentData reads the present
 * state and unpacks the loaded payload through extractData.
 */
package app.configstate;


import app.date.format.ConfigurationData;
import app.date.format.DefaultConfigurationData;
import app.date.format.LoadedConfigurationData;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import app.state.UiState;
import viewmodel.BaseStateViewModel;

public abstract class ConfigDataViewModel extends BaseStateViewModel {

    public ConfigDataViewModel(UiState initialState) {
        super(initialState);
    }

    /**
     * Returns the payload once loading has finished and null while the default placeholder is
     * held. Any other ConfigurationData subtype throws NoWhenBranchMatchedException, so a new
     * subtype needs its own branch here.
     */
    public static Object extractData(ConfigViewModelState configViewModelState) {
        Objects.requireNonNull(configViewModelState);

        ConfigurationData dataState = (ConfigurationData) configViewModelState.dataState;
        if (dataState instanceof LoadedConfigurationData) {
            return ((LoadedConfigurationData) dataState).data;
        } else if (dataState instanceof DefaultConfigurationData) {
            return null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public final Object currentData() {
        // The cast throws ClassCastException if a subclass's state is not a ConfigViewModelState.
        return extractData((ConfigViewModelState) getState().getValue());
    }
}
