/*
 * Receives RemoteCallback calls, from a local caller or across processes through onTransact, and
 * passes them on to the TabsCallback. onTransact checks the interface token and reads each code's
 * arguments. Most codes then post a task that calls the callbacks later on the main thread and
 * write no reply. Codes 4 and 5 go through postBundle and postMessage and then write a success
 * header. Code 7 alone calls the callbacks at once and returns their bundle. With callbacks null,
 * each code still reads its arguments but delivers nothing.
 */
package service.ipc;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.appcompat.widget.o0_2;

import com.google.android.gms.internal.measurement.a4_2;

import remote.RemoteCallback;
import remote.RemoteCallbackProxy;

import results.IntPairTask;

import tasks.SwitchTask;

public final class ServiceBinder extends Binder implements RemoteCallback {

    /**
     * May be null; postMessage, postBundle and each onTransact case check it before posting or
     * calling.
     */
    public final TabsCallback callbacks;

    /**
     * Bound to the main looper, so posted tasks run on the main thread one at a time in posting
     * order, not on the binder thread that took the call.
     */
    public final Handler handler;

    public ServiceBinder(TabsCallback callbacks) {
        this.callbacks = callbacks;
        // Registers this object under the descriptor so queryLocalInterface in the same process
        // returns it without a proxy.
        attachInterface(this, RemoteCallback.DESCRIPTOR);
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns null for a null binder and the attached RemoteCallback when the binder is local.
     * Otherwise it returns a RemoteCallbackProxy that wraps the binder.
     */
    public static RemoteCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface(RemoteCallback.DESCRIPTOR);
        if (localInterface == null || !(localInterface instanceof RemoteCallback)) {
            RemoteCallbackProxy proxy = new RemoteCallbackProxy();
            proxy.remote = binder;
            return proxy;
        }
        return (RemoteCallback) localInterface;
    }

    @Override
    public final void postMessage(String name, Bundle bundle) {
        if (this.callbacks == null) {
            return;
        }
        NamedBundleTask task = new NamedBundleTask(this, name, bundle, 1);
        this.handler.post(task);
    }

    @Override
    public final void postBundle(Bundle bundle) {
        if (this.callbacks == null) {
            return;
        }
        SwitchTask task = new SwitchTask(10, this, bundle);
        this.handler.post(task);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = RemoteCallback.DESCRIPTOR;
        // Codes 1 to 16777215 must begin with the descriptor token, checked before any read;
        // 1598968902 is above that range, so it is answered without the check.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(descriptor);
        }
        // Writes the descriptor back so a caller can learn which interface this binder serves.
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        }
        Handler handler = this.handler;
        TabsCallback callback = this.callbacks;
        // Each case must read values in exactly the order and types the sender wrote them, since a
        // Parcel is read in sequence.
        switch (code) {
            case 2:
                int messageCode = data.readInt();
                Bundle messageExtras = (Bundle) a4_2.c(data, Bundle.CREATOR);
                if (callback != null) {
                    handler.post(new o0_2(this, messageCode, messageExtras, 4));
                    break;
                } else {
                    break;
                }
            case 3:
                String eventName = data.readString();
                Bundle eventExtras = (Bundle) a4_2.c(data, Bundle.CREATOR);
                if (callback != null) {
                    handler.post(new NamedBundleTask(this, eventName, eventExtras, 0));
                    break;
                } else {
                    break;
                }
            case 4:
                Bundle postedBundle = (Bundle) a4_2.c(data, Bundle.CREATOR);
                postBundle(postedBundle);
                // Only codes 4, 5 and 7 write this header; the posting cases leave the reply
                // empty.
                reply.writeNoException();
                break;
            case 5:
                postMessage(data.readString(), (Bundle) a4_2.c(data, Bundle.CREATOR));
                reply.writeNoException();
                break;
            case 6:
                int uriCode = data.readInt();
                Uri uri = (Uri) a4_2.c(data, Uri.CREATOR);
                // Sent as an int: 0 gives false, and any other value, such as 1 or -1, gives true.
                int flagValue = data.readInt();
                Bundle uriExtras = (Bundle) a4_2.c(data, Bundle.CREATOR);
                if (callback != null) {
                    handler.post(new UriTask(this, uriCode, uri, flagValue != 0, uriExtras));
                    break;
                } else {
                    break;
                }
            case 7:
                String requestName = data.readString();
                Bundle requestExtras = (Bundle) a4_2.c(data, Bundle.CREATOR);
                // Runs on the binder thread, because the response has to be in the reply before
                // the transaction returns.
                Bundle response = callback == null ? null : callback.onRequest(requestName, requestExtras);
                // The success header must come before the response bundle in the reply.
                reply.writeNoException();
                a4_2.d(reply, response, 1);
                break;
            case 8:
                int firstValue = data.readInt();
                int secondValue = data.readInt();
                Bundle pairExtras = (Bundle) a4_2.c(data, Bundle.CREATOR);
                if (callback != null) {
                    handler.post(new IntPairTask(this, firstValue, secondValue, pairExtras));
                    break;
                } else {
                    break;
                }
            case 9:
                Bundle kindOneExtras = (Bundle) a4_2.c(data, Bundle.CREATOR);
                if (callback != null) {
                    handler.post(new CallbackTask(this, kindOneExtras, 1));
                    break;
                } else {
                    break;
                }
            case 10:
                int first = data.readInt();
                int second = data.readInt();
                int third = data.readInt();
                int fourth = data.readInt();
                int fifth = data.readInt();
                Bundle multiExtras = (Bundle) a4_2.c(data, Bundle.CREATOR);
                if (callback != null) {
                    handler.post(new CallbackTask(this, first, second, third, fourth, fifth, multiExtras));
                    break;
                } else {
                    break;
                }
            case 11:
                Bundle kindThreeExtras = (Bundle) a4_2.c(data, Bundle.CREATOR);
                if (callback != null) {
                    handler.post(new CallbackTask(this, kindThreeExtras, 3));
                    break;
                } else {
                    break;
                }
            case 12:
                Bundle kindZeroExtras = (Bundle) a4_2.c(data, Bundle.CREATOR);
                if (callback != null) {
                    handler.post(new CallbackTask(this, kindZeroExtras, 0));
                    break;
                } else {
                    break;
                }
            default:
                // Unknown codes fall through to Binder's default handling, and its result is
                // returned instead of true.
                return super.onTransact(code, data, reply, flags);
        }
        return true;
    }
}
