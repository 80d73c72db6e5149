/*
 * Runnable that hands a name and bundle to the binder's callbacks on the handler's thread, picking
 * the callback method by kind.
 */
package service.ipc;

import android.os.Bundle;

public final class NamedBundleTask implements Runnable {

    public final ServiceBinder binder;

    public final String name;

    public final Bundle bundle;

    public final int kind;

    public NamedBundleTask(ServiceBinder binder, String name, Bundle bundle, int kind) {
        this.kind = kind;
        this.binder = binder;
        this.name = name;
        this.bundle = bundle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // ServiceBinder uses kind 0 for transaction code 3, reaching onEvent, and kind 1 from
        // postMessage, reaching onMessage like any other non-zero kind.
        switch (this.kind) {
            case 0:
                this.binder.callbacks.onEvent(this.name, this.bundle);
                break;
            default:
                this.binder.callbacks.onMessage(this.name, this.bundle);
                break;
        }
    }
}
