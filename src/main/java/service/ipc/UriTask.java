/*
 * Runnable that carries the arguments of transaction code 6, with the flag already turned from an
 * int into a boolean, and passes them to onUriResult when the handler runs it.
 */
package service.ipc;

import android.net.Uri;
import android.os.Bundle;

public final class UriTask implements Runnable {

    public final ServiceBinder binder;

    public final int code;

    public final Uri uri;

    public final boolean flag;

    public final Bundle extras;

    public UriTask(ServiceBinder binder, int code, Uri uri, boolean flag, Bundle extras) {
        this.binder = binder;
        this.code = code;
        this.uri = uri;
        this.flag = flag;
        this.extras = extras;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.binder.callbacks.onUriResult(this.code, this.uri, this.flag, this.extras);
    }
}
