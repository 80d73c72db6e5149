package localestate;

import app.configstate.ConfigViewModelState;
import app.date.format.ConfigurationData;

import java.util.Objects;

/**
 * State of the widget-language screen: the default placeholder until the locale list is loaded,
 * then the loaded ConfigLocaleParameters.
 */
public final class LocaleScreenState extends ConfigViewModelState {

    public LocaleScreenState(ConfigurationData configDataState) {
        super(configDataState);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LocaleScreenState && Objects.equals(dataState, ((LocaleScreenState) other).dataState);
    }

    @Override
    public final int hashCode() {
        return dataState.hashCode();
    }

    @Override
    public final String toString() {
        return "LocaleUiState(configDataState=" + dataState + ")";
    }
}
