/*
 * Combine lambda that reduces three boolean flow values to one: the result is true when the first
 * is true, or when the second and third are both true. invoke copies the three values into a fresh
 * instance of the same variant and runs invokeSuspend, which computes the result without
 * suspending. The two variants give the same answer and differ only in the call used to check the
 * incoming result.
 */
package app.widget2;

import kotlin.ResultKt;


import kotlin.jvm.functions.Function4;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util.AppUtils;

public final class BooleanContinuation extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * 0 selects one check of the incoming result; any other value selects the other.
     */
    public final int variant;
    public boolean first;
    public boolean second;
    public boolean third;

    /**
     * Arity counts the three values plus the continuation, so callers pass 4.
     */
    public BooleanContinuation(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int variant = this.variant;
        final boolean firstValue = (Boolean) obj;
        final boolean secondValue = (Boolean) obj2;
        final boolean thirdValue = (Boolean) obj3;
        final Continuation continuation = (Continuation) obj4;
        switch (variant) {
            case 0: {
                BooleanContinuation lambda = new BooleanContinuation(4, continuation, 0);
                lambda.first = firstValue;
                lambda.second = secondValue;
                lambda.third = thirdValue;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // Any non-zero variant becomes 1 in the new instance.
                BooleanContinuation lambda = new BooleanContinuation(4, continuation, 1);
                lambda.first = firstValue;
                lambda.second = secondValue;
                lambda.third = thirdValue;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                boolean firstValue = this.first;
                boolean secondValue = this.second;
                boolean thirdValue = this.third;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(result);
                // && binds tighter than ||: first false, second true and third false give false,
                // while first true gives true regardless.
                return Boolean.valueOf(secondValue && thirdValue || firstValue);
            }
            default: {
                boolean firstValue = this.first;
                boolean secondValue = this.second;
                boolean thirdValue = this.third;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return Boolean.valueOf(secondValue && thirdValue || firstValue);
            }
        }
    }
}
