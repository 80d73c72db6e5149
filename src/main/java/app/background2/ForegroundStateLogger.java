package app.background2;

import async.ResumeHandle;
import core.UnitValue;
import coroutines.SuspendBlock;
import functions.BinaryCall;
import app.log.Logger2;
import logging.AppLogHolder;
import suspension.CoroutineState;
import app.util.AppUtils;

public final class ForegroundStateLogger extends SuspendBlock implements BinaryCall { //region Intent: Logs every change of the foreground state

    public boolean isInForeground;

    public ForegroundStateLogger(int arity, ResumeHandle completion) {
        super(arity, completion);
    }

    @Override
    public final Object call(Object value, Object completion) {
        // Builds a fresh instance per value and runs it at once; this instance only serves as a
        // factory.
        ForegroundStateLogger stateLogger = (ForegroundStateLogger) create(value, (ResumeHandle) completion);
        UnitValue unit = UnitValue.INSTANCE;
        stateLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ResumeHandle create(Object value, ResumeHandle completion) {
        // value must be a non-null Boolean: any other type throws ClassCastException, and null
        // throws when unboxed.
        ForegroundStateLogger stateLogger = new ForegroundStateLogger(2, completion);
        stateLogger.isInForeground = (Boolean) value;
        return stateLogger;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean foreground = this.isInForeground;
        CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
        // A failure passed in as result is rethrown here, before anything is logged.
        AppUtils.throwIfError(result);
        Logger2 logger = AppLogHolder.logger;
        logger.tag("ForegroundStateRepository:");
        logger.debug("Foreground state changed, isInForeground=" + foreground);
        return UnitValue.INSTANCE;
    }

} //endregion
