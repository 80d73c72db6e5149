package app.dimensions;

import android.content.Context;

import app.resources.DimenRes;
import app.widget.picker.WidgetSize;

/**
 * Width and height in pixels of the bitmap drawn for each widget size, from the widget_NxM
 * dimension resources, so they follow the device density.
 */
public final class WidgetDimensions {

    private WidgetDimensions() {
    }

    public static int width(Context context, WidgetSize widgetSize) {
        int id;
        switch (widgetSize) {
            case WIDGET_2x1:
                id = DimenRes.widget_2x1_width;
                break;
            case WIDGET_4x1:
                id = DimenRes.widget_4x1_width;
                break;
            case WIDGET_4x2:
                id = DimenRes.widget_4x2_width;
                break;
            case WIDGET_5x1:
                id = DimenRes.widget_5x1_width;
                break;
            case WIDGET_5x2:
                id = DimenRes.widget_5x2_width;
                break;
            case WIDGET_6x3:
                id = DimenRes.widget_6x3_width;
                break;
            default:
                id = DimenRes.widget_2x2_width;
                break;
        }
        return context.getResources().getDimensionPixelSize(id);
    }

    public static int height(Context context, WidgetSize widgetSize) {
        int id;
        switch (widgetSize) {
            case WIDGET_2x1:
                id = DimenRes.widget_2x1_height;
                break;
            case WIDGET_4x1:
                id = DimenRes.widget_4x1_height;
                break;
            case WIDGET_4x2:
                id = DimenRes.widget_4x2_height;
                break;
            case WIDGET_5x1:
                id = DimenRes.widget_5x1_height;
                break;
            case WIDGET_5x2:
                id = DimenRes.widget_5x2_height;
                break;
            case WIDGET_6x3:
                id = DimenRes.widget_6x3_height;
                break;
            default:
                id = DimenRes.widget_2x2_height;
                break;
        }
        return context.getResources().getDimensionPixelSize(id);
    }

    /** Same as width: the name the screensaver calls. */
    public static int getWidth(Context context, WidgetSize widgetSize) {
        return width(context, widgetSize);
    }

    /** Same as height: the name the screensaver calls. */
    public static int getHeight(Context context, WidgetSize widgetSize) {
        return height(context, widgetSize);
    }

    /** The folder the backup's font and image copies are written to: the app's cache folder. */
    public static java.io.File getFontDir(Context context) {
        return context.getCacheDir();
    }

    /** The app's cache folder. */
    public static java.io.File cacheDir(Context context) {
        return context.getCacheDir();
    }

    /** Observes liveData for owner's lifecycle, handing each value to observer. */
    public static void observe(androidx.lifecycle.LiveData liveData, androidx.lifecycle.LifecycleOwner owner, kotlin.jvm.functions.Function1 observer) {
        liveData.observe(owner, observer::invoke);
    }
}
