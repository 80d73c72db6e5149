/*
 * Continuation for MappingCollector.emit in widget configuration flows: when resumed, it saves the
 * value and re-enters emit with itself so the call continues from its saved label.
 */
package app.widgetconfig;

import app.ads.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WidgetConfigContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector invoker;

    public WidgetConfigContinuation(MappingCollector mappingCollector, Continuation completion) {
        super(completion);
        invoker = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of label before calling emit again and keeps the lower bits intact.
        label |= Integer.MIN_VALUE;
        return invoker.emit(null, this);
    }
}
