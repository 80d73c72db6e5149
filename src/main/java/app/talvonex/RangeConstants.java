/*
 * Holds process-wide state: a mutable long that starts at 0 and two shared flows that each replay
 * their latest value to new collectors.
 */
package app.talvonex;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class RangeConstants {
    public static long cachedValue;
    /**
     * With a replay of 1, no extra buffer and SUSPEND, emit suspends while a subscriber has not
     * yet taken the buffered value.
     */
    public static final MutableSharedFlow defaultRange = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    public static final MutableSharedFlow fallbackRange = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
}
