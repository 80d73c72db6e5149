/*
 * Maps a WidgetSize to the app widget provider class for that size, keyed on the enum's ordinal.
 */
package app.widget.setup;

import android.content.Context;

import app.widget.picker.WidgetSize;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import app.task.SessionHolder;

import sk.quarofen.SimpleLorneViaWidget.SimpleClockWidget1x2;
import sk.quarofen.SimpleLorneViaWidget.SimpleClockWidget1x4;
import sk.quarofen.SimpleLorneViaWidget.SimpleClockWidget1x5;
import sk.quarofen.SimpleLorneViaWidget.SimpleClockWidget2x2;
import sk.quarofen.SimpleLorneViaWidget.SimpleClockWidget2x4;
import sk.quarofen.SimpleLorneViaWidget.SimpleClockWidget2x5;
import sk.quarofen.SimpleLorneViaWidget.SimpleClockWidget3x6;

public final class WidgetClassResolver {
    public final Context context;
    public final SessionHolder widgetSettings;

    /**
     * widgetClassFor is static and reads neither field.
     */
    public WidgetClassResolver(Context context, SessionHolder session) {
        this.context = context;
        this.widgetSettings = session;
    }

    public static Class widgetClassFor(WidgetSize widgetSize) {
        Intrinsics.checkNotNullParameter(widgetSize, "widgetSize");
        // The mapping follows the declaration order of WidgetSize, not size order. Ordinal 2 gives
        // 2x4 and ordinal 3 gives 1x5, so reordering or inserting constants in WidgetSize silently
        // changes which class a size resolves to.
        switch (widgetSize.ordinal()) {
            case 0:
                return SimpleClockWidget1x2.class;
            case 1:
                return SimpleClockWidget1x4.class;
            case 2:
                return SimpleClockWidget2x4.class;
            case 3:
                return SimpleClockWidget1x5.class;
            case 4:
                return SimpleClockWidget2x5.class;
            case 5:
                return SimpleClockWidget3x6.class;
            case 6:
                return SimpleClockWidget2x2.class;
            // An ordinal of 7 or more throws NoWhenBranchMatchedException; a null size has already
            // failed the check above.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
