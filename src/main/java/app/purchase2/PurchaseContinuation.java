/*
 * Suspension frame for a MappingCollector's emit: it records the value it is resumed with and
 * re-enters that collector's emit with itself as the continuation.
 */
package app.purchase2;

import app.ads.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseContinuation extends ContinuationImpl {
    public final MappingCollector owner;
    public Object result;
    public int resultState;

    public PurchaseContinuation(MappingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of resultState before re-entry; emit gets null as its value and relies
        // on this frame.
        this.resultState |= 0x80000000;
        return owner.emit(null, this);
    }
}
