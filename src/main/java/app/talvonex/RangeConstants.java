package app.talvonex;

import flow.EventFlows;
import flow.MutableEventFlow;

public abstract class RangeConstants {
    public static long cachedValue;
    /**
     * Built with the same arguments as fallbackRange, but they are separate flow instances.
     */
    public static final MutableEventFlow defaultRange = EventFlows.create(1, 6);
    public static final MutableEventFlow fallbackRange = EventFlows.create(1, 6);
}
