/*
 * Keeps the progress of a suspended CacheRefresher.collect call, with the step in label and the
 * value it resumes with in result. On resumption it sets the top bit of label and calls collect
 * again, passing itself and no collector.
 */
package app.cache;

import coroutines.Continuation;
import coroutines.impl.SuspendContinuation;

public final class FindFolderContinuation extends SuspendContinuation {

    public Object result;
    public int label;
    public final CacheRefresher owner;

    public FindFolderContinuation(final CacheRefresher owner, final Continuation continuation) {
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
