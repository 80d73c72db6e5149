/*
 * Holds the state of a suspended emit on MappingCollector, its resumed result and label. On
 * resumption it calls collector.emit again with itself, so the collector continues from its saved
 * state.
 */
package app.billing4;

import app.ads.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryProductsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public QueryProductsContinuation(MappingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspended call.
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
