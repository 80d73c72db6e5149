/*
 * Exposes one preview layout resource id per widget size as constants read from the app's R class,
 * each named like its layout. The class holds only these ids, and its private constructor prevents
 * instances.
 */
package app.widgetpreview;

import sk.quarofen.SimpleLorneViaWidget.R;

/**
 * Layout ids of the in-app widget picker's size previews (WidgetPickerDialogFragment), one per
 * widget size.
 */
public final class WidgetSizeSwitchMaps {
    public static final int widget_preview_2x1 = R.layout.widget_preview_2x1;
    public static final int widget_preview_2x2 = R.layout.widget_preview_2x2;
    public static final int widget_preview_4x1 = R.layout.widget_preview_4x1;
    public static final int widget_preview_4x2 = R.layout.widget_preview_4x2;
    public static final int widget_preview_5x1 = R.layout.widget_preview_5x1;
    public static final int widget_preview_5x2 = R.layout.widget_preview_5x2;
    public static final int widget_preview_6x3 = R.layout.widget_preview_6x3;

    private WidgetSizeSwitchMaps() {
    }
}
