/*
 * Holds the current ad state in a coroutine state flow that starts at AD_STATE_UNKNOWN, and
 * exposes a read-only view of the same flow for observers. setAdState is the class's own writer.
 * Once AD_STATE_READY_TO_LOAD is set, it refuses a move back to AD_STATE_UNKNOWN or
 * AD_STATE_INITIALIZING and logs that at debug level. Every other value is stored.
 */
package adconfig;

import ads.AdState;
import app.log.AppLogHolder;
import app.log.Logger2;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AdConfigurationRepository {
    public final MutableStateFlow state;
    public final StateFlow readOnlyState;

    public AdConfigurationRepository() {
        MutableStateFlow createState = StateFlowKt.MutableStateFlow(AdState.AD_STATE_UNKNOWN);
        this.state = createState;
        // readOnlyState wraps this same flow, so it sees every value written through state.
        this.readOnlyState = FlowKt.asStateFlow(createState);
    }

    /**
     * Setting a state equal to the current one does not notify collectors, because a state flow
     * emits only when the value changes.
     */
    public final void setAdState(AdState adState) {
        AdState adState2 = AdState.AD_STATE_UNKNOWN;
        MutableStateFlow mutableState = this.state;
        // Example: with READY_TO_LOAD current and UNKNOWN passed in, this branch runs and the
        // value stays READY_TO_LOAD.
        if (adState == adState2 && mutableState.getValue() == AdState.AD_STATE_READY_TO_LOAD) {
            Logger2 logger2 = AppLogHolder.logger;
            // The tag is set on the shared logger right before the debug call, so the message
            // carries this class's tag.
            logger2.setTag("AdConfigurationRepository");
            logger2.debug("AD_STATE_UNKNOWN is not allowed when AD_STATE_READY_TO_LOAD is already set");
        } else if (adState == AdState.AD_STATE_INITIALIZING && mutableState.getValue() == AdState.AD_STATE_READY_TO_LOAD) {
            Logger2 logger22 = AppLogHolder.logger;
            logger22.setTag("AdConfigurationRepository");
            logger22.debug("AD_STATE_INITIALIZING is not allowed when AD_STATE_READY_TO_LOAD is already set");
        } else {
            mutableState.getClass();
            // Every other transition, including moves out of AD_STATE_READY_TO_LOAD, is set.
            mutableState.setValue(adState);
        }
    }
}
