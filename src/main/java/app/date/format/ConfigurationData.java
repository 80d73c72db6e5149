/*
 * Marker interface with no members; DefaultConfigurationData implements it.
 */
package app.date.format;

public interface ConfigurationData {
}
