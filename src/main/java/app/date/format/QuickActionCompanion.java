package app.date.format;

import kotlin.jvm.internal.Intrinsics;

public final class QuickActionCompanion {
    public static QuickAction fromValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // An unknown value string gives null, so callers must handle a missing action.
        return (QuickAction) QuickAction.getMap().get(value);
    }

    /** Same as fromValue: the name the settings' state transitions call. */
    public static QuickAction fromKey(String key) {
        return fromValue(key);
    }
}
