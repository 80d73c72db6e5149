/*
 * Carries a suspended CacheRefresher.collect call across a pause: source, index and offset keep a
 * collector, an int and a long between steps. Resumption stores the result, sets the top bit of
 * label and re-enters collect with this object and no collector.
 */
package app.cache;

import app.flow.FlowCollector;
import coroutines.Continuation;
import coroutines.impl.SuspendContinuation;

public final class ReadBackupContinuation extends SuspendContinuation {

    public Object result;
    public int label;
    public FlowCollector source;
    public int index;
    public long offset;
    public final CacheRefresher owner;

    public ReadBackupContinuation(final CacheRefresher owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
