package app.widget.picker;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The seven clock widget sizes, columns x rows (the provider class names give rows x columns:
 * SimpleClockWidget1x4 is WIDGET_4x1). The declaration order is the ordinal order that
 * WidgetClassResolver and the renderer switch on.
 */
public enum WidgetSize {
    WIDGET_2x1,
    WIDGET_4x1,
    WIDGET_4x2,
    WIDGET_5x1,
    WIDGET_5x2,
    WIDGET_6x3,
    WIDGET_2x2;

    public static final EnumEntries<WidgetSize> ENTRIES = EnumEntriesKt.enumEntries(values());

    /** The sizes that can show seconds: all but the small 2x1 and the stacked 2x2. */
    public static final List<WidgetSize> ALL = Collections.unmodifiableList(Arrays.asList(WIDGET_4x1, WIDGET_4x2, WIDGET_5x1, WIDGET_5x2, WIDGET_6x3));

    /** The configuration preview is drawn as the wide 4x1 widget. */
    public static final WidgetSize PREVIEW = WIDGET_4x1;

    public static final WidgetSize defaultSize = PREVIEW;

    /**
     * The shared BillingProductInfo, reached through WidgetSize (the widget providers read it when
     * they are built, which initialises this class).
     */
    public static final app.fontpicker5.BillingProductInfo PRODUCT_INFO = new app.fontpicker5.BillingProductInfo();
}
