/*
 * A continuation for MappingCollector.emit. On resume it saves the result, marks label and
 * re-enters emit with a null value and itself.
 */
package app.settings;

import app.ads.MappingCollector;

import continuations.SuspendContinuation;

import coroutines.Continuation;

public final class ResumableContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public ResumableContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the low bits. For example,
        // label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
