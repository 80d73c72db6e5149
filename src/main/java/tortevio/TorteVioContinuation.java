/*
 * Keeps MappingCollector.emit resumable. On resume it stores the value, sets the sign bit of label
 * while keeping the other bits, and calls emit again with a null value and this continuation.
 */
package tortevio;

import app.ads.MappingCollector;

import coroutines.Continuation;

import coroutinesimpl.SuspendContinuation;

public final class TorteVioContinuation extends SuspendContinuation {

    public Object result;

    public int label;

    public final MappingCollector owner;

    public TorteVioContinuation(MappingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
