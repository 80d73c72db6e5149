/*
 * Combines two Boolean values into one for flow combine, with the variant chosen by
 * switchingField. invoke unboxes both arguments and builds a fresh instance holding them, the
 * caller's continuation and the same variant. It then runs invokeSuspend at once; nothing
 * suspends, so the Boolean result comes back directly. Variant 1 yields first and not second, and
 * every other variant yields first and second.
 */
package app.widget;

import kotlin.ResultKt;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.util.AppUtils;

public final class BooleanPairFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * first and second are set by invoke on the fresh copy, never on the instance handed to
     * combine.
     */
    public boolean first;
    public boolean second;
    /**
     * The switch has seven branches, 0 to 5 plus a default stored as 6, and only variant 1
     * computes a different result.
     */
    public final int switchingField;

    /**
     * Arity 3 matches invoke's three arguments: two Booleans and a continuation.
     */
    public BooleanPairFunction(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.switchingField = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch repeats the same steps. A null argument throws NullPointerException on
        // unboxing, and a non-Boolean throws ClassCastException.
        switch (this.switchingField) {
            case 0:
                Boolean bool = (Boolean) obj;
                boolean booleanValue = bool.booleanValue();
                Boolean bool2 = (Boolean) obj2;
                boolean booleanValue2 = bool2.booleanValue();
                Continuation continuation = (Continuation) obj3;
                BooleanPairFunction booleanPairFunction = new BooleanPairFunction(3, continuation, 0);
                booleanPairFunction.first = booleanValue;
                booleanPairFunction.second = booleanValue2;
                return booleanPairFunction.invokeSuspend(Unit.INSTANCE);
            case 1:
                Boolean bool3 = (Boolean) obj;
                boolean booleanValue3 = bool3.booleanValue();
                Boolean bool4 = (Boolean) obj2;
                boolean booleanValue4 = bool4.booleanValue();
                Continuation continuation2 = (Continuation) obj3;
                BooleanPairFunction booleanPairFunction2 = new BooleanPairFunction(3, continuation2, 1);
                booleanPairFunction2.first = booleanValue3;
                booleanPairFunction2.second = booleanValue4;
                return booleanPairFunction2.invokeSuspend(Unit.INSTANCE);
            case 2:
                Boolean bool5 = (Boolean) obj;
                boolean booleanValue5 = bool5.booleanValue();
                Boolean bool6 = (Boolean) obj2;
                boolean booleanValue6 = bool6.booleanValue();
                Continuation continuation3 = (Continuation) obj3;
                BooleanPairFunction booleanPairFunction3 = new BooleanPairFunction(3, continuation3, 2);
                booleanPairFunction3.first = booleanValue5;
                booleanPairFunction3.second = booleanValue6;
                return booleanPairFunction3.invokeSuspend(Unit.INSTANCE);
            case 3:
                Boolean bool7 = (Boolean) obj;
                boolean booleanValue7 = bool7.booleanValue();
                Boolean bool8 = (Boolean) obj2;
                boolean booleanValue8 = bool8.booleanValue();
                Continuation continuation4 = (Continuation) obj3;
                BooleanPairFunction booleanPairFunction4 = new BooleanPairFunction(3, continuation4, 3);
                booleanPairFunction4.first = booleanValue7;
                booleanPairFunction4.second = booleanValue8;
                return booleanPairFunction4.invokeSuspend(Unit.INSTANCE);
            case 4:
                Boolean bool9 = (Boolean) obj;
                boolean booleanValue9 = bool9.booleanValue();
                Boolean bool10 = (Boolean) obj2;
                boolean booleanValue10 = bool10.booleanValue();
                Continuation continuation5 = (Continuation) obj3;
                BooleanPairFunction booleanPairFunction5 = new BooleanPairFunction(3, continuation5, 4);
                booleanPairFunction5.first = booleanValue9;
                booleanPairFunction5.second = booleanValue10;
                return booleanPairFunction5.invokeSuspend(Unit.INSTANCE);
            case 5:
                Boolean bool11 = (Boolean) obj;
                boolean booleanValue11 = bool11.booleanValue();
                Boolean bool12 = (Boolean) obj2;
                boolean booleanValue12 = bool12.booleanValue();
                Continuation continuation6 = (Continuation) obj3;
                BooleanPairFunction booleanPairFunction6 = new BooleanPairFunction(3, continuation6, 5);
                booleanPairFunction6.first = booleanValue11;
                booleanPairFunction6.second = booleanValue12;
                return booleanPairFunction6.invokeSuspend(Unit.INSTANCE);
            default:
                Boolean bool13 = (Boolean) obj;
                boolean booleanValue13 = bool13.booleanValue();
                Boolean bool14 = (Boolean) obj2;
                boolean booleanValue14 = bool14.booleanValue();
                Continuation continuation7 = (Continuation) obj3;
                // Variants above 5 are stored as 6 on the copy, which still reaches the default
                // branch.
                BooleanPairFunction booleanPairFunction7 = new BooleanPairFunction(3, continuation7, 6);
                booleanPairFunction7.first = booleanValue13;
                booleanPairFunction7.second = booleanValue14;
                return booleanPairFunction7.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // COROUTINE_SUSPENDED is never returned, so callers always receive a Boolean.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.switchingField) {
            case 0:
                // Each branch hands the resume value, which is Unit when called from invoke, to
                // AppUtils.throwIfError before computing.
                AppUtils.throwIfError(obj);
                // Worked example: (true, true) gives true, while (true, false) or any false first
                // gives false.
                return Boolean.valueOf(this.first && this.second);
            case 1:
                AppUtils.throwIfError(obj);
                // Worked example: (true, false) gives true, (true, true) gives false, and a false
                // first always gives false.
                return Boolean.valueOf(this.first && !this.second);
            case 2:
                AppUtils.throwIfError(obj);
                return Boolean.valueOf(this.first && this.second);
            case 3:
                AppUtils.throwIfError(obj);
                return Boolean.valueOf(this.first && this.second);
            case 4:
                AppUtils.throwIfError(obj);
                return Boolean.valueOf(this.first && this.second);
            case 5:
                AppUtils.throwIfError(obj);
                return Boolean.valueOf(this.first && this.second);
            default:
                AppUtils.throwIfError(obj);
                return Boolean.valueOf(this.first && this.second);
        }
    }
}
