/*
 * Stateless implementation of ConfigurationData, used through the single shared INSTANCE.
 */
package app.date.format;

public final class DefaultConfigurationData implements ConfigurationData {
    public static final DefaultConfigurationData INSTANCE = new DefaultConfigurationData();
}
