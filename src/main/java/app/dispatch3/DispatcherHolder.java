package app.dispatch3;

import coroutines.Dispatcher;

/**
 * Holds one dispatcher, fixed at construction.
 */
public final class DispatcherHolder {

    public final Dispatcher dispatcher;

    public DispatcherHolder(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
