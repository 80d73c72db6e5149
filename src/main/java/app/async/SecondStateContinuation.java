/*
 * Resumption frame for SettingsFlowCollector.emit; on resume it records the result, flags
 * labelBits and calls emit again with a null value and this frame.
 */
package app.async;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondStateContinuation extends ContinuationImpl {

    public final SettingsFlowCollector collector;

    public Object result;

    public int labelBits;

    public SecondStateContinuation(SettingsFlowCollector settingsFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = settingsFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The OR sets only the sign bit, so repeated resumes leave the lower label bits untouched.
        this.labelBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
