/*
 * Wraps a DelegatingFlow so that every collection passes through a fresh MappingCollector whose
 * second argument is picked by mode. Mode 0 gives 20, 1 gives 21, 2 gives 22, and any other value
 * gives 24. The collector is built inside each collect call, so two collectors of the same flow
 * never share collector state.
 */
package app.purchase2;

import app.ads.DelegatingFlow;
import app.ads.MappingCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the upstream flow through a {@link MappingCollector} chosen by the mode.
 */
public final class FilteredPurchaseFlow implements Flow {
    public final DelegatingFlow upstream;

    public final int mode;

    public FilteredPurchaseFlow(DelegatingFlow upstream, int mode) {
        this.mode = mode;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector flowCollector,
                          Continuation continuation) {
        // Each branch passes suspension through: if upstream.collect returns COROUTINE_SUSPENDED,
        // that marker goes back so the caller suspends too, and otherwise collection has finished
        // and Unit is returned. For example, mode 3, which the base configuration model uses,
        // lands in the default branch with 24.
        switch (mode) {
            case 0: {
                return upstream.collect(
                        new MappingCollector(flowCollector, 20),
                        continuation) == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? CoroutineSingletons.COROUTINE_SUSPENDED
                        : Unit.INSTANCE;
            }
            case 1: {
                return upstream.collect(
                        new MappingCollector(flowCollector, 21),
                        continuation) == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? CoroutineSingletons.COROUTINE_SUSPENDED
                        : Unit.INSTANCE;
            }
            case 2: {
                return upstream.collect(
                        new MappingCollector(flowCollector, 22),
                        continuation) == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? CoroutineSingletons.COROUTINE_SUSPENDED
                        : Unit.INSTANCE;
            }
            default: {
                return upstream.collect(
                        new MappingCollector(flowCollector, 24),
                        continuation) == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? CoroutineSingletons.COROUTINE_SUSPENDED
                        : Unit.INSTANCE;
            }
        }
    }
}
