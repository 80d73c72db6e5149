/*
 * Continuation frame for WidgetConfigStateHolder.load. The fields keep the suspended call's
 * locals. Resuming stores the result and re-enters load with this same frame.
 */
package app.widget.config;

import app.flow.FlowCollector;

import continuation.SuspendContinuation;

import coroutines.Continuation;

public final class WidgetConfigContinuationA extends SuspendContinuation {
    public final WidgetConfigStateHolder stateHolder;
    public Object result;
    public int label;
    public Object flowState;
    public FlowCollector collector;
    public int step;

    public WidgetConfigContinuationA(WidgetConfigStateHolder stateHolder, Continuation completion) {
        super(completion);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells load that this frame is being resumed rather than passed in
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return this.stateHolder.load(null, this);
    }
}
