/*
 * Carries acknowledgeNonConsumablePurchases across a suspension: the purchase iterator, the
 * current Purchase and two counters survive between steps. On resume it records the value, sets
 * the sign bit of label and calls the method again with a null list and this continuation.
 */
package app.billing2;

import com.android.billingclient.api.Purchase;

import java.util.Iterator;

import coroutinesimpl.SuspendContinuation;

public final class PurchaseContinuation extends SuspendContinuation {

    public Object result;

    public int label;

    public Iterator iterator;

    public Purchase purchase;

    public int index;

    public int count;

    public final BillingRepository repository;

    public PurchaseContinuation(BillingRepository repository, SuspendContinuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return repository.acknowledgeNonConsumablePurchases(null, this);
    }
}
