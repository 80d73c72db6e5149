/*
 * Writes each emitted Boolean into one of FontManagerState's change flags. FontManagerState
 * attaches two templates: mode 0 sets hasTimeFontChanged from the time font flow, and mode 1 sets
 * hasDateFontChanged from the date font flow. For each value, invoke builds a fresh instance
 * through create and runs invokeSuspend at once. invokeSuspend assigns the volatile field and
 * returns Unit without suspending.
 */
package app.font.manager;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.util.AppUtils;

public final class ToggleFlagSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 targets hasTimeFontChanged. Any other value targets hasDateFontChanged, and create turns
     * it into 1.
     */
    public final int mode;
    public final FontManagerState state;
    /**
     * The flag value carried by a per-emission copy; it is false on the template.
     */
    public boolean value;

    public ToggleFlagSuspendLambda(FontManagerState fontManagerState, Continuation completion, int i) {
        super(2, completion);
        this.mode = i;
        this.state = fontManagerState;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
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
        // Each branch unboxes the value first, so a null throws NullPointerException and a
        // non-Boolean throws ClassCastException before any copy is made.
        switch (this.mode) {
            case 0:
                ((Boolean) obj).booleanValue();
                ToggleFlagSuspendLambda toggleFlagSuspendLambda = (ToggleFlagSuspendLambda) create((Boolean) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                toggleFlagSuspendLambda.invokeSuspend(unit);
                return unit;
            default:
                ((Boolean) obj).booleanValue();
                ToggleFlagSuspendLambda toggleFlagSuspendLambda2 = (ToggleFlagSuspendLambda) create((Boolean) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                toggleFlagSuspendLambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                boolean z = this.value;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                FontManagerState fontManagerState = this.state;
                // The write replaces the flag rather than toggling it, so emitting true twice
                // leaves it true.
                fontManagerState.hasTimeFontChanged = z;
                return Unit.INSTANCE;
            default:
                boolean z2 = this.value;
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                FontManagerState fontManagerState2 = this.state;
                fontManagerState2.hasDateFontChanged = z2;
                return Unit.INSTANCE;
        }
    }
}
