package sk.quarofen.lornevia.widget.receiver;

import android.content.Context;
import android.content.Intent;

import app.analytics2.FirebaseEventLogger;
import app.log.AppLogHolder;
import app.log.Logger2;
import app.widget4.WidgetUpdateServiceManager;

import java.util.Collections;

/**
 * Receives the callback of AppWidgetManager.requestPinAppWidget once the user has placed the
 * widget. The WIDGET_SIZE extra names the size that was pinned.
 */
public final class WidgetPinningCallbackReceiver extends Hilt_WidgetPinningCallbackReceiver {
    /** Request code of the callback PendingIntent. */
    public static final int pinCallbackId = 19005;

    //region Inject properties
    public FirebaseEventLogger analytics;

    public WidgetUpdateServiceManager widgetUpdateServiceManager;
    //endregion

    //region Life cycle
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Must run first: it injects the fields used below.
        super.onReceive(context, intent);

        String widgetSize = intent != null ? intent.getStringExtra("WIDGET_SIZE") : null;
        Logger2 logger = AppLogHolder.logger;
        logger.setTag("WidgetPinningCallbackReceiver:");
        logger.debug("onReceive, widget pinned, size=" + widgetSize);

        if (widgetSize != null) {
            analytics.logEvent("widget_pinned", Collections.singletonMap("widget_size", widgetSize));
        }
        try {
            widgetUpdateServiceManager.start();
        } catch (Exception e) {
            logger.setTag("WidgetPinningCallbackReceiver:");
            logger.error(e, "Cannot start widget update service after the widget was pinned");
        }
    }
    //endregion
}
