/*
 * Holds the data and signature strings while BillingSecurity.verifyData is suspended.
 * invokeSuspend stores the resumed value, sets the sign bit of label and re-enters verifyData with
 * three null arguments and this continuation.
 */
package app.billing2;

import coroutinesimpl.SuspendContinuation;

public final class SignatureContinuation extends SuspendContinuation {

    public Object result;
    public String data;
    public int label;

    public final BillingSecurity verifier;

    public String signature;

    public SignatureContinuation(BillingSecurity verifier, SuspendContinuation completion) {
        super(completion);
        this.verifier = verifier;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return verifier.verifyData(null, null, null, this);
    }
}
