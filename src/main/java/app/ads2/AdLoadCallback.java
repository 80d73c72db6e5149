package app.ads2;

import adloading.LoadCallbackBase;

import com.google.android.gms.internal.ads.du;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import shared.LoadError;

/**
 * Bridges ad loading to a single callback. It passes the loaded ad on success and null on failure,
 * so the callback must accept null.
 */
public final class AdLoadCallback extends LoadCallbackBase {
    public final Function1 callback;

    public AdLoadCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailedToLoad(LoadError loadError) {
        // The error detail is dropped; the callback only ever learns that loading failed.
        this.callback.invoke((Object) null);
    }

    @Override
    public final void onLoaded(Object obj) {
        du ad = (du) obj;
        Intrinsics.checkNotNullParameter(ad, "ad");
        this.callback.invoke(ad);
    }
}
