/*
 * Gives the 2x4 receiver the same first-broadcast injection, via injectWidget2x4, ahead of
 * BaseClockWidgetProvider, which is set up with WidgetSize.WIDGET_4x2.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.content.Context;
import android.content.Intent;

import app.widget.picker.WidgetSize;

import sk.quarofen.lornevia.widget.provider.BaseClockWidgetProvider;

import app.di.AppComponent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import app.di.Marker;

public abstract class Hilt_SimpleClockWidget2x4 extends BaseClockWidgetProvider {

    public Hilt_SimpleClockWidget2x4() {
        super(WidgetSize.WIDGET_4x2);
    }

    public volatile boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!injected) {
            // Taking the lock only while injected is false keeps the common path lock-free after
            // the first broadcast.
            synchronized (componentLock) {
                if (!injected) {
                    ((AppComponent) BroadcastReceiverComponentManager.generatedComponent(context)).injectWidget2x4((SimpleClockWidget2x4) this);
                    injected = true;
                }
            }
        }
        // Every broadcast reaches the base provider, including the one that triggered injection.
        super.onReceive(context, intent);
    }
}
