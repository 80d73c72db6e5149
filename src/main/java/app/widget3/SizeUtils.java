package app.widget3;

import app.date.format.DisplayPosition;
import app.widget.picker.WidgetSize;

import widget.clock.WidgetBitmapSetup;

/**
 * Layout arithmetic of the widget renderer.
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    /** A transparency setting of 0..100 % as a paint alpha of 0..255. */
    public static int toAlpha(int transparency) {
        return (int) (transparency * 255 / 100.0);
    }

    /** percent % of value, truncated: percentOf(200, 68) is 136. */
    public static int percentOf(int value, int percent) {
        return (int) (value / 100.0 * percent);
    }

    /**
     * Into how many equal gaps the free height is split: one above and one below the text, plus
     * one between the date and the time, plus one between the stacked hour and minute lines of
     * the 2x2 widget.
     */
    public static int getDateDivisor(WidgetBitmapSetup setup) {
        int gaps = setup.date.length() > 0 ? 3 : 2;
        return setup.widgetSize == WidgetSize.WIDGET_2x2 ? gaps + 1 : gaps;
    }

    /** Whether the am/pm text sits at the top of the time column, by the configured position. */
    private static boolean isAmPmOnTop(WidgetBitmapSetup setup, DisplayPosition position) {
        boolean isAm = setup.amPm.equalsIgnoreCase("AM");
        switch (position) {
            case POSITION_TOP_RIGHT:
                return true;
            case POSITION_AM_TOP_PM_BOTTOM_RIGHT:
                return isAm;
            case POSITION_PM_TOP_AM_BOTTOM_RIGHT:
                return !isAm;
            default:
                return false;
        }
    }

    /** Baseline of the am/pm text: topY when it sits at the top of the time, else bottomY. */
    public static float getAmpmYPosition(WidgetBitmapSetup setup, DisplayPosition position, int bottomY, int topY) {
        return isAmPmOnTop(setup, position) ? topY : bottomY;
    }

    /**
     * Top edge of the alarm icon beside the time whose baseline is timeY: at the top of the time
     * text, or at its bottom when the am/pm text takes the top.
     */
    public static float getAlarmYPosition(WidgetBitmapSetup setup, DisplayPosition position, int timeY, int iconHeight, FontToRectHelper timeFontHelper) {
        if (setup.amPm.length() > 0 && isAmPmOnTop(setup, position)) {
            return timeY - iconHeight;
        }
        return timeY - timeFontHelper.textBounds.height();
    }

    /** Same as toAlpha: the name the colour transparency view calls. */
    public static int transparencyToAlpha(int transparency) {
        return toAlpha(transparency);
    }
}
