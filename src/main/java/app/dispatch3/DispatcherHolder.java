/*
 * Immutable holder for one coroutine dispatcher, set once at construction.
 */
package app.dispatch3;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherHolder {

    public final CoroutineDispatcher dispatcher;

    public DispatcherHolder(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
