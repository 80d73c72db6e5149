/*
 * Resumes a suspended BillingSecurity.verify call. The value goes into result, label gets its sign
 * bit set, and verify is re-entered with a null argument and this continuation.
 */
package app.billing2;

import coroutinesimpl.SuspendContinuation;

public final class VerifyContinuation extends SuspendContinuation {

    public Object result;

    public final BillingSecurity verifier;

    public int label;

    public VerifyContinuation(BillingSecurity verifier, SuspendContinuation completion) {
        super(completion);
        this.verifier = verifier;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return verifier.verify(null, this);
    }
}
