/*
 * Builds the table that WidgetUpdateService.getPendingIntent uses to turn a QuickAction into a
 * case number from 1 to 9, indexed by the action's ordinal. Each assignment sits in its own
 * NoSuchFieldError catch, so a constant missing at run time leaves its slot at 0 instead of
 * failing class setup.
 */
package app.widget4;

import app.date.format.ClickSlot;
import app.date.format.QuickAction;

public abstract class WidgetActionMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ClickSlot.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ClickSlot slot = ClickSlot.QUADRANT_1;
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ClickSlot slot = ClickSlot.QUADRANT_1;
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ClickSlot slot = ClickSlot.QUADRANT_1;
            iArr[3] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        // Sized to the enum so every ordinal is a valid index. Any action not set below keeps 0,
        // which reaches getPendingIntent's default branch and throws.
        int[] iArr2 = new int[QuickAction.values().length];
        try {
            iArr2[QuickAction.ACT1_DO_NOTHING.ordinal()] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[QuickAction.ACT2_OPEN_CONFIG.ordinal()] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[QuickAction.ACT3_OPEN_ALARM.ordinal()] = 3;
        } catch (NoSuchFieldError unused7) {
        }
        // Table values follow this listing order, not the numbers in the constant names:
        // ACT8_OPEN_TIMER gets 4 and ACT4_OPEN_APPLICATION gets 6.
        try {
            iArr2[QuickAction.ACT8_OPEN_TIMER.ordinal()] = 4;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr2[QuickAction.ACT9_OPEN_CALENDAR.ordinal()] = 5;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr2[QuickAction.ACT4_OPEN_APPLICATION.ordinal()] = 6;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr2[QuickAction.ACT5_OPEN_LAUNCHER.ordinal()] = 7;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            iArr2[QuickAction.ACT6_GO_TO_HOME_SCREEN.ordinal()] = 8;
        } catch (NoSuchFieldError unused12) {
        }
        try {
            iArr2[QuickAction.AC7_DATE_TIME_READ_ALOUD.ordinal()] = 9;
        } catch (NoSuchFieldError unused13) {
        }
        $EnumSwitchMapping$0 = iArr2;
    }
}
