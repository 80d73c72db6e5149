/*
 * A cold Flow that stores source flows and a variant number and does nothing until collect. Each
 * collect calls combineSettings anew for the chosen variant and collects that flow into the given
 * collector.
 */
package app.settings;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.widget2.EntityFactory;

/**
 * Collects all flows through one combine call. The index picks which array supplier and which
 * transform pair is used.
 * (The transform is the SuspendTask kind that builds the settings object from the latest values.)
 */
public final class IndexedFlowCollector implements Flow {
    /**
     * Values 0 to 8 select their own variant, and any other value, including negatives, falls to
     * variant 9. For example, index 12 uses variant 9.
     */
    public final int index;
    /**
     * Stored as given and passed unchanged to combineSettings on every collect.
     */
    public final Flow[] flows;

    public IndexedFlowCollector(Flow[] ItemTypes, int i) {
        this.index = i;
        this.flows = ItemTypes;
    }

    // Each variant combines the same flows with its own transform.
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        int variant = this.index;
        Object unit = Unit.INSTANCE;
        Flow[] ItemTypes = this.flows;
        Object result;
        // The flows are combined, and the settings object of SuspendTask kind <variant> is built
        // from their latest values.
        switch (variant) {
            case 0:
                result = SuspendTaskKt.combineSettings(ItemTypes, 0).collect(collector, continuation);
                // COROUTINE_SUSPENDED must be passed back up so the caller waits to be resumed.
                // Any other result means collection finished and is reported as Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            case 1:
                result = SuspendTaskKt.combineSettings(ItemTypes, 1).collect(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            case 2:
                result = SuspendTaskKt.combineSettings(ItemTypes, 2).collect(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            case 3:
                result = SuspendTaskKt.combineSettings(ItemTypes, 3).collect(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            case 4:
                result = SuspendTaskKt.combineSettings(ItemTypes, 4).collect(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            case 5:
                result = SuspendTaskKt.combineSettings(ItemTypes, 5).collect(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            case 6:
                result = SuspendTaskKt.combineSettings(ItemTypes, 6).collect(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            case 7:
                result = SuspendTaskKt.combineSettings(ItemTypes, 7).collect(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            case 8:
                result = SuspendTaskKt.combineSettings(ItemTypes, 8).collect(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            default:
                result = SuspendTaskKt.combineSettings(ItemTypes, 9).collect(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
        }
    }

    /**
     * Fixes the variant at 5. It is otherwise identical to the two-argument constructor.
     */
    public IndexedFlowCollector(Flow[] ItemTypes) {
        this.index = 5;
        this.flows = ItemTypes;
    }
}
