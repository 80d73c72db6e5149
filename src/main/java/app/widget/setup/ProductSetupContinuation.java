/*
 * Continuation used while MappingCollector.emit is suspended. On resume it stores the result,
 * marks the label and re-enters emit with itself, so emit continues from where it stopped.
 */
package app.widget.setup;

import app.ads.MappingCollector;
import continuation.Resumable;
import coroutine.SuspendContinuation;

public final class ProductSetupContinuation extends SuspendContinuation {
    public final MappingCollector collector;
    public int label;
    public Object result;

    public ProductSetupContinuation(MappingCollector mappingCollector, Resumable completion) {
        super(completion);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the label so the collector resumes instead of starting over
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
