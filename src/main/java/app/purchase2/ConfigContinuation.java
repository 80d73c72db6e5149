/*
 * Suspension frame for a MappingCollector's emit: it keeps the value it is resumed with and
 * re-enters that same collector's emit with itself as the continuation.
 */
package app.purchase2;

import app.ads.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
    public final MappingCollector owner;
    public Object result;
    public int resultState;

    public ConfigContinuation(MappingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of resultState before re-entry; emit receives null as its value and
        // reads what it needs from this frame.
        this.resultState |= 0x80000000;
        return owner.emit(null, this);
    }
}
