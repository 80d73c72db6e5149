/*
 * Continuation used when a MappingCollector's emit suspends. On resumption it stores the incoming
 * value in result, sets the top bit of label and re-enters emit with a null value and itself.
 */
package app.ui.state;

import app.ads.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector owner;

    public SuspendContinuation(MappingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
