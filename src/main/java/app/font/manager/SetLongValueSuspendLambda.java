package app.font.manager;

import kotlin.ResultKt;

import app.util.AppUtils;
import continuation.Resumable;
import core.VoidValue;
import coroutine.SuspendLambdaBase;
import coroutinestate.CoroutineState;
import functions.TwoArgLambda;

/**
 * Stores each emitted number into FontManagerState.lastUpdateTime.
 */
public final class SetLongValueSuspendLambda extends SuspendLambdaBase implements TwoArgLambda {
    public final FontManagerState state;
    public long value;

    public SetLongValueSuspendLambda(FontManagerState fontManagerState, Resumable completion) {
        super(2, completion);
        this.state = fontManagerState;
    }

    @Override
    public final Resumable create(Object obj, Resumable completion) {
        SetLongValueSuspendLambda setLongValueSuspendLambda = new SetLongValueSuspendLambda(this.state, completion);
        // Any Number is accepted and narrowed with longValue, so a Double keeps only its integer
        // part; for example, 12.9 becomes 12.
        setLongValueSuspendLambda.value = ((Number) obj).longValue();
        return setLongValueSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        SetLongValueSuspendLambda setLongValueSuspendLambda = (SetLongValueSuspendLambda) create(longValue, (Resumable) obj2);
        VoidValue unit = VoidValue.INSTANCE;
        // Runs synchronously, since the body never suspends.
        setLongValueSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long j = this.value;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // If this call throws, lastUpdateTime keeps its old value.
        ResultKt.throwOnFailure(obj);
        FontManagerState fontManagerState = this.state;
        fontManagerState.lastUpdateTime = j;
        return VoidValue.INSTANCE;
    }
}
