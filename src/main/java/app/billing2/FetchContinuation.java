/*
 * Holds the state of a suspended BillingRepository.queryProductDetails call and resumes it.
 * invokeSuspend saves the resumed value in input rather than result, sets the sign bit of label,
 * and re-enters queryProductDetails with null arguments and this object.
 */
package app.billing2;

import coroutinesimpl.SuspendContinuation;

public final class FetchContinuation extends SuspendContinuation {

    public Object result;

    public Object input;

    public int label;

    public final BillingRepository repository;

    public FetchContinuation(BillingRepository repository, SuspendContinuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.input = value;
        this.label |= Integer.MIN_VALUE;
        return repository.queryProductDetails(null, null, this);
    }
}
