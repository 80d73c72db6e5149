/*
 * Continuation frame for MappingCollector.emit. Resuming stores the result, flags label with the
 * sign bit as a resumption and re-enters emit with this same frame.
 */
package app.widget.state;

import continuation.SuspendContinuation;

import app.ads.MappingCollector;

import coroutines.Continuation;

public final class WidgetStateContinuation extends SuspendContinuation {
    public final MappingCollector holder;
    public Object result;
    public int label;

    public WidgetStateContinuation(MappingCollector holder, Continuation completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.holder.emit(null, this);
    }
}
