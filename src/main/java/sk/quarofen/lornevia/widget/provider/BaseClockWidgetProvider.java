/*
 * Base for clock widget providers of one WidgetSize each. Enabling or updating a widget tries to
 * start the update service, and disabling stops it only when no widget instance of any kind
 * remains. Every broadcast also asks WidgetUpdateService to redraw this provider's size. The four
 * service fields are read without null checks, so they must be set before any callback runs.
 */
package sk.quarofen.lornevia.widget.provider;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.font.manager.FontManagerState;

import app.widget.picker.WidgetSize;

import app.widget4.WidgetHelperService;
import app.widget4.WidgetUpdateService;
import app.widget4.WidgetUpdateServiceManager;

import app.log.AppLogHolder;

import app.log.Logger2;

import sk.quarofen.lornevia.widget.system.ClockWidgetService;

public abstract class BaseClockWidgetProvider extends AppWidgetProvider {

    //region Properties
    public WidgetUpdateServiceManager widgetUpdateServiceManager;

    public WidgetHelperService widgetHelperService;

    public WidgetUpdateService widgetUpdateService;

    public FontManagerState dataSnapshotRepository;

    /**
     * Set once in the constructor, it selects which widget size each update targets and appears in
     * every log line.
     */
    public final WidgetSize widgetType;
    //endregion

    //region Constructors
    public BaseClockWidgetProvider(WidgetSize widgetType) {
        super();
        this.widgetType = widgetType;
    }
    //endregion

    //region Methods
    public final void startWidgetUpdateService(Context context) {
        Logger2 logger = AppLogHolder.logger;
        logger.setTag("BaseClockWidgetProvider:");
        logger.debug("BaseClockWidgetProvider::startWidgetUpdateService trying start widget update service...");

        // From API 31 the service is started only when the start check allows it
        if (Build.VERSION.SDK_INT >= 31) {
            // With a null context, startAllowed stays null and nothing starts; with false, nothing
            // starts; only true reaches start().
            Boolean startAllowed = context != null ? WidgetUpdateServiceManager.isStartAllowed(context) : null;
            if (startAllowed != null && startAllowed) {
                widgetUpdateServiceManager.start();
            }
        } else {
            // Below API 31 the service is started without any check, even when context is null.
            widgetUpdateServiceManager.start();
        }
    }
    //endregion

    //region Override methods
    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);

        Logger2 logger = AppLogHolder.logger;
        logger.setTag("BaseClockWidgetProvider:");
        logger.debug("BaseClockWidgetProvider::onDisabled(" + widgetType + ")");

        // onDisabled fires when the last widget of this provider is removed; if another widget of
        // a different size is still placed, hasAnyWidgetInstance keeps the service running.
        if (!widgetHelperService.hasAnyWidgetInstance()) {
            logger.setTag("BaseClockWidgetProvider:");
            logger.debug("onDisabled, no one instance active, stopping service!");
            logger.setTag("BaseClockWidgetProvider:");
            logger.debug("startWidgetUpdateService::stopWidgetUpdateService()");
            logger.setTag("WidgetUpdateServiceManager:");
            logger.debug("Stopping update service.");
            // The stop uses the manager's own context, not the callback context, so it targets the
            // same ClockWidgetService the manager starts.
            Context serviceContext = widgetUpdateServiceManager.context;
            serviceContext.stopService(new Intent(serviceContext, ClockWidgetService.class));
        }
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);

        Logger2 logger = AppLogHolder.logger;
        logger.setTag("BaseClockWidgetProvider:");
        logger.debug("BaseClockWidgetProvider::onEnabled(" + widgetType + ")");

        // A null context skips the start entirely, on every API level.
        if (context != null) { startWidgetUpdateService(context);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive dispatches the standard widget actions to onUpdate, onEnabled and
        // onDisabled. Then every broadcast, whatever its action, also triggers the widget update
        // below; this method is not final, so subclasses can change that.
        super.onReceive(context, intent);

        Logger2 logger = AppLogHolder.logger;
        logger.setTag("BaseClockWidgetProvider:");
        logger.debug("BaseClockWidgetProvider::onReceive(" + widgetType + ", intent action=" + (intent != null ? intent.getAction() : null) + ")");

        // The third argument is read at the moment of this broadcast, so the update sees whether
        // the widget service is running right now.
        widgetUpdateService.doWidgetUpdate2(
                widgetType,
                dataSnapshotRepository.configSource,
                widgetHelperService.isWidgetServiceRunning());
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        Logger2 logger = AppLogHolder.logger;
        logger.setTag("BaseClockWidgetProvider:");
        logger.debug("BaseClockWidgetProvider::onUpdate(" + widgetType + ")");
        // The service start is attempted before the update, so isWidgetServiceRunning below can
        // already reflect a start made here.
        startWidgetUpdateService(context);

        widgetUpdateService.doWidgetUpdate2(
                widgetType,
                dataSnapshotRepository.configSource,
                widgetHelperService.isWidgetServiceRunning());
    }
    //endregion

}
