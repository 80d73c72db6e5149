/*
 * Injects the 3x6 receiver on its first broadcast and forwards all broadcasts to
 * BaseClockWidgetProvider, built with WidgetSize.WIDGET_6x3.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.content.Context;
import android.content.Intent;

import app.widget.picker.WidgetSize;

import sk.quarofen.lornevia.widget.provider.BaseClockWidgetProvider;

import app.di.AppComponent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class Hilt_SimpleClockWidget3x6 extends BaseClockWidgetProvider {

    public Hilt_SimpleClockWidget3x6() {
        super(WidgetSize.WIDGET_6x3);
    }

    public volatile boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (componentLock) {
                // Checked again inside the lock because another broadcast may have finished
                // injecting while this one waited.
                if (!injected) {
                    Object entryPoint = BroadcastReceiverComponentManager.generatedComponent(context);
                    SimpleClockWidget3x6 widget = (SimpleClockWidget3x6) this;
                    ((AppComponent) entryPoint).injectWidget3x6(widget);
                    // Set after the call returns; a failure leaves it false, so the next broadcast
                    // retries injection.
                    injected = true;
                }
            }
        }
        super.onReceive(context, intent);
    }

}
