/*
 * Logs each foreground-state value that passes through the flow it is attached to, as a coroutine
 * step that never suspends. invoke builds a fresh instance through create, which stores the value,
 * then runs invokeSuspend on that instance, which writes the value to the debug log under a fixed
 * tag.
 */
package app.background2;

import app.log.AppLogHolder;
import app.log.Logger2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.util.AppUtils;

public final class ForegroundStateLogger extends SuspendLambda implements Function2<Object, Object, Object> { //region Intent: Logs every change of the foreground state

    public boolean isInForeground;

    public ForegroundStateLogger(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ForegroundStateLogger stateLogger = (ForegroundStateLogger) create(value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        stateLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ForegroundStateLogger stateLogger = new ForegroundStateLogger(2, completion);
        // The value is unboxed into a boolean, so a null Boolean throws NullPointerException here,
        // before anything is logged.
        stateLogger.isInForeground = (Boolean) value;
        return stateLogger;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean foreground = this.isInForeground;
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwIfError(result);
        Logger2 logger = AppLogHolder.logger;
        logger.tag("ForegroundStateRepository:");
        logger.debug("Foreground state changed, isInForeground=" + foreground);
        return Unit.INSTANCE;
    }

} //endregion
