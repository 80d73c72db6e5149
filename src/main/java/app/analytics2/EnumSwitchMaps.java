/*
 * Builds three lookup tables, one each for app themes, quick actions and background types, that
 * turn an enum constant's ordinal into a small case number starting at 1. Each table is filled
 * once in the static initializer and then read by indexing with ordinal(). A slot whose constant
 * is not assigned keeps the default 0.
 */
package app.analytics2;

import app.date.format.BackgroundType;
import app.date.format.QuickAction;

import sk.quarofen.lornevia.base.data.EnumAppTheme;

/**
 * Switch maps from enum constants to the case indices used by switch statements.
 */
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$sk$quarofen$lornevia$base$data$EnumAppTheme;
    public static final int[] $SwitchMap$model$QuickAction;
    public static final int[] $SwitchMap$model$BackgroundType;

    static {
        // The table is sized to the enum's constant count at runtime, so every ordinal is a valid
        // index, and any constant not listed below reads as 0.
        int[] themeMap = new int[EnumAppTheme.values().length];
        // Each assignment sits in its own try, so a constant missing from the enum at runtime
        // (NoSuchFieldError) leaves only that slot at 0 and the rest of the table still fills.
        try {
            themeMap[EnumAppTheme.THEME_LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            themeMap[EnumAppTheme.THEME_DARK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            themeMap[EnumAppTheme.THEME_DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sk$quarofen$lornevia$base$data$EnumAppTheme = themeMap;
        int[] actionMap = new int[QuickAction.values().length];
        try {
            actionMap[QuickAction.ACT1_DO_NOTHING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[QuickAction.ACT2_OPEN_CONFIG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[QuickAction.ACT3_OPEN_ALARM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Case numbers follow this listing order, not the constant names, so ACT8_OPEN_TIMER gets
        // 4 and ACT4_OPEN_APPLICATION gets 6.
        try {
            actionMap[QuickAction.ACT8_OPEN_TIMER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[QuickAction.ACT9_OPEN_CALENDAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[QuickAction.ACT4_OPEN_APPLICATION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[QuickAction.ACT5_OPEN_LAUNCHER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[QuickAction.ACT6_GO_TO_HOME_SCREEN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[QuickAction.AC7_DATE_TIME_READ_ALOUD.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$QuickAction = actionMap;
        int[] backgroundMap = new int[BackgroundType.values().length];
        try {
            backgroundMap[BackgroundType.BACKGROUND_COLOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            backgroundMap[BackgroundType.BACKGROUND_IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            backgroundMap[BackgroundType.BACKGROUND_GRADIENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$BackgroundType = backgroundMap;
    }
}
