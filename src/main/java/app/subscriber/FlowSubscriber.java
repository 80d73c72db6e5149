/*
 * Adds no behavior and only passes the configuration data to the ConfigViewModelState constructor.
 */
package app.subscriber;

import app.date.format.ConfigurationData;

import app.configstate.ConfigViewModelState;

public final class FlowSubscriber extends ConfigViewModelState {

    public FlowSubscriber(ConfigurationData abstractMutableConfiguration) {
        super(abstractMutableConfiguration);
    }
}
