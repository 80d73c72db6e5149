package app.widget3;

import app.background2.LazyBitmap;
import app.log.Logger2;
import java.util.Iterator;
import app.widget.picker.WidgetSize;
import config.ConfigurationSnapshot;
import app.log.AppLogHolder;
import render.BitmapRenderer;
import dimens.WidgetDimensions;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Holds one LazyBitmap per WidgetSize, so each widget size keeps its own cached background and
 * clearing one never touches another.
 */
public final class WidgetBackgroundEngine {

    public final HashMap engines;

    public final Context context;

    public WidgetBackgroundEngine(Context context) {
        this.context = context;
        HashMap map = new HashMap();
        // one cached background bitmap per widget size
        Iterator iterator = WidgetSize.ENTRIES.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            map.put(element, new LazyBitmap());
        }
        engines = map;
    }

    /**
     * Draws the background at the width and height of the given size. Returns null when the map
     * has no entry for widgetSize. pathname is passed on without a null check.
     */
    public final Bitmap renderBitmap(app.widget.picker.WidgetSize widgetSize, ConfigurationSnapshot configurationSnapshot, String pathname) {
        Intrinsics.checkNotNullParameter(widgetSize, "widgetSize");
        Intrinsics.checkNotNullParameter(configurationSnapshot, "configurationSnapshot");
        LazyBitmap lazyBitmap = (LazyBitmap) engines.get(widgetSize);
        if (lazyBitmap != null) {
            return BitmapRenderer.renderBackground(lazyBitmap, WidgetDimensions.width(context, widgetSize), WidgetDimensions.height(context, widgetSize), configurationSnapshot, pathname);
        }
        return null;
    }

    public final void invalidateBackgrounds() {
        Logger2 logger2 = AppLogHolder.logger;
        logger2.setTag("WidgetBackgroundEngine:");
        logger2.debug("invalidateBackgroundBitmaps()");

        for (Map.Entry entry : (Set<Map.Entry>) engines.entrySet()) {
            LazyBitmap lazyBitmap = (LazyBitmap) entry.getValue();
            // The bitmap is cleared while holding the LazyBitmap's own monitor. The entry itself
            // stays in the map, so every size still has a LazyBitmap after invalidation.
            synchronized (lazyBitmap) {
                lazyBitmap.bitmap = null;
            }

        }

    }
}
