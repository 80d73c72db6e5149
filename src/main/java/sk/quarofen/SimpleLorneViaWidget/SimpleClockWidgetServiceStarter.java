package sk.quarofen.SimpleLorneViaWidget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/**
 * Starts SimpleClockWidgetService for any broadcast this receiver gets; the action is only logged.
 */
public class SimpleClockWidgetServiceStarter extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        SimpleClockWidgetLog.MyLogd(2, "> SimpleClockWidgetServiceStarter.onReceive, Intent=" + intent.getAction());

        Intent startIntent = new Intent(context, SimpleClockWidgetService.class);
        // Started as a foreground service (the service calls startForeground as it is created), so
        // Android 8 and later allow the start while the app is in the background.
        ContextCompat.startForegroundService(context, startIntent);
    }
}
