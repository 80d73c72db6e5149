package sk.quarofen.SimpleLorneViaWidget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Starts SimpleClockWidgetService for any broadcast this receiver gets; the action is only logged.
 */
public class SimpleClockWidgetServiceStarter extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        SimpleClockWidgetLog.MyLogd(2, "> SimpleClockWidgetServiceStarter.onReceive, Intent=" + intent.getAction());

        Intent startIntent = new Intent(context, SimpleClockWidgetService.class);
        context.startService(startIntent);
    }
}
