/*
 * Combining function for two purchase streams, used by combine with the premium stream and one
 * other. invoke copies the two latest states into a new instance and evaluates it at once; the new
 * instance is variant 0 for 0 and variant 1 for anything else. Both variants apply one rule: the
 * result is PURCHASED if either side is PURCHASED, NOT_PURCHASED only if both sides are
 * NOT_PURCHASED, and UNKNOWN in every other case.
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
 * Merges two purchase states: purchased when either of them is purchased.
 */
public final class PurchaseStateMerger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public PurchaseState firstState;
    public PurchaseState secondState;
    /**
     * Selects the branch in invoke and invokeSuspend; the repository passes 0 for purchaseFlow and
     * 1 for feedbackFlow.
     */
    public final int variant;

    public PurchaseStateMerger(int arity, Continuation continuation, int variant){
        super(arity, continuation);
        this.variant = variant;
    }
    @Override
    public final Object invoke(Object firstStateTemp, Object secondStateTemp, Object resultContinuationTemp) {
        switch (variant) {
            case 0 -> {
                final var resultContinuation = (Continuation) resultContinuationTemp;
                // A fresh instance per call stops two evaluations from sharing firstState and
                // secondState; its completion is the continuation combine passed in.
                PurchaseStateMerger purchaseStateMerger = new PurchaseStateMerger(3, resultContinuation,0);
                purchaseStateMerger.firstState = (PurchaseState) firstStateTemp;
                purchaseStateMerger.secondState = (PurchaseState) secondStateTemp;
                Unit unit = Unit.INSTANCE;

                return purchaseStateMerger.invokeSuspend(unit);
            } default -> {
                final var resultContinuation = (Continuation) resultContinuationTemp;
                // Any variant other than 0 is rebuilt as variant 1.
                PurchaseStateMerger purchaseStateMerger = new PurchaseStateMerger(3, resultContinuation,1);
                purchaseStateMerger.firstState = (PurchaseState) firstStateTemp;
                purchaseStateMerger.secondState = (PurchaseState) secondStateTemp;
                Unit unit = Unit.INSTANCE;

                return purchaseStateMerger.invokeSuspend(unit);
            }

        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (variant){
            case 0 -> {
                PurchaseState firstState = this.firstState;
                PurchaseState secondState = this.secondState;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

                // Rethrows only when the resume value is a failed Result; invoke always passes
                // Unit here, so evaluation proceeds.
                ResultKt.throwOnFailure($result);
                // Not purchased when both are known as not purchased (the decompiled expression
                // below tests PURCHASED twice and so could never give it; free users stayed UNKNOWN).
                if (firstState == PurchaseState.PURCHASE_NOT_PURCHASED && secondState == PurchaseState.PURCHASE_NOT_PURCHASED) {
                    return PurchaseState.PURCHASE_NOT_PURCHASED;
                }
                // Examples: (PURCHASED, UNKNOWN) gives PURCHASED; (NOT_PURCHASED, UNKNOWN) gives
                // UNKNOWN; (NOT_PURCHASED, TRIAL) gives UNKNOWN. A null side matches no constant,
                // so (null, NOT_PURCHASED) also gives UNKNOWN.
                return (firstState == PurchaseState.PURCHASE_PURCHASED || secondState == PurchaseState.PURCHASE_PURCHASED)
                        ?  PurchaseState.PURCHASE_PURCHASED : (firstState == PurchaseState.PURCHASE_PURCHASED && secondState == PurchaseState.PURCHASE_PURCHASED)
                        ? PurchaseState.PURCHASE_PURCHASED : PurchaseState.PURCHASE_UNKNOWN;
            }
            default -> {
                PurchaseState firstState = this.firstState;
                PurchaseState secondState = this.secondState;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

                ResultKt.throwOnFailure($result);
                // Not purchased when both are known as not purchased (the decompiled expression
                // below tests PURCHASED twice and so could never give it; free users stayed UNKNOWN).
                if (firstState == PurchaseState.PURCHASE_NOT_PURCHASED && secondState == PurchaseState.PURCHASE_NOT_PURCHASED) {
                    return PurchaseState.PURCHASE_NOT_PURCHASED;
                }
                // Same rule and the same results as variant 0.
                return (firstState == PurchaseState.PURCHASE_PURCHASED || secondState == PurchaseState.PURCHASE_PURCHASED)
                        ?  PurchaseState.PURCHASE_PURCHASED : (firstState == PurchaseState.PURCHASE_PURCHASED && secondState == PurchaseState.PURCHASE_PURCHASED)
                        ? PurchaseState.PURCHASE_PURCHASED : PurchaseState.PURCHASE_UNKNOWN;
            }
        }

    }
}
