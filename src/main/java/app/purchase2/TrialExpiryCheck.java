/*
 * Combining function that folds a trial start time into the merged purchase state to produce
 * trialFlow. invoke stores the latest state and start time in a new instance and evaluates it at
 * once. The clock is read only at that moment, so the result can change only when one of the two
 * upstream streams emits, not as time passes.
 */
package app.purchase2;

import app.product.PurchaseState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Yields the trial state within one day of the trial start, unless already purchased.
 */
public final class TrialExpiryCheck extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public PurchaseState purchaseState;
    public long trialStartMillis;

    public TrialExpiryCheck(int arity, Continuation completion) {
        super(arity, completion);
    }


    @Override
    public final Object invoke(Object purchState,Object trialStartTemp,Object cont) {
        final var resultContinuation = (Continuation) cont;
        TrialExpiryCheck trialExpired = new TrialExpiryCheck(3, resultContinuation);
        trialExpired.purchaseState = (PurchaseState) purchState;
        // The trial start must be a non-null Number; a null here throws before evaluation begins.
        trialExpired.trialStartMillis = ((Number) trialStartTemp).longValue();
        Unit unit = Unit.INSTANCE;

        return trialExpired.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        PurchaseState purchaseState2 = this.purchaseState;
        long trialStartMillis1 = this.trialStartMillis;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        if (purchaseState2 == PurchaseState.PURCHASE_PURCHASED) {
            return PurchaseState.PURCHASE_PURCHASED;
        }
        // 86400000 ms is one day
        return System.currentTimeMillis() - trialStartMillis1 < 86400000L
                ? PurchaseState.PURCHASE_TRIAL
                : purchaseState2 == PurchaseState.PURCHASE_PURCHASED
                ? PurchaseState.PURCHASE_PURCHASED
                : PurchaseState.PURCHASE_UNKNOWN;
    }
}
