/*
 * Carries one value for one ThreadLocal as a coroutine context element. It is keyed by a
 * ThreadLocalKey wrapping that ThreadLocal, so elements made for the same ThreadLocal have equal
 * keys. swapValue puts the carried value into the ThreadLocal and returns the previous one, and
 * setValue writes back whatever it is given, such as that returned value.
 */
package coroutines;

import coroutinecontext.CoroutineContext;
import coroutinecontext.Element;
import coroutinecontext.EmptyCoroutineContext;
import coroutinecontext.Key;
import functions.Function2;
import support.SizeUtils;

public final class ThreadLocalContext<T> implements Element {
    public final ThreadLocalKey key;
    public final ThreadLocal<T> threadLocal;
    public final T value;

    public ThreadLocalContext(T t, ThreadLocal<T> threadLocal2) {
        this.value = t;
        this.threadLocal = threadLocal2;
        this.key = new ThreadLocalKey(threadLocal2);
    }

    @Override
    public final Key getKey() {
        return this.key;
    }

    @Override
    public final Element get(Key key2) {
        // As a single element it answers only its own key, returning itself; any other key gives
        // null.
        if (this.key.equals(key2)) {
            return this;
        }
        return null;
    }

    @Override
    public final Object fold(Object initial, Function2 function2) {
        return function2.invoke(initial, this);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return SizeUtils.combine(this, coroutineContext);
    }

    @Override
    public final CoroutineContext minusKey(Key key2) {
        // Removing its own key leaves the empty context; any other key leaves this element
        // unchanged.
        if (this.key.equals(key2)) {
            return EmptyCoroutineContext.INSTANCE;
        }
        return this;
    }

    public final void setValue(T t) {
        this.threadLocal.set(t);
    }

    // Stores this element's value in the thread local and returns the previous one
    public final T swapValue(CoroutineContext coroutineContext) {
        ThreadLocal<T> threadLocal2 = this.threadLocal;
        T t = threadLocal2.get();
        threadLocal2.set(this.value);
        return t;
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ')';
    }
}
