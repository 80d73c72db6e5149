/*
 * Resumes BillingRepository.queryPurchases after a suspension. invokeSuspend saves the value, sets
 * the sign bit of label without touching its lower bits, and calls queryPurchases with this
 * object.
 */
package app.billing2;

import coroutinesimpl.SuspendContinuation;

public final class RestoreContinuation extends SuspendContinuation {

    public Object result;

    public int label;

    public final BillingRepository repository;

    public RestoreContinuation(BillingRepository repository, SuspendContinuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return repository.queryPurchases(this);
    }
}
