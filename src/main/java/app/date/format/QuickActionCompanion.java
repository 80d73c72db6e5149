package app.date.format;

import bg.i_2;

public final class QuickActionCompanion {
    public static QuickAction fromValue(String value) {
        i_2.e(value, "value");
        // An unknown value string gives null, so callers must handle a missing action.
        return (QuickAction) QuickAction.getMap().get(value);
    }
}
