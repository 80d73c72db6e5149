/*
 * Adapts a reference to BillingRepository.handleProductDetails into a three-argument function,
 * bound to one repository. invoke casts its arguments to the billing result, the product details
 * list and the continuation, then passes them on with the bound receiver as the repository.
 */
package app.billing2;

import app.platform.callbacks.BillingResult;

import coroutines.Continuation;

import functions.Function3;

import java.util.List;

import kotlinjvm.FunctionReference;

public final class BillingFunctionAdapter extends FunctionReference implements Function3 {

    /**
     * Chosen at construction, but every value, 0 or any other, reaches the same
     * handleProductDetails call.
     */
    public final int kind;

    public BillingFunctionAdapter(int arity, Object boundReceiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, boundReceiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        BillingResult billingResult = (BillingResult) first;
        List productDetails = (List) second;

        switch(kind) {
            case 0:
                Object handled = BillingRepository.handleProductDetails((BillingRepository) receiver, (BillingResult) first, (List) second, (Continuation) third);
                return handled;
            default:
                handled = BillingRepository.handleProductDetails((BillingRepository) receiver, billingResult, productDetails, (Continuation) third);
                return handled;
        }
    }
}
