/*
 * Suspension frame for a MappingCollector's emit: it stores the resume value and calls back into
 * the same collector's emit with itself as the continuation.
 */
package app.purchase2;

import app.ads.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EntitlementsContinuation extends ContinuationImpl {
    public final MappingCollector owner;
    public Object result;
    public int resultState;

    public EntitlementsContinuation(MappingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of resultState before re-entry; the value argument passed to emit is
        // null, so emit works only from this frame's fields.
        this.resultState |= 0x80000000;
        return owner.emit(null, this);
    }
}
