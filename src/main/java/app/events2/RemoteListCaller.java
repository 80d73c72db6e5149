/*
 * Binder proxy that acts as a ResultCallback. sendList writes the list into a parcel from
 * obtainParcel and passes it to sendParcel on the RemoteProxy base.
 */
package app.events2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.RemoteProxy;

import java.util.List;

public final class RemoteListCaller extends RemoteProxy implements ResultCallback {

    @Override
    public final void sendList(List list) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeTypedList(list);
        sendParcel(parcel);
    }

    public RemoteListCaller(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

}
