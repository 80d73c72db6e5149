/*
 * Continuation that SettingsFlowCollector.emit suspends with. On resume it keeps the result, marks
 * the label and calls emit again with itself, so the collector carries on from its saved state.
 */
package app.font.manager;

import app.async.SettingsFlowCollector;
import app.flow.ValueCollector;
import continuation.Resumable;
import coroutine.SuspendContinuation;

public final class WidgetFontContinuation extends SuspendContinuation {

    public final SettingsFlowCollector owner;

    public int counter;
    public ValueCollector fontBuffer;
    public int label;
    public Object result;

    public WidgetFontContinuation(
            final SettingsFlowCollector owner,
            final Resumable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // Flag the label so the collector resumes instead of starting over
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
