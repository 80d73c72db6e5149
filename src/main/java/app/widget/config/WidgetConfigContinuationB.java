/*
 * Continuation frame for WidgetConfigStateHolder.load that keeps a collector and a sequence
 * counter. Resuming stores the result, marks label with the sign bit as a resumption and re-enters
 * load with this frame.
 */
package app.widget.config;

import app.flow.FlowCollector;

import continuation.SuspendContinuation;

import coroutines.Continuation;

public final class WidgetConfigContinuationB extends SuspendContinuation {
    public final WidgetConfigStateHolder stateHolder;
    public Object result;
    public int label;
    public FlowCollector flowState;
    public int sequence;

    public WidgetConfigContinuationB(WidgetConfigStateHolder stateHolder, Continuation completion) {
        super(completion);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.stateHolder.load(null, this);
    }
}
