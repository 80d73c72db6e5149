/*
 * Wraps the binder obtained for the app-set service and returns it unchanged from asBinder; it
 * defines no remote calls itself.
 */
package appset;

import android.os.IBinder;
import android.os.IInterface;

public final class AppSetServiceProxy implements IInterface {
    public final IBinder remote;

    public AppSetServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
