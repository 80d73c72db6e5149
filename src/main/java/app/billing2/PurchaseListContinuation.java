/*
 * Suspended state of BillingRepository.grantEntitlements, keeping its iterator between steps.
 * invokeSuspend stores the resumed value, sets the sign bit of label and re-enters
 * grantEntitlements with a null argument and this continuation.
 */
package app.billing2;

import java.util.Iterator;

import coroutinesimpl.SuspendContinuation;

public final class PurchaseListContinuation extends SuspendContinuation {

    public Object result;

    public int label;

    public Iterator iterator;

    public final BillingRepository repository;

    public PurchaseListContinuation(BillingRepository repository, SuspendContinuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return repository.grantEntitlements(null, this);
    }
}
