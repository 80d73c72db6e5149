/*
 * Three shared Handlers, each built on first access through Kotlin lazy, post work to their own
 * named HandlerThread made by createHandler.
 */
package helpers;

import android.os.Handler;
import android.os.HandlerThread;

import kotlin.LazyKt;

import kotlin.Lazy;


public abstract class BackgroundHandlers {

    // Each handler gets its own thread, started on first use.
    public static final Lazy<Handler> backgroundHandler = LazyKt.lazy(() -> createHandler("background"));
    public static final Lazy<Handler> networkHandler = LazyKt.lazy(() -> createHandler("network"));

    public static final Lazy<Handler> renderHandler = LazyKt.lazy(() -> createHandler("render"));

    /**
     * Each call starts a new thread. The start call must come first, because getLooper returns
     * null for a thread that has not been started.
     */
    public static Handler createHandler(String postfixName) {
        HandlerThread thread = new HandlerThread(postfixName);
        thread.start();

        return new Handler(thread.getLooper());
    }
}
