package app.date.format;

import java.util.Objects;

/**
 * Configuration data once it has been loaded; the other ConfigurationData is the
 * DefaultConfigurationData placeholder held until then.
 */
public final class LoadedConfigurationData implements ConfigurationData {
    public final Object data;

    public LoadedConfigurationData(Object data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LoadedConfigurationData && Objects.equals(data, ((LoadedConfigurationData) other).data);
    }

    @Override
    public final int hashCode() {
        return data == null ? 0 : data.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadedConfigurationData(data=" + data + ")";
    }
}
