/*
 * Converts color preferences into ARGB ints. Either a named solid color is mapped to a fixed
 * opaque value, or a custom int is passed straight through.
 */
package sk.quarofen.SimpleLorneViaWidget.Common;

import android.graphics.Color;

public class ColorHelper {

    /**
     * Opaque pink, 0xFFFFC0CB.
     */
    public static final int PINK    = Color.argb(255, 255, 192, 203);

    /**
     * solidColorString must not be null. Any name that is not listed, and WHITE itself, gives
     * opaque white 0xFFFFFFFF. The match is exact and case-sensitive, so "black" also gives white.
     */
    public static int getSolidColorFromString(String solidColorString) {
        int iColor = 0xFFFFFFFF;

        if(solidColorString.equals("BLACK"))
            iColor = 0xFF000000;//Color.BLACK;
        else if(solidColorString.equals("DKGRAY"))
            iColor = 0xFF444444;//Color.DKGRAY;
        else if(solidColorString.equals("GRAY"))
            iColor = 0xFF888888;//Color.GRAY;
        else if(solidColorString.equals("LTGRAY"))
            iColor = 0xFFcccccc;//Color.LTGRAY;
        else if(solidColorString.equals("WHITE"))
            iColor = 0xFFFFFFFF;//Color.WHITE;
        else if(solidColorString.equals("RED"))
            iColor = 0xFFFF0000;//Color.RED;
        else if(solidColorString.equals("GREEN"))
            iColor = 0xFF00FF00;//Color.GREEN;
        else if(solidColorString.equals("BLUE"))
            iColor = 0xFF0000FF;//Color.BLUE;
        else if(solidColorString.equals("YELLOW"))
            iColor = 0xFFFFFF00;//Color.YELLOW;
        else if(solidColorString.equals("CYAN"))
            iColor = 0xFF00FFFF;//Color.CYAN;
        else if(solidColorString.equals("MAGENTA"))
            iColor = 0xFFFF00FF;//Color.MAGENTA;
        else if(solidColorString.equals("PINK"))
            iColor = PINK;

        return iColor;
    }

    /**
     * When useCustom is true, the solid color name is ignored and the custom ARGB value is
     * returned unchanged.
     */
    public static int getFinalColor(String solidColorPrefValue, boolean useCustom, int customColorPrefValue) {
        int color;

        if (!useCustom) {
            color = ColorHelper.getSolidColorFromString(solidColorPrefValue);
        } else {
            color = customColorPrefValue;
        }

        return color;
    }
}
