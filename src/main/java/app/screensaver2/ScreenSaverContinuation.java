/*
 * Resumption state for a suspended MappingCollector.emit call: it stores the resumed result and
 * calls emit again, passing itself.
 */
package app.screensaver2;

import app.ads.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScreenSaverContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector this$0;

    public ScreenSaverContinuation(MappingCollector this$02, Continuation continuation) {
        super(continuation);
        this.this$0 = this$02;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit that this continuation is being resumed, so emit reuses
        // it instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
