/*
 * Passes the fixed value 1 to BaseDispatcher and ignores its constructor argument.
 */
package app.compose;

import app.events2.BaseDispatcher;

public final class Level1Dispatcher extends BaseDispatcher {
    public Level1Dispatcher(Object obj) {
        super(1);
    }
}
