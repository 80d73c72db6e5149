package helpers;

import android.os.Handler;
import android.os.HandlerThread;

import kotlin.LazyKt;

import kotlin.Lazy;

import serialization.IdSupplier;

public abstract class BackgroundHandlers {

    public static final Lazy backgroundHandler$delegate = LazyKt.lazy(new IdSupplier(15));
    public static final Lazy networkHandler$delegate = LazyKt.lazy(new IdSupplier(16));

    public static final Lazy renderHandler$delegate = LazyKt.lazy(new IdSupplier(17));

    /**
     * Each call starts one more thread, named postfixName, that keeps running.
     */
    public static Handler createHandler(String postfixName) {
        HandlerThread thread = new HandlerThread(postfixName);
        // Must come before getLooper, which returns null for a thread that was never started.
        thread.start();

        return new Handler(thread.getLooper());
    }
}
