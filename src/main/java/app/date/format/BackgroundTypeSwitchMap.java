/*
 * Builds an int table indexed by BackgroundType ordinal: BACKGROUND_GRADIENT (ordinal 3) gets 1,
 * BACKGROUND_IMAGE (ordinal 2) gets 2, and the other two slots stay 0.
 */
package app.date.format;

public abstract class BackgroundTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[BackgroundType.values().length];
        // If a constant is missing at run time, the error is swallowed and its slot stays 0, so
        // class setup does not fail.
        try {
            iArr[BackgroundType.BACKGROUND_GRADIENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[BackgroundType.BACKGROUND_IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
