/*
 * Injects the pinning-callback receiver's analytics logger and service manager from the
 * application component on the first broadcast an instance receives.
 */
package sk.quarofen.lornevia.widget.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.di.AppComponent;

import app.analytics2.FirebaseEventLogger;

import app.widget4.WidgetUpdateServiceManager;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;


public abstract class Hilt_WidgetPinningCallbackReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object injectLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // The volatile flag and the locked recheck inject exactly once per instance, and later
        // calls read only the flag.
        if (!injected) {
            synchronized (injectLock) {
                if (!injected) {
                    Object entryPoint = BroadcastReceiverComponentManager.generatedComponent(context);
                    WidgetPinningCallbackReceiver receiver = (WidgetPinningCallbackReceiver) this;
                    // Both fields are set before injected becomes true, so a thread that sees the
                    // flag also sees both fields set.
                    receiver.analytics = (FirebaseEventLogger) ((AppComponent) entryPoint).widgetProvider.get();
                    receiver.widgetUpdateServiceManager = (WidgetUpdateServiceManager) ((AppComponent) entryPoint).widgetSettings.get();
                    injected = true;
                }
            }
        }
    }
}
