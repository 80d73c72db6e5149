/*
 * Resumes MappingCollector.emit after a suspension. invokeSuspend stores the resumed value, sets
 * the sign bit of label without altering its other bits, and re-enters emit with a null value and
 * this continuation.
 */
package localeconfig;

import app.ads.MappingCollector;

import coroutines.Continuation;

import coroutinesimpl.SuspendContinuation;

public final class LocaleConfigContinuation extends SuspendContinuation {

    public Object result;

    public int label;

    public final MappingCollector owner;

    public LocaleConfigContinuation(MappingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, (Continuation) this);
    }
}
