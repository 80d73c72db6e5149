/*
 * Gives the application picker a view model whose behaviour all comes from ConfigViewModelState,
 * built from the given configuration data.
 */
package app.picker.viewmodel;

import app.date.format.ConfigurationData;

import app.configstate.ConfigViewModelState;

public final class ApplicationPickerViewModel extends ConfigViewModelState {

    public ApplicationPickerViewModel(ConfigurationData configurationData) {
        super(configurationData);
    }
}
