package app.widget3;

import app.background2.LazyBitmap;
import app.log.Logger2;
import java.util.Iterator;
import app.widget.picker.WidgetSize;
import config.ConfigurationSnapshot;
import app.log.AppLogHolder;
import app.background2.FileBitmapLoader;
import app.background2.GradientBitmapFactory;
import app.date.format.BackgroundType;
import app.dimensions.WidgetDimensions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;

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
            return renderBackground(lazyBitmap, WidgetDimensions.width(context, widgetSize), WidgetDimensions.height(context, widgetSize), configurationSnapshot, pathname);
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

    /**
     * A new mutable bitmap of width x height with the configured background: the image or the
     * gradient (made once and kept in the size's LazyBitmap until the backgrounds are
     * invalidated), or the plain colour at its opacity; transparent when the background is off.
     * A background type not set yet follows the older "background image" switch.
     */
    public static Bitmap renderBackground(LazyBitmap lazyBitmap, int width, int height, ConfigurationSnapshot config, String pathname) {
        BackgroundType type = config.backgroundType;
        if (type == BackgroundType.BACKGROUND_NOT_SET_YET) {
            type = config.backgroundEnableBitmap ? BackgroundType.BACKGROUND_IMAGE : BackgroundType.BACKGROUND_COLOR;
        }
        Bitmap cached = null;
        if (config.backgroundEnable && type == BackgroundType.BACKGROUND_IMAGE) {
            cached = lazyBitmap.getOrCreate(new FileBitmapLoader(pathname, width, height));
        } else if (config.backgroundEnable && type == BackgroundType.BACKGROUND_GRADIENT) {
            cached = lazyBitmap.getOrCreate(new GradientBitmapFactory(width, height, config.backgroundGradient1Color, config.backgroundGradient2Color, config.backgroundGradientPositions, config.backgroundGradientDirection));
        }
        // The cached background stays untouched: the widget is drawn on a copy.
        Bitmap bitmap = cached != null ? cached.copy(Bitmap.Config.ARGB_8888, true) : null;
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        if (config.backgroundEnable && type == BackgroundType.BACKGROUND_COLOR) {
            bitmap.eraseColor(config.backgroundColor);
            // The opacity is 0..100 %; DST_IN with an alpha-only colour scales every pixel's alpha.
            int alpha = config.backgroundColorOpacity * 255 / 100;
            new Canvas(bitmap).drawColor((alpha & 0xFF) << 24, PorterDuff.Mode.DST_IN);
        }
        return bitmap;
    }
}
