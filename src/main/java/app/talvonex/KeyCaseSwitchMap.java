/*
 * Maps TextCase ordinals to switch case numbers: LOWER_CASE is 1, UPPER_CASE 2, and any other
 * constant 0, which reaches a switch's default.
 */
package app.talvonex;

import app.date.format.TextCase;

public abstract class KeyCaseSwitchMap {
    public static final int[] $SwitchMap$clockdata$EnumLetterCase;

    static {
        int[] is = new int[TextCase.values().length];
        try {
            is[TextCase.LOWER_CASE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TextCase.UPPER_CASE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$clockdata$EnumLetterCase = is;
    }
}
