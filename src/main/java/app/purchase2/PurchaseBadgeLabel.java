/*
 * Combining function that turns three purchase states into a short bracketed badge string. It is
 * used with combine over the premium, no-ads and feature-pack streams. combine calls invoke with
 * the latest value of each stream and a continuation, and invoke copies them into a new instance
 * that is evaluated at once without suspending.
 */
package app.purchase2;

import app.product.PurchaseState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

/**
 * Short label telling which products are purchased.
 */
public final class PurchaseBadgeLabel extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public PurchaseState premiumState;
    public PurchaseState noAdsState;
    public PurchaseState lifetimeState;


    public PurchaseBadgeLabel(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object purchPremTemp,Object purchNoAdTemp,Object purchLifeTemp, Object cont) {
        final var resultContinuation = (Continuation) cont;
        // A fresh instance per call keeps concurrent evaluations from overwriting each other's
        // fields; the instance handed to combine serves only to create them.
        PurchaseBadgeLabel purchaseBadgeLabel = new PurchaseBadgeLabel(4, resultContinuation);
        purchaseBadgeLabel.premiumState = (PurchaseState) purchPremTemp;
        purchaseBadgeLabel.noAdsState = (PurchaseState) purchNoAdTemp;
        purchaseBadgeLabel.lifetimeState = (PurchaseState) purchLifeTemp;
        Unit unit = Unit.INSTANCE;

        return purchaseBadgeLabel.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        PurchaseState purchaseState = this.premiumState;
        PurchaseState purchaseState2 = this.noAdsState;
        PurchaseState purchaseState3 = this.lifetimeState;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only when the resume value is a failed Result; invoke always passes Unit, so on
        // that path evaluation continues.
        ResultKt.throwOnFailure($result);
        // Premium outranks everything, then the pair, then each single product. Example: premium
        // NOT_PURCHASED with noAds and lifetime both PURCHASED gives "[NoAds+LO]"; only lifetime
        // PURCHASED gives "[LO]". When nothing is PURCHASED, with UNKNOWN or null included, the
        // result is the empty string.
        return purchaseState == PurchaseState.PURCHASE_PURCHASED
                ? "[Premium]"
                : (
                        purchaseState2 == PurchaseState.PURCHASE_PURCHASED && purchaseState3 == PurchaseState.PURCHASE_PURCHASED
                                ? "[NoAds+LO]"
                                : purchaseState2 == PurchaseState.PURCHASE_PURCHASED
                                ? "[NoAds]"
                                : purchaseState3 == PurchaseState.PURCHASE_PURCHASED ? "[LO]" : "");
    }

}
