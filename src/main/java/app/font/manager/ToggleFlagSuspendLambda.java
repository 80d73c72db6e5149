package app.font.manager;

import kotlin.ResultKt;

import app.util.AppUtils;
import continuation.Resumable;
import core.VoidValue;
import coroutine.SuspendLambdaBase;
import coroutinestate.CoroutineState;
import functions.TwoArgLambda;

/**
 * One class serves two lambdas. Mode 0 writes hasTimeFontChanged, and any other mode writes
 * hasDateFontChanged.
 */
public final class ToggleFlagSuspendLambda extends SuspendLambdaBase implements TwoArgLambda {
    public final int mode;
    public final FontManagerState state;
    public boolean value;

    public ToggleFlagSuspendLambda(FontManagerState fontManagerState, Resumable completion, int i) {
        super(2, completion);
        this.mode = i;
        this.state = fontManagerState;
    }

    @Override
    public final Resumable create(Object obj, Resumable completion) {
        // Each call builds a fresh instance with the same mode and state and unboxes the flag, so
        // a null or non-Boolean argument throws.
        switch (this.mode) {
            case 0:
                ToggleFlagSuspendLambda toggleFlagSuspendLambda = new ToggleFlagSuspendLambda(this.state, completion, 0);
                toggleFlagSuspendLambda.value = ((Boolean) obj).booleanValue();
                return toggleFlagSuspendLambda;
            default:
                ToggleFlagSuspendLambda toggleFlagSuspendLambda2 = new ToggleFlagSuspendLambda(this.state, completion, 1);
                toggleFlagSuspendLambda2.value = ((Boolean) obj).booleanValue();
                return toggleFlagSuspendLambda2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once and returns the unit value; the body has no suspension point, so
        // the value of invokeSuspend is not needed.
        switch (this.mode) {
            case 0:
                ((Boolean) obj).booleanValue();
                ToggleFlagSuspendLambda toggleFlagSuspendLambda = (ToggleFlagSuspendLambda) create((Boolean) obj, (Resumable) obj2);
                VoidValue unit = VoidValue.INSTANCE;
                toggleFlagSuspendLambda.invokeSuspend(unit);
                return unit;
            default:
                ((Boolean) obj).booleanValue();
                ToggleFlagSuspendLambda toggleFlagSuspendLambda2 = (ToggleFlagSuspendLambda) create((Boolean) obj, (Resumable) obj2);
                VoidValue unit2 = VoidValue.INSTANCE;
                toggleFlagSuspendLambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                boolean z = this.value;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                // If this call throws, the flag is left unchanged.
                ResultKt.throwOnFailure(obj);
                FontManagerState fontManagerState = this.state;
                // A volatile write, so other threads see the new flag.
                fontManagerState.hasTimeFontChanged = z;
                return VoidValue.INSTANCE;
            default:
                boolean z2 = this.value;
                CoroutineState suspended2 = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                FontManagerState fontManagerState2 = this.state;
                fontManagerState2.hasDateFontChanged = z2;
                return VoidValue.INSTANCE;
        }
    }
}
