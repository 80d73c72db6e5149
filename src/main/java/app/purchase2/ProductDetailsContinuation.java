/*
 * Suspension frame used when a MappingCollector's emit suspends: it stores the value it resumes
 * with and re-enters that collector's emit, passing itself as the continuation.
 */
package app.purchase2;

import app.ads.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductDetailsContinuation extends ContinuationImpl {
    public final MappingCollector owner;
    public Object result;
    public int resultState;

    public ProductDetailsContinuation(MappingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of resultState before re-entering; null is passed as the emitted value,
        // so the frame carries the state.
        this.resultState |= 0x80000000;
        return owner.emit(null, this);
    }
}
