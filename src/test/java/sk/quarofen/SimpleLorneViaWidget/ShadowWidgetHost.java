package sk.quarofen.SimpleLorneViaWidget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.widget.RemoteViews;

import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The home screen's side of AppWidgetManager.updateAppWidget(ComponentName, RemoteViews), which
 * Robolectric leaves out: as on a device, the views go to every widget id bound to that provider.
 * Registered for all tests in robolectric.properties.
 */
@Implements(AppWidgetManager.class)
public class ShadowWidgetHost extends ShadowAppWidgetManager {
    /** how many times a provider pushed views this way */
    public static final AtomicInteger pushes = new AtomicInteger();

    @Implementation
    protected void updateAppWidget(ComponentName provider, RemoteViews views) {
        pushes.incrementAndGet();
        updateAppWidget(getAppWidgetIds(provider), views);
    }
}
