/*
 * Immutable pair of a flag and an optional ShowLocaleListPicker, with value equality. A static
 * copy rebuilds an instance, taking each field either from a source or from an argument as a bit
 * mask selects.
 */
package app.readaloud.config;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigReadAloudEvents {

    public final boolean showInitTtsFailedDialog;
    public final ShowLocaleListPicker showLocaleListPicker;

    public ConfigReadAloudEvents(boolean showInitTtsFailedDialog, ShowLocaleListPicker showLocaleListPicker) {
        this.showInitTtsFailedDialog = showInitTtsFailedDialog;
        this.showLocaleListPicker = showLocaleListPicker;
    }

    // Bit 1 of mask keeps the source's showInitTtsFailedDialog, bit 2 its showLocaleListPicker.
    public static ConfigReadAloudEvents copy(ConfigReadAloudEvents source, boolean showInitTtsFailedDialog, ShowLocaleListPicker showLocaleListPicker, int mask) {
        // With mask 3 the result copies both of source's values, and with mask 0 it takes both
        // arguments. Mask 1 keeps source's flag and takes the new picker. With mask 0 the source
        // is never read, so it may be null.
        boolean newShowInitTtsFailedDialog = (mask & 1) != 0 ? source.showInitTtsFailedDialog : showInitTtsFailedDialog;
        ShowLocaleListPicker newShowLocaleListPicker = (mask & 2) != 0 ? source.showLocaleListPicker : showLocaleListPicker;
        return new ConfigReadAloudEvents(newShowInitTtsFailedDialog, newShowLocaleListPicker);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConfigReadAloudEvents)) return false;
        ConfigReadAloudEvents that = (ConfigReadAloudEvents) o;
        if (this.showInitTtsFailedDialog != that.showInitTtsFailedDialog) return false;
        if (!Intrinsics.areEqual(showLocaleListPicker, that.showLocaleListPicker)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. With false and a null picker,
        // the result is 1237 * 31 = 38347.
        int result = Boolean.hashCode(showInitTtsFailedDialog);
        result = 31 * result + (showLocaleListPicker != null ? showLocaleListPicker.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ConfigReadAloudEvents(" +
            "showInitTtsFailedDialog=" + showInitTtsFailedDialog +
            ", showLocaleListPicker=" + showLocaleListPicker +
        ")";
    }
}
