/*
 * Keeps the locals of BillingRepository.processPurchases alive across a suspension: the purchase
 * list, two iterators, the current purchase, several counters, an ObjectRef and an acknowledged
 * flag. On resume the value goes into result2, not result. The sign bit of label is then set and
 * processPurchases is re-entered with a null list, false and this continuation.
 */
package app.billing2;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinjvm.ObjectRef;

import coroutinesimpl.SuspendContinuation;

public final class QueryPurchasesContinuation extends SuspendContinuation {

    public Object result;

    public ArrayList purchases;

    public int label;

    public Purchase purchase;

    public int index;

    public int count;

    public Iterator iterator;

    public Object result2;

    public Iterator iterator2;

    public int total;

    public int page;

    public ObjectRef productInfo;

    public boolean acknowledged;

    public final BillingRepository repository;

    public QueryPurchasesContinuation(BillingRepository repository, SuspendContinuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result2 = value;
        this.label |= Integer.MIN_VALUE;
        return repository.processPurchases(null, false, this);
    }
}
