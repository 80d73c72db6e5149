/*
 * State of a suspended BillingSecurity.verifyWithKey call, keeping the PublicKey and signature
 * between steps. On resume it stores the value, sets the sign bit of label while keeping its other
 * bits, and calls verifyWithKey again with null arguments and this continuation.
 */
package app.billing2;

import java.security.PublicKey;

import coroutinesimpl.SuspendContinuation;

public final class SignatureVerifyContinuation extends SuspendContinuation {

    public Object result;

    public int label;

    public final BillingSecurity verifier;

    public PublicKey publicKey;

    public String signature;

    public SignatureVerifyContinuation(BillingSecurity verifier, SuspendContinuation completion) {
        super(completion);
        this.verifier = verifier;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return verifier.verifyWithKey(null, null, null, this);
    }
}
