/*
 * Injects WidgetBootReceiver's service manager from the application component the first time a
 * broadcast reaches an instance.
 */
package sk.quarofen.lornevia.widget.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.di.AppComponent;

import app.widget4.WidgetUpdateServiceManager;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;


public abstract class Hilt_WidgetBootReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object injectLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Double-checked on a volatile flag: later broadcasts skip the lock, and concurrent first
        // calls inject only once. The cast means only a WidgetBootReceiver can use this base.
        if (!injected) {
            synchronized (injectLock) {
                if (!injected) {
                    Object entryPoint = BroadcastReceiverComponentManager.generatedComponent(context);
                    ((WidgetBootReceiver) this).widgetUpdateServiceManager = (WidgetUpdateServiceManager) ((AppComponent) entryPoint).widgetSettings.get();
                    injected = true;
                }
            }
        }
    }
}
