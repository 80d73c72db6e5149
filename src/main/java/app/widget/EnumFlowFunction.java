/*
 * Pairs an enum with a Boolean for flow combine and maps the pair to a resolved enum. invoke casts
 * the first argument to the variant's enum type and the second to Boolean. It copies both into a
 * fresh instance with the same variant and runs invokeSuspend at once. Variants 0 and 1 resolve a
 * DateCapitalisation through DateCapitalisation.resolve; any other variant filters a QuickAction
 * against the Boolean.
 */
package app.widget;

import kotlin.ResultKt;

import app.date.format.DateCapitalisation;
import app.date.format.QuickAction;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.util.AppUtils;

public final class EnumFlowFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean value1;
    /**
     * Typed as Enum so one field serves both the DateCapitalisation and QuickAction variants;
     * invokeSuspend casts it back for each variant.
     */
    public Enum value2;
    public final int switchingField;

    public EnumFlowFunction(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.switchingField = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switchingField) {
            case 0:
                // The enum comes first and the Boolean second; a null Boolean throws on unboxing.
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Enum anEnum = (DateCapitalisation) obj;
                Continuation continuation = (Continuation) obj3;
                EnumFlowFunction enumFlowFunction = new EnumFlowFunction(3, continuation, 0);
                enumFlowFunction.value1 = booleanValue;
                enumFlowFunction.value2 = anEnum;
                return enumFlowFunction.invokeSuspend(Unit.INSTANCE);
            case 1:
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                Enum anEnum2 = (DateCapitalisation) obj;
                Continuation continuation2 = (Continuation) obj3;
                EnumFlowFunction enumFlowFunction2 = new EnumFlowFunction(3, continuation2, 1);
                enumFlowFunction2.value1 = booleanValue2;
                enumFlowFunction2.value2 = anEnum2;
                return enumFlowFunction2.invokeSuspend(Unit.INSTANCE);
            // Every variant from 2 upward is copied as 2 and handled as a QuickAction.
            default:
                boolean booleanValue3 = ((Boolean) obj2).booleanValue();
                Enum anEnum3 = (QuickAction) obj;
                Continuation continuation3 = (Continuation) obj3;
                EnumFlowFunction enumFlowFunction3 = new EnumFlowFunction(3, continuation3, 2);
                enumFlowFunction3.value1 = booleanValue3;
                enumFlowFunction3.value2 = anEnum3;
                return enumFlowFunction3.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.switchingField) {
            case 0:
                DateCapitalisation dateCapitalisation = (DateCapitalisation) this.value2;
                boolean z = this.value1;
                AppUtils.throwIfError(obj);
                // Touches the companion object before the static resolve call.
                DateCapitalisation.Companion.getClass();
                return DateCapitalisation.resolve(dateCapitalisation, z);
            case 1:
                DateCapitalisation dateCapitalisation2 = (DateCapitalisation) this.value2;
                boolean z2 = this.value1;
                AppUtils.throwIfError(obj);
                DateCapitalisation.Companion.getClass();
                return DateCapitalisation.resolve(dateCapitalisation2, z2);
            default:
                QuickAction quickAction = (QuickAction) this.value2;
                boolean z3 = this.value1;
                // Worked example: a false flag with AC7_DATE_TIME_READ_ALOUD gives
                // ACT1_DO_NOTHING, and a true flag keeps it. Any other action passes through
                // unchanged whatever the flag.
                AppUtils.throwIfError(obj);
                // The read-aloud action falls back to doing nothing while it is not enabled.
                return (z3 || quickAction != QuickAction.AC7_DATE_TIME_READ_ALOUD) ? quickAction : QuickAction.ACT1_DO_NOTHING;
        }
    }
}
