/*
 * Holds a context, two arrays of the given length (one for values and one for ThreadLocalContext
 * elements) and an index that starts at zero.
 */
package coroutines;

import coroutinecontext.CoroutineContext;

public final class ThreadLocalSnapshot {

    public final CoroutineContext context;
    public final Object[] values;

    public final ThreadLocalContext<Object>[] elements;

    public int index;

    public ThreadLocalSnapshot(int i, CoroutineContext coroutineContext) {
        this.context = coroutineContext;
        this.values = new Object[i];
        this.elements = new ThreadLocalContext[i];
    }
}
