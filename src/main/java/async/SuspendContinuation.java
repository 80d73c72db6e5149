/*
 * Continuation that records the value it is resumed with, marks its label as resumed, and
 * re-enters the collector's emitValue with itself so that emission picks up from the saved label.
 */
package async;

import coroutine.BaseContinuation;

import resume.Resumable;

public final class SuspendContinuation extends BaseContinuation {

    public Object result;

    public int label;

    public final SettingsFlowCollector collector;

    public SuspendContinuation(SettingsFlowCollector collector, Resumable completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object resumeStep(Object obj) {
        this.result = obj;
        // Flags the label so the collector knows it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.collector.emitValue(null, this);
    }
}
