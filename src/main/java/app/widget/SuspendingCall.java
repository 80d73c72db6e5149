/*
 * Continuation that resumes MappingCollector.emit. It records the resumed value in result, flags
 * label, and calls emit again with itself, so emit can read the state saved on this object.
 */
package app.widget;

import app.ads.MappingCollector;

import continuations.ContinuationImpl;

import coroutines.Continuation;

public final class SuspendingCall extends ContinuationImpl {

    public Object result;
    public int label;
    public final MappingCollector repository;

    public SuspendingCall(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.repository = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
