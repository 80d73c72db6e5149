package adconfig;

import ads.AdState;
import applog.AppLogHolder;
import flow.MutableState;
import flow.ReadOnlyState;
import flow.StateFactory;
import app.log.Logger2;

/**
 * Ad state starts as AD_STATE_UNKNOWN; state2 is a read-only view of the same state.
 */
public final class AdConfigurationRepository {
    public final MutableState state;
    public final ReadOnlyState state2;

    public AdConfigurationRepository() {
        MutableState createState = StateFactory.createState(AdState.AD_STATE_UNKNOWN);
        this.state = createState;
        this.state2 = new ReadOnlyState(createState);
    }

    public final void setAdState(AdState adState) {
        AdState adState2 = AdState.AD_STATE_UNKNOWN;
        MutableState mutableState = this.state;
        // Once AD_STATE_READY_TO_LOAD is set, requests to fall back to AD_STATE_UNKNOWN or
        // AD_STATE_INITIALIZING are dropped and only logged.
        if (adState == adState2 && mutableState.getValue() == AdState.AD_STATE_READY_TO_LOAD) {
            Logger2 logger2 = AppLogHolder.logger;
            logger2.setTag("AdConfigurationRepository");
            logger2.debug("AD_STATE_UNKNOWN is not allowed when AD_STATE_READY_TO_LOAD is already set");
        } else if (adState == AdState.AD_STATE_INITIALIZING && mutableState.getValue() == AdState.AD_STATE_READY_TO_LOAD) {
            Logger2 logger22 = AppLogHolder.logger;
            logger22.setTag("AdConfigurationRepository");
            logger22.debug("AD_STATE_INITIALIZING is not allowed when AD_STATE_READY_TO_LOAD is already set");
        } else {
            mutableState.getClass();
            // Every other transition, including moves out of AD_STATE_READY_TO_LOAD, goes through
            // compareAndSet.
            mutableState.compareAndSet(null, adState);
        }
    }
}
