/*
 * Holds three lookup tables that turn an enum ordinal into a small case number for switch
 * statements over QuickAction, VerticalPosition and DisplayPosition values. The static initializer
 * fills each table once. An entry left at 0 matches no case, so a switch that uses it falls to its
 * default branch. Each write sits in its own try block that catches NoSuchFieldError, so a missing
 * constant leaves its slot at 0 and class initialization still succeeds.
 */
package app.switchmap;

import app.date.format.QuickActionCompanion;

import app.date.format.DisplayPosition;
import app.date.format.VerticalPosition;

import app.date.format.QuickAction;

public abstract class PositionSwitchMaps {

    public static final int[] optionTypeSwitchMap;
    public static final int[] topBottomPositionSwitchMap;
    public static final int[] amPmPositionSwitchMap;

    static {
        // Indices are the fixed ordinals of the OptionType constants.
        int[] optionMap = new int[QuickAction.values().length];
        try {
            QuickActionCompanion companion = QuickAction.Companion;
            optionMap[6] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            QuickActionCompanion companion = QuickAction.Companion;
            optionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            QuickActionCompanion companion = QuickAction.Companion;
            optionMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            QuickActionCompanion companion = QuickAction.Companion;
            optionMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            QuickActionCompanion companion = QuickAction.Companion;
            optionMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            QuickActionCompanion companion = QuickAction.Companion;
            optionMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            QuickActionCompanion companion = QuickAction.Companion;
            optionMap[0] = 7;
        } catch (NoSuchFieldError e) {}
        optionTypeSwitchMap = optionMap;

        // Unlike the first table, these indices come from ordinal() at run time: top maps to 1 and
        // bottom to 2.
        int[] topBottomMap = new int[VerticalPosition.values().length];
        try {
            topBottomMap[VerticalPosition.POSITION_TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            topBottomMap[VerticalPosition.POSITION_BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        topBottomPositionSwitchMap = topBottomMap;

        // Four right-side placements map to cases 1 to 4. Every other DisplayPosition ordinal
        // stays 0.
        int[] amPmMap = new int[DisplayPosition.values().length];
        try {
            amPmMap[DisplayPosition.POSITION_BOTTOM_RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            amPmMap[DisplayPosition.POSITION_TOP_RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            amPmMap[DisplayPosition.POSITION_AM_TOP_PM_BOTTOM_RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            amPmMap[DisplayPosition.POSITION_PM_TOP_AM_BOTTOM_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        amPmPositionSwitchMap = amPmMap;
    }
}
