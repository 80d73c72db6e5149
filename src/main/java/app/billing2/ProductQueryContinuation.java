/*
 * Keeps the iterator and index that BillingRepository.handleProductDetails needs across a
 * suspension. invokeSuspend stores the resumed value, sets the sign bit of label and calls the
 * static method again, passing a null result, a null list and this object.
 */
package app.billing2;

import java.util.Iterator;

import coroutines.Continuation;

import coroutinesimpl.SuspendContinuation;

public final class ProductQueryContinuation extends SuspendContinuation {

    public Object result;

    public int label;

    public Iterator iterator;

    public int index;

    public final BillingRepository repository;

    public ProductQueryContinuation(BillingRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return BillingRepository.handleProductDetails(repository, null, null, this);
    }
}
