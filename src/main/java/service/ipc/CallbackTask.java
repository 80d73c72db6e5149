/*
 * Runnable that ServiceBinder posts to its main-thread handler for transaction codes 12, 9, 10 and
 * 11, which become kinds 0, 1, 2 and 3.
 */
package service.ipc;

import android.os.Bundle;

public final class CallbackTask implements Runnable {

    public final ServiceBinder binder;

    public final int kind;

    public CallbackTask(ServiceBinder binder, Bundle bundle, int kind) {
        this.kind = kind;
        this.binder = binder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every branch does the same thing: getClass throws NullPointerException if callbacks is
        // null.
        switch (this.kind) {
            case 0:
                this.binder.callbacks.getClass();
                break;
            case 1:
                this.binder.callbacks.getClass();
                break;
            case 2:
                this.binder.callbacks.getClass();
                return;
            default:
                this.binder.callbacks.getClass();
                break;
        }
    }

    /**
     * Used for transaction code 10; kind is fixed at 2.
     */
    public CallbackTask(ServiceBinder binder, int first, int second, int third, int fourth, int fifth, Bundle bundle) {
        this.kind = 2;
        this.binder = binder;
    }
}
