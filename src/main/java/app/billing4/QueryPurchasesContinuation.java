/*
 * Saves the result and label of a MappingCollector emit that suspended. On resume it re-enters
 * collector.emit with itself as the continuation, and the collector carries on from the saved
 * state.
 */
package app.billing4;

import app.ads.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryPurchasesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public QueryPurchasesContinuation(MappingCollector collector, Continuation completion) {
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
