/*
 * Context key for one ThreadLocal. Two keys are equal exactly when they wrap equal ThreadLocal
 * objects, and the hash is that ThreadLocal's hash, so keys built separately for the same
 * ThreadLocal match.
 */
package coroutines;

import coroutinecontext.Key;
import intrinsics.Intrinsics;

public final class ThreadLocalKey implements Key {
    public final ThreadLocal<?> threadLocal;

    public ThreadLocalKey(ThreadLocal<?> threadLocal2) {
        this.threadLocal = threadLocal2;
    }

    @Override
    public final String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadLocalKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.threadLocal, ((ThreadLocalKey) obj).threadLocal)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.threadLocal.hashCode();
    }
}
