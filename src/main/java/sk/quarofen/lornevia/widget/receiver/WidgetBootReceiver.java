/*
 * Starts the widget update service whenever this receiver gets a broadcast, logging the action.
 * Its dependency comes from the base class on the first call.
 */
package sk.quarofen.lornevia.widget.receiver;

import android.content.Context;
import android.content.Intent;

import app.log.Logger2;

import app.widget4.WidgetUpdateServiceManager;

import app.log.AppLogHolder;

public final class WidgetBootReceiver extends Hilt_WidgetBootReceiver {

    //region Inject properties
    public WidgetUpdateServiceManager widgetUpdateServiceManager;
    //endregion

    //region Life cycle
    @Override
    public final void onReceive(Context context, Intent intent) {
        // super.onReceive must run first because it assigns widgetUpdateServiceManager; without it
        // the start call below would find the field null.
        super.onReceive(context, intent);

        Logger2 logger = AppLogHolder.logger;
        logger.setTag("WidgetBootReceiver:");

        // A null intent is logged as action=null rather than throwing.
        String format = "onReceive, action=" + (intent != null ? intent.getAction() : null);
        logger.debug(format);

        // A failed service start is logged instead of propagated
        try {
            widgetUpdateServiceManager.start();
        } catch (Exception e) {
            Logger2 logger2 = AppLogHolder.logger;
            logger2.setTag("WidgetBootReceiver:");
            // Any Exception from start, including a null manager, ends here, so the broadcast
            // always completes normally.
            logger2.error(e, "Cannot start widget update service from boot broadcast receiver, action=" + (intent != null ? intent.getAction() : null));
        }
    }
    //endregion

}
