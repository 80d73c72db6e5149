/*
 * Builds a table indexed by GradientDirection ordinal that holds 1 to 4 for the four directions,
 * in the order they are assigned here.
 */
package app.background2;

import app.date.format.GradientDirection;

public abstract class GradientDirectionSwitchMap { //region Intent: Maps gradient directions to switch case indexes

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[GradientDirection.values().length];
        // If a constant is missing from the enum at run time, NoSuchFieldError is swallowed and
        // its slot stays 0.
        try {
            mapping[GradientDirection.GRADIENT_DIRECTION_0.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GradientDirection.GRADIENT_DIRECTION_90.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GradientDirection.GRADIENT_DIRECTION_180.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GradientDirection.GRADIENT_DIRECTION_270.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
