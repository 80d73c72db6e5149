/*
 * Writes each emitted number into FontManagerState.lastUpdateTime. FontManagerState attaches one
 * template instance with onEach. For each value, invoke converts it to a long, create stores it in
 * a fresh instance, and invokeSuspend assigns the volatile field without suspending.
 */
package app.font.manager;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.util.AppUtils;

public final class SetLongValueSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FontManagerState state;
    /**
     * Any Number is accepted through longValue, so an Integer 42 becomes 42L and a Double 1.9
     * becomes 1.
     */
    public long value;

    public SetLongValueSuspendLambda(FontManagerState fontManagerState, Continuation completion) {
        super(2, completion);
        this.state = fontManagerState;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        SetLongValueSuspendLambda setLongValueSuspendLambda = new SetLongValueSuspendLambda(this.state, completion);
        setLongValueSuspendLambda.value = ((Number) obj).longValue();
        return setLongValueSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        SetLongValueSuspendLambda setLongValueSuspendLambda = (SetLongValueSuspendLambda) create(longValue, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setLongValueSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long j = this.value;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result; with Unit it does nothing.
        ResultKt.throwOnFailure(obj);
        FontManagerState fontManagerState = this.state;
        fontManagerState.lastUpdateTime = j;
        return Unit.INSTANCE;
    }
}
