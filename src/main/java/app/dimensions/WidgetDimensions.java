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
}
