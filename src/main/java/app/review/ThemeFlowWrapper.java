/*
 * Wraps an upstream flow so each collector is fed through a MappingCollector whose configuration
 * depends on the variant given at construction.
 */
package app.review;

import app.ads.MappingCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;


public final class ThemeFlowWrapper implements Flow {
    /**
     * Fixed per instance; AppConfigViewModel uses 0.
     */
    public final int variant;
    public final Flow upstream;

    public ThemeFlowWrapper(Flow combinedFlow, int i) {
        this.variant = i;
        this.upstream = combinedFlow;
    }

    // Each variant wraps the downstream collector in a differently configured mapping collector.
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.variant) {
            case 0:
                Object collect = this.upstream.collect(new MappingCollector(flowCollector, 6), continuation);
                // Hands COROUTINE_SUSPENDED back up when upstream collection suspends. Otherwise
                // collection has finished and Unit is returned.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = this.upstream.collect(new MappingCollector(flowCollector, 9), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            default:
                Object collect3 = this.upstream.collect(new MappingCollector(flowCollector, 17), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
        }
    }
}
