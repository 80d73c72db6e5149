/*
 * Resumption state for MappingCollector.emit. Each resume stores the value it receives, marks the
 * label's sign bit and calls emit again with this object as the continuation.
 */
package widget.config;

import app.ads.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WidgetConfigContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector repository;

    public WidgetConfigContinuation(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.repository = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The low bits of the label are kept and the sign bit is added. For example, label 1
        // becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
