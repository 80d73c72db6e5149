package app.settings;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
import app.flow.ItemType;
import app.flow.SafeCancellableFlow;

import app.widget2.EntityFactory;

import dialog.support.SwitchSupplier;

import combining.FlowCombiner;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Collects all flows through one combine call. The index picks which array supplier and which
 * transform pair is used.
 */
public final class IndexedFlowCollector implements ItemType {
    public final int index;
    public final ItemType[] flows;

    public IndexedFlowCollector(ItemType[] ItemTypes, int i) {
        this.index = i;
        this.flows = ItemTypes;
    }

    // Each variant combines the same flows with its own transform.
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        int variant = this.index;
        Object unit = Unit.INSTANCE;
        ItemType[] ItemTypes = this.flows;
        Object result;
        switch (variant) {
            case 0:
                // A COROUTINE_SUSPENDED result must be returned unchanged so the caller suspends.
                // Any other result means collection finished, and Unit is returned.
                result = FlowCombiner.combine(new ArrayFactory(ItemTypes, 0), new SuspendTask(3, (Continuation) null, 0), continuation, collector, ItemTypes);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            case 1:
                result = FlowCombiner.combine(new ArrayFactory(ItemTypes, 1), new SuspendTask(3, (Continuation) null, 1), continuation, collector, ItemTypes);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            case 2:
                result = FlowCombiner.combine(new ArrayFactory(ItemTypes, 2), new SuspendTask(3, (Continuation) null, 2), continuation, collector, ItemTypes);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            case 3:
                result = FlowCombiner.combine(new SwitchSupplier(6, ItemTypes), new SuspendTask(3, (Continuation) null, 3), continuation, collector, ItemTypes);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            case 4:
                // ArrayFactory kinds count only the variants that use ArrayFactory, so they do not
                // match the index: 4 uses kind 3, 6 uses 4, 8 uses 6.
                result = FlowCombiner.combine(new ArrayFactory(ItemTypes, 3), new SuspendTask(3, (Continuation) null, 4), continuation, collector, ItemTypes);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            case 5:
                EntityFactory.FACTORY.getClass();
                // This is the only variant that uses SafeCancellableFlow and the one-argument
                // SuspendTask instead of an array supplier.
                result = FlowCombiner.combine(SafeCancellableFlow.INSTANCE, new SuspendTask((Continuation) null), continuation, collector, ItemTypes);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            case 6:
                result = FlowCombiner.combine(new ArrayFactory(ItemTypes, 4), new SuspendTask(3, (Continuation) null, 6), continuation, collector, ItemTypes);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            case 7:
                result = FlowCombiner.combine(new ArrayFactory(ItemTypes, 5), new SuspendTask(3, (Continuation) null, 7), continuation, collector, ItemTypes);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            case 8:
                result = FlowCombiner.combine(new ArrayFactory(ItemTypes, 6), new SuspendTask(3, (Continuation) null, 8), continuation, collector, ItemTypes);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            default:
                // Any index outside 0 to 8 lands here and uses transform tag 9, not its own index.
                result = FlowCombiner.combine(new ArrayFactory(ItemTypes, 7), new SuspendTask(3, (Continuation) null, 9), continuation, collector, ItemTypes);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
        }
    }

    /**
     * This constructor always selects variant 5.
     */
    public IndexedFlowCollector(ItemType[] ItemTypes) {
        this.index = 5;
        EntityFactory.FACTORY.getClass();
        this.flows = ItemTypes;
    }
}
