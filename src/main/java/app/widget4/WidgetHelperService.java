/*
 * Answers questions about the app's placed widgets and its clock service: how many instances a
 * widget provider class has, whether any widget size has one, and whether ClockWidgetService
 * appears among running services. It also holds the known clock app packages and the package
 * manager that WidgetUpdateService uses when the open-alarm action looks for a clock app.
 */
package app.widget4;

import android.app.ActivityManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import app.log.Logger2;
import app.log.AppLogHolder;
import app.widget.picker.WidgetSize;
import app.widget.setup.WidgetClassResolver;

import kotlin.jvm.internal.Intrinsics;

import kotlin.enums.EnumEntries;

import sk.quarofen.lornevia.widget.system.ClockWidgetService;

import java.util.Iterator;
import java.util.List;

public final class WidgetHelperService {
    /**
     * Tried in this order by the open-alarm action; the first package with a launch intent is
     * used.
     */
    public static final String[] CLOCK_APP_PACKAGES = {"com.android.alarmclock", "com.android.deskclock", "com.google.android.deskclock", "com.motorola.blur.alarmclock", "com.curvefish.android.deskclock", "com.sec.android.app.clockpackage", "com.sonyericsson.alarm", "com.lge.clock", "com.lenovo.deskclock", "com.asus.deskclock"};
    public final ActivityManager activityManager;
    public final AppWidgetManager appWidgetManager;
    public final Context context;
    public final PackageManager packageManager;
    public final WidgetClassResolver productSetupWidgetRepository;

    public WidgetHelperService(Context context2, WidgetClassResolver productSetupWidgetRepository2, AppWidgetManager appWidgetManager2, PackageManager packageManager2, ActivityManager activityManager2) {
        Intrinsics.checkNotNullParameter(productSetupWidgetRepository2, "productSetupWidgetRepository");
        this.context = context2;
        this.productSetupWidgetRepository = productSetupWidgetRepository2;
        this.appWidgetManager = appWidgetManager2;
        this.packageManager = packageManager2;
        this.activityManager = activityManager2;
    }

    /**
     * Returns the number of ids AppWidgetManager holds for the given provider class. Any failure
     * is logged and reported as 0, so callers treat an error the same as having no widgets.
     */
    public final int getInstanceCount(Class<?> cls) {
        try {
            int[] appWidgetIds = this.appWidgetManager.getAppWidgetIds(new ComponentName(this.context, cls));
            Intrinsics.checkNotNullExpressionValue(appWidgetIds, "getAppWidgetIds(...)");
            return appWidgetIds.length;
        } catch (Throwable failure) {
            Logger2 logger = AppLogHolder.logger;
            logger.setTag("WidgetHelperService:");
            logger.error(failure, "getInstances() failed!");
            return 0;
        }
    }

    public final boolean isWidgetServiceRunning() {
        // Matches running services to ClockWidgetService by class name; an empty list returns
        // false.
        List runningServices = this.activityManager.getRunningServices(Integer.MAX_VALUE);
        Intrinsics.checkNotNullExpressionValue(runningServices, "getRunningServices(...)");
        if (!runningServices.isEmpty()) {
            Iterator it = runningServices.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual((Object) ((ActivityManager.RunningServiceInfo) it.next()).service.getClassName(), (Object) ClockWidgetService.class.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Stops at the first WidgetSize whose provider class, from WidgetClassResolver, has at least
     * one instance. A lookup that fails counts as none, so failures never make this true.
     */
    public final boolean hasAnyWidgetInstance() {
        EnumEntries entries = WidgetSize.ENTRIES;
        if (entries.isEmpty()) {
            return false;
        }
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            WidgetSize it = (WidgetSize) iterator.next();
            if (getInstanceCount(WidgetClassResolver.widgetClassFor(it)) > 0) {
                return true;
            }
        }
        return false;
    }
}
