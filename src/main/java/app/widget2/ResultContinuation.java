/*
 * Continuation for MappingCollector.emit: on resume it records the result and calls emit again
 * with itself, so the suspended call can pick up where it stopped.
 */
package app.widget2;

import app.ads.MappingCollector;

import coroutines.Continuation;

import continuations.SuspendContinuation;

public final class ResultContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public ResultContinuation(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object q(Object p1) {
        // store the result, flag the resume and re-enter the suspending call
        this.result = p1;
        // Setting the sign bit leaves the lower bits intact; label 1 becomes 0x80000001.
        this.label = this.label | Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
