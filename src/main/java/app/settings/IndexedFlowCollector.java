package app.settings;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects all flows through one combine call. The index picks which settings object
 * (SuspendTask kind) is built from their latest values.
 */
public final class IndexedFlowCollector implements Flow {
    public final int index;
    public final Flow[] flows;

    public IndexedFlowCollector(Flow[] flows, int i) {
        this.index = i;
        this.flows = flows;
    }

    // Each variant combines the same flows with its own transform.
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        int variant = this.index;
        // Any index outside 0 to 8 uses transform kind 9, not its own index.
        int kind = variant >= 0 && variant <= 8 ? variant : 9;
        return SuspendTaskKt.combineSettings(this.flows, kind).collect(collector, continuation);
    }

    /**
     * This constructor always selects variant 5.
     */
    public IndexedFlowCollector(Flow[] flows) {
        this.index = 5;
        this.flows = flows;
    }
}
