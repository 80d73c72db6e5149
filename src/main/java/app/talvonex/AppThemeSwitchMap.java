/*
 * Maps each EnumAppTheme ordinal to a case number for switch statements: light is 1, dark 2,
 * default 3, and any other constant 0.
 */
package app.talvonex;

import sk.quarofen.lornevia.base.data.EnumAppTheme;

public abstract class AppThemeSwitchMap {
    public static final int[] $SwitchMap$sk$quarofen$lornevia$base$data$EnumAppTheme;

    static {
        int[] is = new int[EnumAppTheme.values().length];
        // A NoSuchFieldError for a constant absent at run time is caught, which leaves its slot at
        // 0 instead of failing class setup.
        try {
            is[EnumAppTheme.THEME_LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[EnumAppTheme.THEME_DARK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[EnumAppTheme.THEME_DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sk$quarofen$lornevia$base$data$EnumAppTheme = is;
    }
}
